package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.utils.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// This file is an excerpt of PaltelHomeVM. It holds the code that loads the
// Paltel home screen data: user info, remaining minutes, quick access items
// and offers, and it starts that work as one coroutine job.
// Members used here but declared elsewhere in the class:
//   var quickAccessList: List<QuickAccessItem>
//   private fun getQuickAccesses(quickAccessPages: String, isCorpAuthorized: Boolean, allowedToUpgrade: Boolean, isAllowedToReconnectPaltel: Boolean, isMicroLoanAllowed: Boolean): List<QuickAccessItem>
//   private fun cancelAllJobs(job: Job?)
class PaltelHomeVM : BaseViewModel() {

    // Jobs
    private var getDataJob: Job? = null
    private val _userInfo = MutableLiveData<CustomerInfo>()
    private val _offers = MutableLiveData<List<Offer>>()

    private fun getPaltelAllData() {
        getDataJob = viewModelScope.launch {
            // reset
            _userInfo.postValue(null)
            setLoading()

            val userInfoResponse = async { fetchUserInfo() }

            val userInfo = userInfoResponse.await()
            // A null result still runs the lines below. Every read of userInfo uses ?. with an
            // empty or false default.
            userInfo ?: cancelAllJobs(getDataJob)

            if (Preferences.isPaltelCustomerType) {
                // Awaited at once, so this runs after the user info call rather than alongside it.
                val remainingMinutes = async {
                    fetchRemainingMinutes(this@PaltelHomeVM)
                }.await()
                userInfo?.remainingMinutes = remainingMinutes
            }
            val quickAccessPages = userInfo?.quickAccessPages ?: ""
            // Parsed as (a ?: false) || (b ?: false): true if either corp flag is true, and null
            // counts as false.
            val isCorpAuthorized = userInfo?.isPaltelAuthForPaltelCorp ?: false
                    || userInfo?.isPaltelAuthForJawwalCorp ?: false
            val allowedToUpgrade = userInfo?.internet?.allowedToUpgrade ?: false
            val isAllowedToReconnectPaltel = userInfo?.isAllowedToReconnectPaltel ?: false
            val isMicroLoanAllowed: Boolean = userInfo?.isMicroLoanAllowed ?: false

            quickAccessList = getQuickAccesses(
                quickAccessPages,
                isCorpAuthorized,
                allowedToUpgrade,
                isAllowedToReconnectPaltel,
                isMicroLoanAllowed
            )

            // Posted before offers load, so the home screen fills while offers use the separate
            // animation loader.
            _userInfo.postValue(userInfo)
            setLoading(false)

            // Offers load only for Paltel customers. Soho gets an empty list, and other types
            // leave _offers as it was.
            if (!Preferences.isPaltelCustomerType) {
                if (Preferences.isSohoCustomerType) {
                    _offers.postValue(emptyList())
                }
                return@launch
            }

            setAnimationLoading(true)
            val offers = async { fetchOffers(this@PaltelHomeVM) }.await()
            _offers.postValue(offers)
            setAnimationLoading(false)
        }
    }

}
