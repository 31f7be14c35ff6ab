/*
 * Backs a payment-method chooser. On creation it fetches the server's enabled payment types and
 * builds the selectable list from them and from the navigation arguments; for corp or spoc
 * accounts it then asks separately whether bank wire may be appended. The UI observes
 * paymentTypes, selectedTotalPrice, createCardsPaymentInvoices and directPayLink, and each is
 * filled from a coroutine started with launch. Card payments and direct-pay links post a result
 * once, and the matching empty methods post null so a consumed result is cleared before the next
 * request.
 */
package ac.jawwal.info.ui.payment.types.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.DirectDebitEligibilityResponse
import ac.jawwal.info.ui.payment.card.model.CardsPaymentInvoicePaymentParams
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.card.model.CreatePaymentResponse
import ac.jawwal.info.ui.payment.types.model.DirectPayServiceTypes
import ac.jawwal.info.ui.payment.types.model.GenerateDirectPayLinkBody
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.ui.payment.types.view.PaymentTypesFragmentArgs
import ac.jawwal.info.ui.payment.wire_payment.form.model.CurrencyUtil
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.GeneralUtils.containsIgnoreCase
import ac.jawwal.info.utils.Preferences.isJawwalCustomerType
import ac.jawwal.info.utils.UserInfoManager
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.http.HttpMethod

class PaymentTypesVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    private var selectedType: PaymentTypes? = null
    /**
     * Raw type keys from the server, compared case-insensitively; stays empty until the fetch
     * succeeds, so only the unconditional entries appear if it fails.
     */
    private var enabledTypes: List<String> = emptyList()
    private val _paymentTypes = MutableLiveData<List<PaymentType>>()
    val paymentTypes: LiveData<List<PaymentType>> = _paymentTypes

    /**
     * A public mutable holder that starts as a default CreatePaymentResponse.
     */
    var order : CreatePaymentResponse = CreatePaymentResponse()
    private val _createCardsPaymentInvoices = MutableLiveData<List<CreateCardsPaymentResult>?>()
    val createCardsPaymentInvoices: LiveData<List<CreateCardsPaymentResult>?> = _createCardsPaymentInvoices

    val args = PaymentTypesFragmentArgs.fromSavedStateHandle(state)

    private val _directPayLink = MutableLiveData<String?>()
    val directPayLink: LiveData<String?> = _directPayLink

    private val _selectedTotalPrice = MutableLiveData<String>()
    val selectedTotalPrice : LiveData<String> = _selectedTotalPrice

    /**
     * Formats the price and appends the sign of the invoice currency; a null currency is passed as
     * an empty string to CurrencyUtil.
     */
    private fun changeSelectedTotalPrice(price: Double){
        _selectedTotalPrice.postValue(
            "${
                GeneralUtils.formatBillPrice(
                    price
                )
            } ${CurrencyUtil.getCurrency(args.selectedInvoices.currency ?: "").sign}"
        )
    }

    fun changeSelectedType(type: PaymentTypes){
        selectedType = type
        // Only direct pay for a customer who is not of the Jawwal type shows a different total:
        // the first transaction detail's directPayAmountToPay. Every other case shows the full
        // invoice amount.
        if (type == PaymentTypes.DIRECT_PAY && !isJawwalCustomerType()){
            // A missing detail, a null field or text that does not parse as a number all give 0.0.
            // For example, "12.5" gives 12.5 and "abc" gives 0.0.
            val directPayAmount = args.selectedInvoices.transactionDetails?.first()?.directPayAmountToPay?.toDoubleOrNull() ?: 0.0
            changeSelectedTotalPrice(directPayAmount)
        } else {
            changeSelectedTotalPrice(args.selectedInvoices.amount)
        }
    }

    init {
        getPaymentTypes()
    }

    private fun getPaymentTypes(){
        launch {
            setLoading()
            when(val res = Network.sendRequest<List<String>?>(route =
                ApiRoute("api/Payment/GetPaymnetTypes"))){
                is Result.Success -> {
                    // A successful response with a null body is treated like no enabled types.
                    enabledTypes = res.response.result ?: emptyList()
                    loadPaymentTypes()
                }
                is Result.Error -> setError(res.error, res.errors)
            }
            setLoading(false)
        }
    }

    /**
     * Example: fromBill with exactly one transaction detail, and enabledTypes holding both the
     * SWITCH and JAWWAL_PAY keys in any case, gives DIRECT_PAY, SWITCH and JAWWAL_PAY in that
     * order. Two details drop DIRECT_PAY.
     */
    private fun loadPaymentTypes(){
        val types = arrayListOf<PaymentType>()
        if (args.fromBill){
            if (args.selectedInvoices.transactionDetails?.size == 1) { // check "multi invoices"
                types.add(PaymentType(PaymentTypes.DIRECT_PAY, R.string.direct_pay, R.drawable.ic_direct_pay))
            }
        }

        // add Visa image according to company name
        val visaImage = if (UserInfoManager.isGaza()) R.drawable.ic_visa_payment else R.drawable.ic_reflect_visa_payment

        // SWITCH is added whatever enabledTypes holds. It is also a precondition for JAWWAL_PAY,
        // which appears only when both keys are enabled.
        types.add(PaymentType(PaymentTypes.SWITCH,         R.string.payment_switch, visaImage))
        if (enabledTypes.containsIgnoreCase(PaymentTypes.SWITCH.key) && enabledTypes.containsIgnoreCase(PaymentTypes.JAWWAL_PAY.key))
            types.add(PaymentType(PaymentTypes.JAWWAL_PAY,     R.string.payment_jawwal, R.drawable.jawwal_pay))

        // wire payment is added later, only when the account is eligible
        if (args.paymentApis.isCorp || args.paymentApis.isSpoc) // corp / spoc
            // Eligibility runs in its own coroutine, so this list is posted first and bank wire is
            // appended when the answer arrives.
            checkIsWireEligible()

        _paymentTypes.postValue(types)
    }

    private fun addWirePayment(){
        // Copies the currently held list and appends to it, so bank wire always ends up last. An
        // empty list is used if nothing has been posted yet.
        val types = paymentTypes.value?.toMutableList() ?: mutableListOf<PaymentType>()
        types.add(PaymentType(PaymentTypes.BANK_WIRE, R.string.bank_wire_payment, R.drawable.ic_bank_wire_payment))
        _paymentTypes.postValue(types)
    }

    private fun checkIsWireEligible(){
        launch {
            setLoading()
            val res = Network.corpSendRequest<DirectDebitEligibilityResponse?>(
                ApiRoute("api/payment/AllowedToUseWire?accountNumber=${args.accountNumber}"))
            setLoading(false)
            when(res){
                is Result.Success -> {
                    // Bank wire is added only when the response allows it. A refusal, a null body
                    // or an error leaves the list unchanged and shows nothing.
                    if (res.response.result?.isDirectDebitEligible == true)
                        addWirePayment()
                }
                is Result.Error -> { }
            }
        }
    }

    fun createPayment(selectedType: PaymentTypes) {
        when (selectedType) {
            PaymentTypes.SWITCH -> { }
            else -> { }
        }
    }

    fun createPaymentcorp(selectedType: PaymentTypes){
        when (selectedType) {
            PaymentTypes.SWITCH -> { }
            else -> { }
        }
    }

    // Home and corp create payment for credit cards
    fun createCardsPaymentCall(isCorp: Boolean = false, params: CardsPaymentInvoicePaymentParams) {
        // The same result LiveData serves both endpoints. Only the route and the corp or home
        // request helper differ.
        launch {
            setAnimationLoading(true)
            val res = if (!isCorp) {
                Network.sendRequest<List<CreateCardsPaymentResult>?>(route = ApiRoute("api/payment/CreateTokenizationInvoicePayment", method = HttpMethod.Post, params = params))
            } else {
                Network.corpSendRequest<List<CreateCardsPaymentResult>?>(route = ApiRoute("api/payment/CreatePayment", method = HttpMethod.Post, params = params))
            }
            setAnimationLoading(false)

            when(res){
                is Result.Success -> {
                    // Only response codes 0 and 1 count as success. Any other code shows the
                    // server's message as an error, even when the transport succeeded.
                    if (res.response.responseCode != 0 && res.response.responseCode != 1) {
                        setError(res.response.responseMessage)
                    } else {
                        _createCardsPaymentInvoices.postValue(res.response.result)
                    }
                }
                is Result.Error -> setError(res.error, res.errors)
            }
        }
    }
    /**
     * Clears the result so an observer does not act on the same payment twice.
     */
    fun emptyCreateCardsPayment() {
        _createCardsPaymentInvoices.postValue(null)
    }

    fun generateDirectPayLink(){
        launch {
            setLoading()
            // Direct pay uses only the first transaction detail, which matches loadPaymentTypes
            // offering it only for single-invoice bills.
            val invoice = args.selectedInvoices.transactionDetails?.first()
            val dateFormat = if (isJawwalCustomerType()) "yyyy/MM/dd" else "MM/yyyy"
            // The invoice cycle is reformatted with the customer-type pattern. A null cycle is
            // sent as null.
            val cycle = invoice?.cycle?.let { it.toDisplayDate(dateFormat, "yyyy-MM") }
            // The two bodies differ in service type and amount field: Jawwal customers send the
            // invoice amount, and others send directPayAmountToPay. A null amount is sent as an
            // empty string.
            val body = if (isJawwalCustomerType()) {
                GenerateDirectPayLinkBody(
                    DirectPayServiceTypes.JAWWAL_BILLS.value,
                    cycle,
                    invoice?.amount ?: ""
                )
            } else {
                GenerateDirectPayLinkBody(
                    DirectPayServiceTypes.PALTEL_BILLS.value,
                    cycle,
                    invoice?.directPayAmountToPay ?: ""
                )
            }
            // A success with a null link posts nothing, so observers see no change.
            when(val res = Network.sendRequest<String?>(ApiRoute(path = "api/DirectPay/ProcessPayment", method = HttpMethod.Post, params = body))){
                is Result.Success -> res.response.result?.let { _directPayLink.postValue(it) }
                is Result.Error -> setError(res.error, res.errors)
            }
            setLoading(false)
        }
    }
    /**
     * Clears the link after use, so an observer does not open it again.
     */
    fun emptyDirectPayLink(){
        _directPayLink.postValue(null)
    }
}
