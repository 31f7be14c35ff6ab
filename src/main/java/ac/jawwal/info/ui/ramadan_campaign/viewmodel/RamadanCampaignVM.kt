/*
 * Backs a campaign screen: on creation it loads the campaign's terms text and the offers of one
 * tab. Later it reloads offers when the tab changes and subscribes the user to a chosen offer,
 * optionally for another number. Each request builds an ApiRoute and sends it as multipart when
 * the route has files, or as a JSON request through ApiExtension.client otherwise; the response,
 * or any thrown exception, is mapped to a Result. Outcomes are published through private/public
 * LiveData pairs, while errors and loading flags go to BaseViewModel.
 */
package ac.jawwal.info.ui.ramadan_campaign.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.model.SubscribeCampaignParams
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Campaign name and title come from the SavedStateHandle; when the name entry is absent,
 * campaignName is null and the string templates below render it as "null".
 */
class RamadanCampaignVM(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {
    /**
     * Holds the current offers load so that a new tab selection can cancel it; null until the
     * first load starts.
     */
    private var getCampaignOffersJob: Job? = null
    val campaignName: String? = savedStateHandle.get<String>(CAMPAIGN_NAME_KEY)
    val screenTitle: String? = savedStateHandle.get<String>(SCREEN_TITLE_KEY)
    /**
     * Number the gift is sent to, set by updateTargetMsisdn and cleared by resetTargetMsisdn; when
     * it is null the subscription carries no destination number.
     */
    private var targetMsisdn: String? = null

    /**
     * Both loads start as soon as the ViewModel is built; the offers call passes
     * NO_CAMPAIGNS_AVAILABLE, whose value 1 becomes the tab index, so the first request asks for
     * "<name>_tab1".
     */
    init {
        getCampaignTerms()
        getCampaignOffers(NO_CAMPAIGNS_AVAILABLE)
    }

    private val _ramadanCampaignTerms = MutableLiveData<String>()
    val ramadanCampaignTerms: LiveData<String>
        get() = _ramadanCampaignTerms

    private val _giftList = MutableLiveData<List<OfferDetails>?>()
    val giftList: LiveData<List<OfferDetails>?>
        get() = _giftList

    private val _emptyListDescription = MutableLiveData<OfferDetails>()
    val emptyListDescription: LiveData<OfferDetails>
        get() = _emptyListDescription

    private val _ramadanCampaignSubscriptionResult = MutableLiveData<String>()
    val ramadanCampaignSubscriptionResult: LiveData<String>
        get() = _ramadanCampaignSubscriptionResult

    /**
     * Adapter position of the offer being subscribed, or null once the subscription call has
     * finished.
     */
    private val _loadingCampaignPosition = MutableLiveData<Int>()
    val loadingCampaignPosition: LiveData<Int>
        get() = _loadingCampaignPosition

    /**
     * Null means no number has been entered or the entry was reset; true or false is the last
     * validation outcome.
     */
    private val _isEnteredNumberValid = MutableLiveData<Boolean?>(null)
    val isEnteredNumberValid: LiveData<Boolean?>
        get() = _isEnteredNumberValid

    /**
     * Fetches the terms text for the campaign; a success whose result is null leaves the LiveData
     * untouched, and a failure is passed to setError.
     */
    private fun getCampaignTerms() {
        launch {
            val route = ApiRoute(path = "api/offers/GetCampaignTermsAndConditions?CampaignName=$campaignName")
            // Multipart upload when the route carries files, plain JSON request otherwise
            val result: Result<String?> = try {
                val response: Response<String?> = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<String?>>(
                        route.url,
                        route.method,
                        route.allHeaders,
                        route.files
                    )
                } else {
                    val requestUrl = route.url
                    val requestMethod = route.method
                    val headers = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        method = requestMethod
                        url(requestUrl)
                        for ((key, value) in headers) {
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Any exception from the request or deserialisation becomes a Result.Error here
                // instead of propagating, so the when below handles every outcome.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when (result) {
                is Result.Success -> {
                    result.response.result?.let {
                        _ramadanCampaignTerms.postValue(it.toString())
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }

            }
        }
    }

    /**
     * Loads the offers of one tab. Cancelling the previous job first means only the last selected
     * tab can publish; for example, switching quickly from tab 1 to tab 2 drops the tab 1
     * response.
     */
    fun getCampaignOffers(selectedTabIndex: Int) {
        getCampaignOffersJob?.cancel()
        getCampaignOffersJob = viewModelScope.launch {
            try {
                setLoading(true)

                // With campaignName "X" and selectedTabIndex 2, the query value becomes "X_tab2".
                val route = ApiRoute(
                    path = "api/offers/GetCampaignOffers?campaignName=" +
                            "${campaignName}${"_tab" + selectedTabIndex}",
                    method = HttpMethod.Get
                )
                val result: Result<List<OfferDetails>?> = try {
                    val response: Response<List<OfferDetails>?> = if (route.files != null) {
                        ApiExtension.requestMultipart<Response<List<OfferDetails>?>>(
                            route.url,
                            route.method,
                            route.allHeaders,
                            route.files
                        )
                    } else {
                        val requestUrl = route.url
                        val requestMethod = route.method
                        val headers = route.allHeaders
                        val params = route.params
                        ApiExtension.client.request {
                            method = requestMethod
                            url(requestUrl)
                            for ((key, value) in headers) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            if (params != null) {
                                body = params
                            }
                        }
                    }
                    ApiExtension.toResult(response)
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    ApiExtension.toErrorResult(e)
                }

                // If this job was cancelled while the request ran, this throws
                // CancellationException, so a stale response is neither posted nor reported.
                ensureActive()

                when (result) {
                    is Result.Success -> {
                        // Response code 1 marks a campaign with no offers: the first item of the
                        // list then carries the empty-state description, and the gift list is
                        // cleared. Any other code publishes the list as it is.
                        result.response.result?.let { giftList ->
                            if (result.response.responseCode == NO_CAMPAIGNS_AVAILABLE) {
                                _emptyListDescription.postValue(null)
                                _emptyListDescription.postValue(giftList.first())
                                _giftList.postValue(null)
                            }
                            else {
                                _giftList.postValue(giftList)
                            }
                        }
                    }
                    is Result.Error -> {
                        // Errors are reported only while the job is still active.
                        if (isActive) setError(result.error)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled; the finally block
                // still runs.
                throw e
            } finally {
                // A cancelled job leaves the loading flag alone, because the newer job that
                // replaced it has already set the flag to true and clears it itself.
                if (isActive) setLoading(false)
            }
        }
    }

    /**
     * Subscribes to one offer of the given tab. It marks selectedOfferPosition as busy during the
     * call and clears it to null afterwards, whatever the outcome. Success publishes the server's
     * message, or an empty string when there is none.
     */
    fun subscribeToGift(
        selectedTabIndex: Int,
        offerId: String,
        selectedOfferPosition: Int?
    ) {
        launch {
            setAnimationLoading(true)
            _loadingCampaignPosition.postValue(selectedOfferPosition)
            // drop(1) removes the first character of the target number, so a ten-digit number
            // starting with 059 is sent as nine digits starting with 59.
            val route = ApiRoute(
                path = "api/offers/SubscribeCampaignOffer",
                method = HttpMethod.Post,
                params = SubscribeCampaignParams(
                    campaignName = "${campaignName}${"_tab" + selectedTabIndex}",
                    offerId = offerId,
                    destMsisdn = targetMsisdn?.drop(1)
                )
            )
            val result: Result<String?> = try {
                val response: Response<String?> = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<String?>>(
                        route.url,
                        route.method,
                        route.allHeaders,
                        route.files
                    )
                } else {
                    val requestUrl = route.url
                    val requestMethod = route.method
                    val headers = route.allHeaders
                    val params = route.params
                    ApiExtension.client.request {
                        method = requestMethod
                        url(requestUrl)
                        for ((key, value) in headers) {
                            header(key, value)
                        }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // The animation stops before any result is published, on both the success and the
            // error path.
            setAnimationLoading(false)

            when (result) {
                is Result.Success -> {
                    _ramadanCampaignSubscriptionResult.postValue(result.response.responseMessage.orEmpty())
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }

            _loadingCampaignPosition.postValue(null)
        }
    }

    /**
     * Accepts only a ten-character number beginning with "059"; a null number counts as invalid.
     * It uses setValue, so it must run on the main thread.
     */
    private fun validatePhoneNumber(): Boolean {
        val isAccepted = targetMsisdn?.let {
            it.startsWith("059") && it.length == 10
        } ?: false
        Timber.d("is valid: $isAccepted")
        _isEnteredNumberValid.value = isAccepted
        return isAccepted
    }

    /**
     * The number is stored even when it fails validation; the outcome is only reported through
     * isEnteredNumberValid, and subscribeToGift does not check it again.
     */
    fun updateTargetMsisdn(msisdn: String) {
        targetMsisdn = msisdn
        validatePhoneNumber()
    }

    /**
     * Returns the validity state to null, the same as before any number was entered.
     */
    fun resetTargetMsisdn() {
        targetMsisdn = null
        _isEnteredNumberValid.postValue(null)
    }

    /**
     * The two keys name the SavedStateHandle entries that are read into campaignName and
     * screenTitle.
     */
    companion object {
        const val CAMPAIGN_NAME_KEY = "campaignName"
        const val SCREEN_TITLE_KEY = "screenTitle"

        /**
         * Response code meaning the campaign has no offers; init also passes it as the first tab
         * index.
         */
        private const val NO_CAMPAIGNS_AVAILABLE = 1
    }
}
