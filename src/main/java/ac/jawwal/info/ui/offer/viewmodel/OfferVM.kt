/*
 * A view model that loads offer details and sends subscription, renewal, points-redemption and
 * add/remove service commands to the backend, publishing the outcomes through LiveData. Each
 * action runs inside BaseViewModel's launch, builds an ApiRoute, awaits Network.request, and then
 * branches on the Result. A Result.Error goes to setError. A Result.Success posts either a message
 * or an OfferDetails. Command calls signal progress through setLoading, while the two detail
 * fetches use campaignOfferLoading instead. Normal success text goes to subscribeMessage, response
 * code 8000 goes to responseMessage, and clearData posts null to both.
 */
package ac.jawwal.info.ui.offer.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CampaignOffer
import ac.jawwal.info.ui.main.home.model.SubscribeOfferResponse
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.model.PaltelSubscribeParam
import ac.jawwal.info.ui.offer.model.RenewActiveServiceBody
import ac.jawwal.info.ui.offer.model.SubscribeCampaignParams
import ac.jawwal.info.ui.offer.model.SubscribeFixedLineHotOffer
import ac.jawwal.info.ui.offer.model.SubscribeParam
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.ui.services.Points.index.PointsOffersResponse
import ac.jawwal.info.ui.services.Points.model.RedeemPointParam
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class OfferVM(app: Application) : BaseViewModel(app) {
    private val _subscribeMessage = MutableLiveData<String>()
    val subscribeMessage: LiveData<String>
        get() = _subscribeMessage

    /**
     * Starts at 0, so the `!!` in getSelectedPointsItem has a value even before any selection is
     * made.
     */
    private val _selectedPosition = MutableLiveData<Int>(0)
    /**
     * Exposes the mutable LiveData itself, so observers can also write the selection.
     */
    val selectedPosition = _selectedPosition

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage = _responseMessage

    /**
     * Indexes the given list by the current selection. With the default 0, an empty list throws.
     * Because selectPointItem uses postValue, a read made straight after it may still see the
     * previous index.
     */
    fun getSelectedPointsItem(pointsRedeemItem: List<PointsOffersResponse>) =
        pointsRedeemItem[_selectedPosition.value!!]

    fun selectPointItem(position: Int) {
        _selectedPosition.postValue(position)
    }


    /**
     * In this class only emptyOfferDetails writes this. The internal visibility lets other code in
     * the module post to it.
     */
    internal val _offerDetails = MutableLiveData<OfferDetails>()
    val offerDetails: LiveData<OfferDetails>
        get() = _offerDetails

    private val _campaignOfferLoading = MutableLiveData<Boolean>()
    val campaignOfferLoading: LiveData<Boolean>
        get() = _campaignOfferLoading


    /**
     * Clears any earlier error first, then maps the returned CampaignOffer through OfferMapper and
     * posts it to offer, not offerDetails. A null result body posts nothing.
     */
    fun getOfferDetails(campaignName: String) {
        launch {
            setError()
            _campaignOfferLoading.postValue(true)
            val result: Result<*> = Network.request<CampaignOffer>(
                ApiRoute(
                    path = "api/Offers/GetOfferDetails?campaignName=$campaignName"
                )
            )
            // Loading is switched off before the branch, so it goes false on both error and
            // success.
            _campaignOfferLoading.postValue(false)
            when (result) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> (result.response.result as CampaignOffer?)?.let {
                    _offer.postValue(OfferMapper.toOfferDetails(it))
                }
            }
        }
    }

    private val _offer = MutableLiveData<OfferDetails>()
    val offer: LiveData<OfferDetails> = _offer

    /**
     * Uses value rather than postValue, so it must run on the main thread, and observers see the
     * change at once.
     */
    fun setOffer(offer: OfferDetails) {
        _offer.value = offer
    }



    /**
     * On success, only the server's responseMessage is published. No responseCode check is made
     * here, unlike paltelExecuteCommand.
     */
    fun subscribeFixedLineHotOffer(productId: String, productType: String) {
        launch {
            setLoading(true)
            when (val result: Result<*> = Network.request<SubscribeOfferResponse>(
                ApiRoute(
                    path = "api/offers/SubscribeFixedLineHotOffer",
                    method = HttpMethod.Post,
                    params = SubscribeFixedLineHotOffer(productId, productType)
                )
            )) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    _subscribeMessage.postValue(result.response.responseMessage)
                }
            }
            setLoading(false)
        }
    }

    /**
     * Sends campaignName and offerId in the body. The third body field is always null.
     */
    fun subscribeCampaignOffer(campaignName: String, offerId: String, deviceId: String) {
        launch {
            setLoading(true)
            when (val result: Result<*> = Network.request<SubscribeOfferResponse>(
                ApiRoute(
                    path = "api/Offers/SubscribeCampaignOffer",
                    method = HttpMethod.Post,
                    params = SubscribeCampaignParams(campaignName, offerId, null)
                )
            )) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    _subscribeMessage.postValue(result.response.responseMessage)
                }
            }
            setLoading(false)
        }
    }


    /**
     * Path and operation words for the bundle ExecuteCommand endpoint that executeCommand calls.
     */
    companion object {

        private const val OFFER_SUBSCRIBE_API = "api/Bundles/ExecuteCommand"
        private const val SUBSCRIBE_PROGRAM = "Add"
        private const val SUBSCRIBE_PROGRAM_REMOVE = "Remove"
    }

    fun paltelExecuteCommand(productId: String, category: String, isAdd: Boolean) {
        launch {
            setLoading(true)

            when (val result: Result<*> = Network.request<String>(
                ApiRoute(
                    path = "api/FixedLineServices/ExecuteCommand",
                    method = HttpMethod.Post,
                    params = PaltelSubscribeParam(productId, category, isAdd)
                )
            )) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    // A transport success still counts as a failure unless responseCode is 0 or 1.
                    // For example, code 2 shows the server message through setError, while code 1
                    // posts it to subscribeMessage.
                    if (result.response.responseCode != 0 && result.response.responseCode != 1)
                        setError(result.response.responseMessage)
                    else {
                        _subscribeMessage.postValue(result.response.responseMessage)
                    }
                }
            }
            setLoading(false)
        }
    }


    fun pointsRedeemFixed(
        addService: Boolean,
        productId: String,
        nextMonthProductId: String,
        currentMonth: Boolean
    ) {
        launch {
            setLoading(true)


            val result: Result<*> = Network.request<String>(
                ApiRoute(
                    path = "/api/FixedLineServices/Points/Redeem",
                    method = HttpMethod.Post,
                    params = RedeemPointParam(
                        addService,
                        productId,
                        nextMonthProductId,
                        currentMonth
                    )
                )
            )
            // Loading is cleared here as well as at the end, because the 8000 branch returns early
            // and skips the final setLoading(false).
            setLoading(false)
            when (result) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    // 8000 carries a message for the caller instead of a subscribe result
                    if (result.response.responseCode == 8000) {
                        _responseMessage.postValue(result.response.responseMessage)
                        return@launch
                    }

                    // Applies the same 0-or-1 success rule as paltelExecuteCommand.
                    if (result.response.responseCode != 0 && result.response.responseCode != 1)
                        setError(result.response.responseMessage)
                    else {
                        _subscribeMessage.postValue(result.response.responseMessage)
                    }
                }
            }
            setLoading(false)
        }
    }


    fun executeCommand(
        serviceCode: String,
        isAdd: Boolean,
        pmsChannelId: String?,
        targetedFixedLine: String? = null,
        destMsisdn: String? = null,
        isCombo: Boolean? = null
    ) {
        launch {
            setLoading(true)
            // Maps the flag to the "Add" or "Remove" operation word expected by
            // OFFER_SUBSCRIBE_API.
            val operation = if (isAdd) SUBSCRIBE_PROGRAM else SUBSCRIBE_PROGRAM_REMOVE

            // Analytics are recorded only for adds, before the request is sent, so they are logged
            // whatever the outcome. The third argument is true when a destination number was
            // supplied.
            if (isAdd) {
                AnalyticsMapper.sendBundlePurchasePaymentMethod(
                    PaymentTypes.MAIN_BALANCE,
                    false,
                    destMsisdn != null
                )
            }

            // isCombo is tri-state. Only true sends "combo"; both false and null send null.
            when (val result = Network.request<SubscribeOfferResponse>(
                ApiRoute(
                    path = OFFER_SUBSCRIBE_API,
                    method = HttpMethod.Post,
                    params = SubscribeParam(
                        serviceCode,
                        operation,
                        pmsChannelId,
                        targetedFixedLine,
                        destMsisdn,
                        if (isCombo == true) "combo" else null
                    )

                )
            )) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    // Code 8000 clears loading itself before returning, since the
                    // setLoading(false) after the when is skipped on this path.
                    if (result.response.responseCode == 8000) {
                        _responseMessage.postValue(result.response.responseMessage)
                        setLoading(false)
                        return@launch
                    }
                    _subscribeMessage.postValue(result.response.responseMessage)
                }
            }
            setLoading(false)
        }
    }


    fun renewActiveService(renewalServiceId: String?) {
        launch {

            // The payment-method event is sent before loading starts and before the request, with
            // true as the second argument, in contrast to executeCommand.
            AnalyticsMapper.sendBundlePurchasePaymentMethod(
                PaymentTypes.MAIN_BALANCE,
                true,
                false
            )

            setLoading(true)
            when (val result = Network.request<String>(
                ApiRoute(
                    path = "api/Offers/RenewOffer",
                    method = HttpMethod.Post,
                    params = RenewActiveServiceBody(renewalServiceId)

                )
            )) {
                is Result.Error -> {
                    // A null renewalServiceId becomes an empty string for analytics only; the
                    // request body still carries the null.
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsMapper.mapRenewOfferToBundle(
                            renewalServiceId ?: "",
                            false
                        )
                    )
                    setError(result.error, result.errors)
                }

                is Result.Success -> {
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsMapper.mapRenewOfferToBundle(
                            renewalServiceId ?: "",
                            true
                        )
                    )
                    // Renewal publishes its success message through the same LiveData as the
                    // subscribe calls.
                    _subscribeMessage.postValue(result.response.responseMessage)
                }
            }
            setLoading(false)
        }
    }


    fun getActiveOfferDetails(renewalServiceId: String) {
        launch {
            // Hands this view model to GetActiveOfferDetailsBlock and invokes it inside the
            // coroutine, so that block runs under the same launch scope.
            GetActiveOfferDetailsBlock(renewalServiceId, this@OfferVM)()
        }
    }


    /**
     * Unlike getOfferDetails, this does not clear the previous error first. The response is
     * already an OfferDetails, so it is posted to offer without mapping.
     */
    fun getOfferDetailsById(offerId: String) {
        launch {
            _campaignOfferLoading.postValue(true)
            val result: Result<*> = Network.request<OfferDetails>(
                ApiRoute(
                    path = "api/Offers/GetOfferDetails?offerId=$offerId"
                )
            )
            _campaignOfferLoading.postValue(false)
            when (result) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> (result.response.result as OfferDetails?)?.let {
                    _offer.postValue(it)
                }
            }
        }
    }

    fun emptyOfferDetails() {
        // Posts null, so offerDetails observers must accept a null value.
        _offerDetails.postValue(null)
    }

    /**
     * Because both resets use postValue, observers receive the nulls on a later main-thread pass.
     * Those observers must tolerate null messages.
     */
    fun clearData() {
        _subscribeMessage.postValue(null)
        _responseMessage.postValue(null)

    }


}
