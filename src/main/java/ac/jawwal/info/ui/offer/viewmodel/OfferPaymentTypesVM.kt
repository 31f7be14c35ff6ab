/*
 * Runs the payment-method picker for buying an offer. It fetches the eligible payment types from
 * the server, turns them into display entries, tracks the user's choice and sends the confirmation
 * down one of three paths: card lookup, a navigation signal or a caller callback. The screen
 * observes the LiveData fields, and several of them are one-shot signals that the screen resets
 * through the empty methods. validateMainBalance needs both the balance stored by
 * getPaymentTypesList and the offer to be set first.
 */
package ac.jawwal.info.ui.offer.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.GenerateCyberSourceOfferPaymentUrl
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.offer.model.OfferPaymentTypesResponse
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.http.HttpMethod

class OfferPaymentTypesVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {


    var offer: OfferDetails? = null
    /**
     * Parsed from a successful response. It stays at 0.0 after an error or a null result, which
     * makes the main-balance check depend on the offer price alone.
     */
    private var balance: Double = 0.0
    /**
     * Set only through selectType, and only for enabled types. While it is null,
     * confirmPaymentType does nothing.
     */
    private var selectedType: PaymentType? = null

    /**
     * Sent with the card payment request, and passed to analytics as a flag saying whether it is
     * non-null.
     */
    var destMsisdn: String? = null

    var renew: Boolean = false

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable = _isButtonEnable

    private val _paymentTypes = MutableLiveData<List<PaymentType>>()
    val paymentTypes = _paymentTypes

    private val _cyberSourceResponse = MutableLiveData<String?>()
    val cyberSourceResponse = _cyberSourceResponse

    private val _cardsList = MutableLiveData<List<CardsType>?>()
    val cardsList = _cardsList

    private val _hideBottom = MutableLiveData<Boolean?>()
    val hideBottom = _hideBottom

    private val _hasPaymentTypes = MutableLiveData<Boolean?>()
    val hasPaymentTypes = _hasPaymentTypes

    private val _navigateToSolveRa = MutableLiveData<Boolean?>()
    val navigateToSolveRa = _navigateToSolveRa
    /**
     * Both the query parameters are optional and are appended only when present.
     */
    fun getPaymentTypesList(fromGifting: Boolean = false, bundleType: String? = null) {
        launch {
            val params = mutableMapOf<String, String>()
            if (fromGifting) {
                params["transactionType"] = "Gifting"
            }
            bundleType?.let { params["bundleType"] = it }
            val url = Utils.appendQueryParams("api/payment/Bundle/GetPaymnetTypes", params)
            // Loading is cleared before the result is checked, so the error path and the success
            // path both hide the spinner.
            setLoading(true)
            val result = Network.call<OfferPaymentTypesResponse>(ApiRoute(url))
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    // After an error, the list is still rebuilt as empty, so observers get an
                    // empty list and hasPaymentTypes becomes false instead of waiting forever.
                    setError(result.error, result.errors)
                    initPaymentTypes()
                }

                is Result.Success -> {
                    result.response.result?.let {
                        this@OfferPaymentTypesVM.balance = it.balance.toDouble()
                        initPaymentTypes(it.types)
                    }

                    // A successful call with a null result is handled the same way as an error:
                    // the entries are built from an empty list.
                    if (result.response.result == null) initPaymentTypes()
                }
            }
        }
    }

    /**
     * The animation stays on when no cards come back, because generateCyberSourcePaymentUrl turns
     * it off once its own call finishes.
     */
    private fun getCards(offer: OfferDetails) {
        launch {
            setAnimationLoading(true)
            when (val result = Network.call<List<CardsType>>(ApiRoute("api/payment/CardManagement/GetCards"))) {
                is Result.Error -> {
                    setAnimationLoading(false)
                    setError(result.error, result.errors)
                }

                is Result.Success -> {
                    // With no saved cards, the payment URL is requested right away with no cardId.
                    // Otherwise the cards are posted so the user can choose one.
                    if (result.response.result.isNullOrEmpty()) {
                        generateCyberSourcePaymentUrl(offer.code, offer.price.toString(), pmsChannelId = offer.pmsChannelId)
                    } else {
                        setAnimationLoading(false)
                        _cardsList.postValue(result.response.result)
                    }
                }
            }
        }
    }

    /**
     * The analytics event is sent before the request, so it fires even if the request fails. The
     * result is a URL string; a null result posts nothing.
     */
    fun generateCyberSourcePaymentUrl(offerId: String, offerPrice: String, cardId: String? = null, pmsChannelId: String? = null) {
        launch {
            AnalyticsMapper.sendBundlePurchasePaymentMethod(PaymentTypes.VISA, renew,
                destMsisdn != null)
            setLoading()
            val result = Network.call<String>(ApiRoute("api/payment/bundle/CreateVisaBundlePayment",
                method = HttpMethod.Post,
                params = GenerateCyberSourceOfferPaymentUrl(offerId = offerId,
                    price = offerPrice,
                    cardId = cardId,
                    destMsisdn = destMsisdn,
                    channelId = pmsChannelId)))
            setLoading(false)
            setAnimationLoading(false)
            when (result) {
                is Result.Error -> {
                    setError(result.error, result.errors)
                }

                is Result.Success -> {
                    result.response.result?.let { _cyberSourceResponse.postValue(it) }
                }
            }
        }
    }

    /**
     * The entries always come out in a fixed order (direct pay, visa, jawwal pay, main balance),
     * whatever order the server uses. Keys match without regard to case, and keys that are not
     * recognised are dropped.
     */
    private fun initPaymentTypes(eligibleTypes: List<String> = emptyList()) {
        val types = ArrayList<PaymentType>()
        if (GeneralUtils.containsIgnoreCase(eligibleTypes, PaymentTypes.DIRECT_PAY.key)) {
            types.add(PaymentType(type = PaymentTypes.DIRECT_PAY,
                nameRes = R.string.direct_pay,
                image = R.drawable.ic_direct_pay))
        }
        if (GeneralUtils.containsIgnoreCase(eligibleTypes, PaymentTypes.VISA.key)) {
            // The visa icon depends on the user's region flag.
            val typeImageId = if (UserInfoManager.isGaza()) R.drawable.ic_visa_payment
            else R.drawable.ic_reflect_visa_payment
            types.add(PaymentType(type = PaymentTypes.VISA, nameRes = R.string.payment_switch, image = typeImageId))
        }
        if (GeneralUtils.containsIgnoreCase(eligibleTypes, PaymentTypes.JAWWAL_PAY.key)) {
            types.add(PaymentType(type = PaymentTypes.JAWWAL_PAY,
                nameRes = R.string.payment_jawwal,
                image = R.drawable.jawwal_pay))
        }
        if (GeneralUtils.containsIgnoreCase(eligibleTypes, PaymentTypes.MAIN_BALANCE.key)) {
            types.add(PaymentType(type = PaymentTypes.MAIN_BALANCE, nameRes = R.string.from_the_main_balance, image = -1))
        }
        _paymentTypes.postValue(types)
        _hasPaymentTypes.postValue(types.isNotEmpty())
        // The button is disabled each time the list is rebuilt, so the user has to choose again.
        _isButtonEnable.postValue(false)
    }

    fun validateMainBalance() {
        val list = paymentTypes.value ?: emptyList()
        val mappedList = list.toMutableList()
        val mainBalancePayment = list.find { it.type == PaymentTypes.MAIN_BALANCE }
        if (mainBalancePayment != null) {
            // Three units above the balance are allowed. For example, with a balance of 2.0 and a
            // price of 5.0, 2 + 3 >= 5 passes; a price of 5.5 fails. A null offer counts as a
            // price of 0.
            val isEnable = balance + 3 >= (offer?.price ?: .0)
            val index = list.indexOfFirst { it.type == PaymentTypes.MAIN_BALANCE }
            // toMutableList copies only the list, so this changes the same PaymentType object that
            // the current value holds.
            mappedList[index].isEnable = isEnable
        }
        _paymentTypes.postValue(mappedList)
    }

    fun selectType(type: PaymentType) {
        // A tap on a disabled type keeps any earlier selection.
        if (!type.isEnable) return
        selectedType = type
        _isButtonEnable.postValue(true)
    }

    fun getType() = selectedType

    fun confirmPaymentType(
        onConfirmClick: () -> Unit,
        offer: OfferDetails,
    ) {
        selectedType?.let {
            // DIRECT_PAY and any other type fall into else and do nothing here.
            when (it.type) {
                PaymentTypes.VISA -> getCards(offer)
                PaymentTypes.JAWWAL_PAY -> _navigateToSolveRa.postValue(true)
                PaymentTypes.MAIN_BALANCE -> onConfirmClick.invoke()
                else -> {}
            }
        }
    }

    /**
     * Each of these empties a one-shot signal after the observer has handled it, so it is not
     * handled again on the next observation.
     */
    fun emptyCyberSourceResponse() = _cyberSourceResponse.postValue(null)

    fun emptyCardsList() = _cardsList.postValue(null)

    fun closeBottomSheet() = _hideBottom.postValue(true)

    fun emptyHideBottom() = _hideBottom.postValue(null)

    fun emptyHasPaymentTypes() = _hasPaymentTypes.postValue(null)

    fun emptyNavigateToSolveRa() = _navigateToSolveRa.postValue(null)
}
