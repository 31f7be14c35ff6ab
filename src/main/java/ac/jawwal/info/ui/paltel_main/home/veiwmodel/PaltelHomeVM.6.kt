package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.HomeMapper
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.program.bundle.model.BundleMapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class PaltelHomeVM : BaseViewModel() {

    private val _userInfo: MutableLiveData<CustomerInfo?> = MutableLiveData()
    private val _offers: MutableLiveData<List<Offer>?> = MutableLiveData()
    private var getDataJob: Job? = null

    // Loads the Jawwal data: balances, bundles, quick access items, campaign flag and offers.
    private fun getJawwalAllData() {

        getDataJob = viewModelScope.launch {
            // Posting null first means observers see no customer while this reload runs.
            _userInfo.postValue(null)
            setLoading()
            // Each async is awaited at once, so bundles and then user info load one after the
            // other, not in parallel.
            val bundlesDeferred = async { bundlesResponse(this@PaltelHomeVM) }
            val bundles = bundlesDeferred.await()

            val userInfoDeferred = async { userInfo() }
            val userInfo = userInfoDeferred.await()

            setBalances(userInfo?.let { HomeMapper.mapBalanceDataItem(it) })
            setBundles(BundleMapper.mapBundleDataItem(getApp(), bundles))
            setShowCampaign(userInfo?.isPointCampaignActive)

            val quickAccessPages = userInfo?.quickAccessPages ?: ""
            // Elvis binds tighter than ||, so a null flag counts as false and either flag grants
            // corporate access.
            val isCorpAuthorized = userInfo?.isJawwalAuthForJawwalCorp ?: false
                    || (userInfo?.isJawwalAuthForPaltelCorp ?: false)
            val allowedToUpgrade = userInfo?.internet?.allowedToUpgrade ?: false
            val isAllowedToReconnectPaltel = userInfo?.isAllowedToReconnectPaltel ?: false
            val isMicroLoanAllowed = userInfo?.isMicroLoanAllowed ?: false

            setQuickAccessList(
                getQuickAccesses(quickAccessPages, isCorpAuthorized, allowedToUpgrade, isAllowedToReconnectPaltel, isMicroLoanAllowed)
            )
            _userInfo.postValue(userInfo)
            setLoading( false)

            setAnimationLoading(true)
            // A failed offers call is only logged, so _offers keeps its last value and the
            // animation is still switched off.
            try {
                val offersDeferred = async { offers(this@PaltelHomeVM) }
                val offers = offersDeferred.await()
                _offers.postValue(offers)
            } catch (e: Exception) {
                Timber.d("Cancelling all coroutines because of exception")
            }
            setAnimationLoading(false)
        }
    }

}
