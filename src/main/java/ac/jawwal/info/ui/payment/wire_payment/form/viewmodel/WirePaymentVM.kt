/*
 * Drives the wire form from loading to receipt. The init block loads banks and rates,
 * checkFormItem reacts to each edit, validateForm checks the wire locally and then on the server,
 * and createWire and getPaymentPdf finish the flow. The seven FormItem objects are shared with the
 * view, which writes currentValue into them, so amounts, the rate and request bodies always use
 * their latest values. Results reach the screen as LiveData events, and the nullable ones are
 * reset through the empty methods once handled. validateForm reads invoices, selectedInvoices and
 * userType, so these should be set before it runs.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices
import ac.jawwal.info.ui.payment.wire_payment.form.model.BankInfo
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWirePaymentBody
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWireResponse
import ac.jawwal.info.ui.payment.wire_payment.form.model.CurrencyUtil
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRate
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRateCurrency
import ac.jawwal.info.ui.payment.wire_payment.form.model.ValidateWirePaymentBody
import ac.jawwal.info.ui.payment.wire_payment.form.model.WireInvoiceDetails
import ac.jawwal.info.ui.payment.wire_payment.form.model.WirePaymentUserType
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentTypeValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemOption
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.ui.services.direct_debit.activation.model.hasInvalidValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.invalidIndexes
import ac.jawwal.info.ui.services.direct_debit.activation.model.isFilled
import ac.jawwal.info.utils.GeneralUtils.formatPrice

import android.app.Application
import android.text.InputType

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

/**
 * Bank wire payment of the selected invoices, shared by the nav_wire_payment screens: the wire
 * form, its validation, and the wire's creation with the treatment of any extra amount.
 * Amounts are in the invoices' currency; a wire in another currency is converted by its rate.
 */
class WirePaymentVM(app: Application) : BaseViewModel(app) {

    var invoices: List<Invoice>? = null
    var selectedInvoices: SelectedInvoices? = null
    var userType = ""
    /**
     * Records whether the last validateForm came from the invoice amount edit flow. Only
     * validateForm sets it.
     */
    var fromInvoiceEditAmount = false
        private set

    /**
     * Resolved on every read from the selected invoices' currency, so it follows any later change
     * to the selection.
     */
    val invoiceCurrency: ExchangeRateCurrency get() = CurrencyUtil.getCurrency(selectedInvoices?.currency.orEmpty())

    /**
     * Uses the selected invoices' account, else the first invoice's, else an empty string. It
     * receives the wire when there is no extra amount and keys the receipt request.
     */
    val rootAccountNumber: String
        get() = selectedInvoices?.accountNumber ?: invoices?.firstOrNull()?.accountNumber.orEmpty()

    /**
     * Every item built by formItem is mandatory, so each needs a valid value before the button
     * enables.
     */
    private val wireIdItem = formItem(WIRE_ID, R.string.wire_form_wire_id)
    /**
     * The regex accepts digits with an optional decimal part. For example, 150 and 150.5 pass,
     * while .5 and 150. are flagged invalid.
     */
    private val amountItem = formItem(
        WIRE_AMOUNT, R.string.wire_form_amount,
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, regex = "\\d+(\\.\\d+)?"
    )
    /**
     * Each currency's text serves as both label and value. This is why currentValue can be
     * compared directly with ExchangeRateCurrency text and exchange rate codes.
     */
    private val currencyItem = formItem(
        WIRE_CURRENCY, R.string.wire_form_currency, FormItemType.SELECT,
        ExchangeRateCurrency.entries.map { FormItemOption(it.text, it.text) }
    )
    private val dateItem = formItem(WIRE_DATE, R.string.wire_form_date, FormItemType.DATE)
    /**
     * Bank options are filled once both lists load. Branch options stay empty until a bank is
     * chosen in checkFormItem.
     */
    private val bankItem = formItem(BANK_NAME, R.string.select_the_bank, FormItemType.SELECT, listOf())
    private val branchItem = formItem(BRANCH_NAME, R.string.Branch_name, FormItemType.SELECT, listOf())
    private val iBanItem = formItem(IBAN, R.string.wire_form_iban)
    /**
     * Invalid positions reported through invalidItemsIndexes are indexes into this list, so its
     * order must match the rows shown.
     */
    private val items = listOf(wireIdItem, amountItem, currencyItem, dateItem, bankItem, branchItem, iBanItem)

    /**
     * Kept from loadFormData for branch lookup and rate matching. Both stay empty unless both
     * requests succeed.
     */
    private var banks = listOf<BankInfo>()
    private var exchangeRates = listOf<ExchangeRate>()

    private val _formItems = MutableLiveData<List<FormItem>>()
    val formItems: LiveData<List<FormItem>> = _formItems

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    /**
     * Positions in items of the fields that failed the last validateForm. The value is null after
     * emptyInvalidItemsIndexes.
     */
    private val _invalidItemsIndexes = MutableLiveData<List<Int>?>()
    val invalidItemsIndexes: LiveData<List<Int>?> = _invalidItemsIndexes

    private val _showPartiallyPaidRequiredDialog = MutableLiveData<Boolean?>()
    val showPartiallyPaidRequiredDialog: LiveData<Boolean?> = _showPartiallyPaidRequiredDialog

    private val _selectedExchangeRate = MutableLiveData<ExchangeRate?>()
    val selectedExchangeRate: LiveData<ExchangeRate?> = _selectedExchangeRate

    /**
     * True whenever updateExchangeRate found no rate, including when the wire is in the invoices'
     * own currency.
     */
    private val _isExchangeRateEmpty = MutableLiveData<Boolean?>()
    val isExchangeRateEmpty: LiveData<Boolean?> = _isExchangeRateEmpty

    private val _navigateToTreatmentTypes = MutableLiveData<Boolean?>()
    val navigateToTreatmentTypes: LiveData<Boolean?> = _navigateToTreatmentTypes

    private val _showPaltelConfirmationDialog = MutableLiveData<Boolean?>()
    val showPaltelConfirmationDialog: LiveData<Boolean?> = _showPaltelConfirmationDialog

    private val _createWireResponse = MutableLiveData<CreateWireResponse?>()
    val createWireResponse: LiveData<CreateWireResponse?> = _createWireResponse

    /**
     * The wire amount minus the amount to pay, in the invoices' currency. It is null while no
     * amount is typed.
     */
    private val _remainingAmount = MutableLiveData<Double?>()
    val remainingAmount: LiveData<Double?> = _remainingAmount

    /** The branch item with the chosen bank's branches as its options. */
    private val _bankBranchesItem = MutableLiveData<FormItem?>()
    val bankBranchesItem: LiveData<FormItem?> = _bankBranchesItem

    private val _pdf = MutableLiveData<String?>()
    val pdf: LiveData<String?> = _pdf

    /**
     * Runs once per ViewModel instance, so the bank and rate lists are requested once for its
     * whole lifetime.
     */
    init {
        loadFormData()
    }

    /**
     * Builds a mandatory item. The regex defaults to empty, which hasInvalidValue treats as no
     * pattern to check.
     */
    private fun formItem(
        name: String, @StringRes hint: Int, type: FormItemType = FormItemType.TEXT,
        options: List<FormItemOption>? = null, inputType: Int = InputType.TYPE_CLASS_TEXT, regex: String = ""
    ) = FormItem(name = name, type = type.value, options = options, isMandatory = true, inputType = inputType, regex = regex, hintRes = hint)

    /** Banks and exchange rates are loaded before the form is shown. */
    private fun loadFormData() = launch {
        // The two requests run one after the other inside the same coroutine. Loading stays on
        // across both and is cleared before either result is examined.
        setLoading()
        val banksResult = Network.requestCorp<List<BankInfo>>(ApiRoute("api/Payment/GetBanks"))
        val ratesResult = Network.requestCorp<List<ExchangeRate>>(ApiRoute("api/Payment/GetExchangeRates"))
        setLoading(false)
        // A banks error is reported first and hides any rates error. The items are posted only
        // when both succeed, so on any error the form list stays unset.
        when {
            banksResult is Result.Error -> setError(banksResult.error, banksResult.errors)
            ratesResult is Result.Error -> setError(ratesResult.error, ratesResult.errors)
            banksResult is Result.Success && ratesResult is Result.Success -> {
                // A null result counts as an empty list, which gives a bank select with no
                // options.
                banks = banksResult.response.result.orEmpty()
                exchangeRates = ratesResult.response.result.orEmpty()
                bankItem.options = banks.map { FormItemOption(it.bankName, it.bankName) }
                _formItems.postValue(items)
            }
        }
    }

    /**
     * Blank or non-numeric text counts as 0.0. The amount regex keeps a submitted value numeric.
     */
    private val enteredAmount get() = amountItem.currentValue?.toDoubleOrNull() ?: 0.0

    /**
     * Null when no rate is selected or its rate text is not a number.
     */
    private val rate get() = _selectedExchangeRate.value?.rate?.toDoubleOrNull()

    /** The wire amount in the invoices' currency. */
    val wireAmount: Double get() = enteredAmount * (rate ?: 1.0)

    val wireAmountWithCurrency: String get() = getPriceWithCurrency(wireAmount)

    /**
     * Zero when no invoices are selected, so any typed amount then covers it.
     */
    private val toPayAmount get() = selectedInvoices?.amount ?: 0.0

    fun getPriceWithCurrency(amount: Double): String =
        getString(R.string.price_with_currency, amount.formatPrice(), invoiceCurrency.text)

    fun isEmptyTransferAmount() = amountItem.currentValue.isNullOrBlank()

    /**
     * The view calls this after each field edit. It first flags a present value that breaks its
     * regex, then updates the fields that depend on this one, and finally the remaining amount and
     * the button state.
     */
    fun checkFormItem(item: FormItem) {
        item.isInvalid = item.hasInvalidValue()
        when (item.name) {
            BANK_NAME -> {
                // Options come from the chosen bank's branches. An unknown bank, or one with no
                // branches, leaves the branch select empty.
                branchItem.options = banks.firstOrNull { it.bankName == item.currentValue }?.branches
                    ?.map { FormItemOption(it.branchName, it.branchName) }.orEmpty()
                // The old branch belonged to the previous bank, so it is cleared, and the button
                // stays off until a new branch is picked.
                branchItem.currentValue = null
                // Posted: a bank chosen while its row binds must not change the list during layout.
                _bankBranchesItem.postValue(branchItem)
            }
            WIRE_CURRENCY -> updateExchangeRate(item.currentValue)
        }
        if (item.name == WIRE_AMOUNT || item.name == WIRE_CURRENCY)
            // Recomputed only on amount or currency edits. For example, 100 typed at rate 3.5
            // against 300 to pay gives 350 minus 300, which is 50; a negative result means the
            // wire falls short.
            _remainingAmount.value = if (isEmptyTransferAmount()) null else wireAmount - toPayAmount
        _isButtonEnable.value = items.isFilled()
    }

    /** A wire in the invoices' own currency, or one with no known rate, is taken as it is. */
    private fun updateExchangeRate(currency: String?) {
        // The rate list is skipped when the wire currency equals the invoices' currency text,
        // which is a case-sensitive check. Otherwise the first rate from the wire currency to the
        // invoices' currency is taken, ignoring case. If no entry matches, the rate is null and
        // wireAmount falls back to a factor of 1.0.
        val exchangeRate = exchangeRates.takeIf { currency != invoiceCurrency.text }?.firstOrNull {
            it.fromCurrency.equals(currency, true) && it.toCurrency.equals(invoiceCurrency.text, true)
        }
        _selectedExchangeRate.value = exchangeRate
        _isExchangeRateEmpty.value = exchangeRate == null
    }

    /**
     * Checks the form, then that the wire covers the selected invoices, then has the server
     * validate the wire. An extra amount is then treated as the user chooses (Jawwal) or credited
     * to the next bill after confirmation (Paltel); with none the wire is created at once.
     */
    fun validateForm(fromInvoiceEdit: Boolean = false) {
        // Stored before any check, so it is kept even when the form is rejected.
        fromInvoiceEditAmount = fromInvoiceEdit
        val invalid = items.invalidIndexes()
        if (invalid.isNotEmpty()) {
            _invalidItemsIndexes.value = invalid
            return
        }
        // A short wire is refused locally, before any request. For example, 80 after conversion
        // against 100 to pay opens the partial payment dialog.
        if (wireAmount < toPayAmount) {
            _showPartiallyPaidRequiredDialog.value = true
            return
        }
        launch {
            setAnimationLoading()
            // The body carries the typed amount in the wire's currency together with the rate, not
            // the converted wireAmount.
            val body = ValidateWirePaymentBody(
                wireId = wireIdItem.currentValue.orEmpty(),
                wireAmount = enteredAmount,
                wireDate = dateItem.currentValue.orEmpty(),
                wireCurrency = currencyItem.currentValue.orEmpty(),
                bankName = bankItem.currentValue.orEmpty(),
                branchName = branchItem.currentValue.orEmpty(),
                iBan = iBanItem.currentValue.orEmpty(),
                exchangeRate = rate,
                toPayAmount = toPayAmount,
                accountNumber = rootAccountNumber,
                userType = userType,
                invoicesDetails = selectedInvoices?.invoiceDetails.orEmpty().map {
                    // An invoice without its own currency is sent in the invoices' currency.
                    WireInvoiceDetails(
                        it.invoiceNumber, it.number, it.amount, it.partialAmount,
                        it.currency ?: invoiceCurrency.text, it.cycle
                    )
                }
            )
            val result = Network.requestCorp<String>(ApiRoute("api/Payment/ValidateWire", method = HttpMethod.Post, params = body))
            setAnimationLoading(false)
            when (result) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> when {
                    // After the shortfall check, this branch means the wire equals the amount to
                    // pay, so nothing is extra and the wire is created at once for the root
                    // account. Paltel users get FIXED_LINE and everyone else gets
                    // ADD_TO_SPOC_ACCOUNT.
                    wireAmount <= toPayAmount -> createWire(
                        if (userType == WirePaymentUserType.PALTEL.value) TreatmentTypeValue.FIXED_LINE.value
                        else TreatmentTypeValue.ADD_TO_SPOC_ACCOUNT.value,
                        rootAccountNumber
                    )
                    // A larger wire leaves an extra amount. Paltel users are asked to confirm it
                    // in a dialog, and all other users are sent to choose a treatment type.
                    userType == WirePaymentUserType.PALTEL.value -> _showPaltelConfirmationDialog.postValue(true)
                    else -> _navigateToTreatmentTypes.postValue(true)
                }
            }
        }
    }

    /** treatmentNumber is the account or number that receives the extra amount. */
    fun createWire(treatmentType: String, treatmentNumber: String) = launch {
        setAnimationLoading()
        // Only the wire id ties this call to the wire checked by ValidateWire, and it is read from
        // the form's current value.
        val body = CreateWirePaymentBody(wireIdItem.currentValue.orEmpty(), treatmentType, treatmentNumber)
        val result = Network.requestCorp<CreateWireResponse>(ApiRoute("api/Payment/CreateWire", method = HttpMethod.Post, params = body))
        setAnimationLoading(false)
        // A success with a null result posts null, the same value emptyCreateWireResponse sets.
        when (result) {
            is Result.Success -> _createWireResponse.postValue(result.response.result)
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    /** The receipt of the created wire, as Base64 PDF. */
    fun getPaymentPdf() {
        launch {
            setLoading()
            // The receipt is looked up by wire id and root account, so it only exists once
            // createWire has succeeded.
            val result = Network.requestCorp<String>(
                ApiRoute("api/Payment/GetReciept?id=${wireIdItem.currentValue.orEmpty()}&accountNo=$rootAccountNumber")
            )
            setLoading(false)
            when (result) {
                is Result.Success -> _pdf.postValue(result.response.result)
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * The empty methods reset one-shot events to null after the view has handled them, because
     * LiveData replays its last value to a new observer. postValue applies the reset later, on the
     * main thread.
     */
    fun emptyPdf() = _pdf.postValue(null)

    fun emptyCreateWireResponse() = _createWireResponse.postValue(null)

    fun emptyShowPaltelConfirmationDialog() = _showPaltelConfirmationDialog.postValue(null)

    fun emptyNavigateToTreatmentTypes() = _navigateToTreatmentTypes.postValue(null)

    fun emptyShowPartiallyPaidRequiredDialog() = _showPartiallyPaidRequiredDialog.postValue(null)

    fun emptyInvalidItemsIndexes() = _invalidItemsIndexes.postValue(null)

    /**
     * Item names, matched in checkFormItem to decide which dependent fields an edit updates.
     */
    private companion object {
        const val WIRE_ID = "wireId"
        const val WIRE_AMOUNT = "wireAmount"
        const val WIRE_CURRENCY = "wireCurrency"
        const val WIRE_DATE = "wireDate"
        const val BANK_NAME = "bankName"
        const val BRANCH_NAME = "branchName"
        const val IBAN = "iBan"
    }
}
