package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.PaltelServiceCategory
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async

class ServicesVM(app: Application) : BaseViewModel(app) {

    companion object {
        const val NAV_SERVICES = R.navigation.nav_services
    }

    private var theme: ThemeInfo? = ThemeUtil.getDefaultTheme()


    private val _hasWifiSettings = MutableLiveData<Boolean>()
    val hasWifiSettings: LiveData<Boolean> = _hasWifiSettings

    private val _hasWifiSettingsErrorMessage = MutableLiveData<String>()
    val hasWifiSettingsErrorMessage: LiveData<String> = _hasWifiSettingsErrorMessage

    private val _activeServices = MutableLiveData<List<ActiveService>>()
    val activeServices: LiveData<List<ActiveService>> = _activeServices

    private val _bundlesAndOffers = MutableLiveData<List<ServiceItem>?>()
    val bundlesAndOffers: LiveData<List<ServiceItem>?> = _bundlesAndOffers

    private val _otherServices = MutableLiveData<List<ServiceItem>>()
    val otherServices : LiveData<List<ServiceItem>> = _otherServices

    private val _isWifi = MutableLiveData<Boolean>()


    var idResponse: GetIdResponse?=null

    private var isAllowedToSendBalance: Boolean = false

    private var _isAllowedToReconnect: Boolean = false

    private var _isAllowedToAddMicroLoans: Boolean = false

    var paltelServicesCategories: List<PaltelServiceCategory> = ArrayList()

    private var _userInfo: CustomerInfo? = null


    fun setUserInfo(userInfo: CustomerInfo?, force: Boolean = false) {
        // Reloads when the user changes, when forced, or when other services have never been
        // posted, since null there means no load has finished yet.
        if (this._userInfo != userInfo || force || _otherServices.value == null) {
            // Clears categories before reloading so a previous user's business categories don't
            // carry over.
            paltelServicesCategories = ArrayList()
            this._userInfo = userInfo
            loadDate()
        }

    }

    private fun loadDate() {
        launch {
            setLoading()
            theme = ThemeUtil.getCurrentTheme(app.applicationContext)

            Preferences.isJawwalCustomerType()
            if (Preferences.isJawwalCustomerType()) {
                // Load Personal data
                async {
                    // Each async is awaited at once, so the loaders run one after another rather
                    // than in parallel.
                    loadJawwalData(this@ServicesVM)
                }.await()

                async {
                    loadSecondData(this@ServicesVM)
                }.await()

                if (getCustomerType() == CustomerPaymentType.PREPAID.value) {
                    async {
                        loadPrepaidData(this@ServicesVM)
                    }.await()
                }
                // Cells are built only after every awaited loader above has returned.
                initOtherServicesCell()
                initializeBundlesAndOffersCell()
            }


            // This is a separate check, not an else, so a user matching both types runs both
            // branches.
            if (Preferences.isPaltelOrSohoCustomerType()) {
                // Load business data
                async {
                    loadPaltelOrSohoData(this@ServicesVM)
                }.await()
                // Business customers get an empty list rather than null.
                _bundlesAndOffers.postValue(emptyList())
            }
        }
    }


}
