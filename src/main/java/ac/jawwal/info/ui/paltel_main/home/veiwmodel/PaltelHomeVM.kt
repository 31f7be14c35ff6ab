package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import ac.jawwal.info.utils.OtpFetcher
import ac.jawwal.info.utils.Preferences
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import java.io.IOException
import kotlin.text.Charsets

class PaltelHomeVM(app: Application) : BaseViewModel(app) {

    /*** LiveData ***/
    private val _offers = MutableLiveData<List<Offer>>()
    /**
     * The cast returns the same object with a read-only type, so only this class can set the
     * value.
     */
    val offers = _offers as LiveData<List<Offer>>

    private val _userInfo = MutableLiveData<CustomerInfo>()
    val userInfo = _userInfo as LiveData<CustomerInfo>
    private val _campaignOfferLoading = MutableLiveData<Boolean>()
    val campaignOfferLoading = _campaignOfferLoading as LiveData<Boolean>

    private val _switchNumbers = MutableLiveData<List<SwitchNumber>>()
    val switchNumbers = _switchNumbers as LiveData<List<SwitchNumber>>
    private val _switchLoading = MutableLiveData<Boolean>()
    val switchLoading: LiveData<Boolean> = _switchLoading
    internal val _successfullySwitchNumber = MutableLiveData<SwitchNumber>()
    val successfullySwitchNumber = _successfullySwitchNumber as LiveData<SwitchNumber>
    private val _otpSentNumber = MutableLiveData<SwitchNumber>()
    val otpSentNumber = _otpSentNumber as LiveData<SwitchNumber>
    private val _showSwitchNumberCard = MutableLiveData<Boolean>()
    val showSwitchNumberCard = _showSwitchNumberCard as LiveData<Boolean>
    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin = _isWrongPin as LiveData<Boolean>

    private val _otp = MutableLiveData<String?>()
    val otp = _otp as LiveData<String?>

    private val _idResponse = MutableLiveData<GetIdResponse>()
    val idResponse = _idResponse as LiveData<GetIdResponse>

    private val _isAllowedToSendBalance = MutableLiveData<Boolean>()
    val isAllowedToSendBalance = _isAllowedToSendBalance as LiveData<Boolean>

    internal val _tawjihiResultAvailability = MutableLiveData<ResponseData<String>>()
    val tawjihiResultAvailability = _tawjihiResultAvailability as LiveData<ResponseData<String>>

    /*** Variables***/
    var balances: List<BalanceDataItem>? = null
    var quickAccessList: List<QuickAccessItem>? = null
    var bundles: List<BundleTypeItem>? = null
    var getDataJob: Job? = null
    var notificationIntent: Intent? = null
    var showCampaign: Boolean? = null
    var fromRefresh = false

    /**
     * Lazy, so the asset is read and parsed once, on the first access and on the thread making it;
     * later reads reuse the list.
     */
    private val searchJsonList: List<SearchItem> by lazy {
        val assetManager = app.assets
        val ins = assetManager.open("search/search.json")
        val s = try {
            val size = ins.available()

            // Read the entire asset into a local byte buffer.
            val buffer = ByteArray(size)
            ins.read(buffer, 0, size)
            // Convert the buffer into a string.
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ""
        }
        // Only IOException is caught around the read, so a parse failure here is thrown to whoever
        // first reads searchJsonList.
        BuildConfiguration.json.decodeFromString<List<SearchItem>>(s)
    }

    /**
     * Created only when OTP retrieval is first requested.
     */
    private val otpFetcher: OtpFetcher by lazy { OtpFetcher.newInstance() }

    @Suppress("unused")
    fun getAllData(fromRefresh: Boolean = false) {
        // Stored before dispatch so the loader chosen below, and later callers, can tell a refresh
        // from a first load.
        this.fromRefresh = fromRefresh
        // SOHO and Paltel customers share one loader; every other customer type goes to the Jawwal
        // loader.
        if (Preferences.isSohoCustomerType() ||
            Preferences.isPaltelCustomerType()
        ) {
            getPaltelAllData()
        } else {
            getJawwalAllData()
        }
    }

    fun onOtpReceived(otp: String) {
        // postValue lets the OTP arrive from a background thread; observers get it on the main
        // thread.
        this._otp.postValue(otp)
    }

    @Suppress("unused")
    fun startRetrieveOtp(activity: Activity) {
        otpFetcher.startRetrieveOtp(activity)
    }

    fun emptyOtp() {
        // Posting null clears the last code for observers.
        _otp.postValue(null)
    }


}
