/*
 * Drives a bank-wire payment form shown inside a corporate bottom sheet. It seeds a view model
 * scoped to the nav graph with invoices from the navigation arguments, shows that view model's
 * form items through a recycler adapter, and reacts to a set of LiveData streams. Most observers
 * are one-shot: they act on a non-null value, then call the matching view model "empty…" or
 * "on…Shown" method so the same value does not fire again. The pay button only starts validation.
 * Validation outcomes, confirmation dialogs, wire creation and the receipt PDF all come back
 * through the observers. Totals appear either as one amount or, once an exchange rate arrives, as
 * before-exchange and after-exchange amounts.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentWirePaymentFormBinding
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWireResponse
import ac.jawwal.info.ui.payment.wire_payment.form.model.CurrencyUtil
import ac.jawwal.info.ui.payment.wire_payment.form.model.ExchangeRate
import ac.jawwal.info.ui.payment.wire_payment.form.model.WireStatus
import ac.jawwal.info.ui.payment.wire_payment.form.viewmodel.WirePaymentVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.view.TreatmentNumbersFragmentDirections
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentTypeValue
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.navigation.navGraphViewModels

/**
 * Holds no form state of its own apart from the adapter. Every value shown is read from, or
 * written back to, the shared view model.
 */
class WirePaymentFormFragment :
    BaseFragment<FragmentWirePaymentFormBinding>() {
    /**
     * Parsed from the argument bundle on first use, which is in initData. requireArguments throws
     * if the fragment was created without arguments.
     */
    private val args by lazy { WirePaymentFormFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Scoped to the nav_wire_payment graph rather than to this fragment. Any destination asking
     * for the same graph scope shares this instance, and it outlives this fragment's views while
     * that graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<WirePaymentVM>(R.id.nav_wire_payment)

    /**
     * Created again for each view in onViewCreated, because binding.formItemsList is read in
     * createAdapter.
     */
    private lateinit var adapter: FormItemsAdapter

    /**
     * Every edit to a form item goes to onFormItemValueChanged, so the view model re-checks each
     * change as it happens.
     */
    private fun createAdapter() =
        FormItemsAdapter(
            fragment = this,
            recyclerView = binding.formItemsList,
            fromCorp = true,
            onItemValueChanged = {
                onFormItemValueChanged(it)
            })

    override fun setupBinding(inflater: LayoutInflater): FragmentWirePaymentFormBinding {
        return FragmentWirePaymentFormBinding.inflate(inflater)
    }

    /**
     * The adapter must exist before observeData, because the initAdapter, updateBranches and
     * showInvalidForItemsDialog observers use it. initData must run before initTotalAmount, which
     * reads selectedInvoices.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = createAdapter()
        initData()
        initAction()
        initTotalAmount()
        observeData()
        initLabels()
    }

    private fun initLabels() {
        binding.exchangeRate.label.text = getString(R.string.exchange_rate)
        binding.totalPayment.label.text = getString(R.string.total_payment)
        binding.totalPaymentBeforeExchange.label.text = getString(R.string.total_payment_before_exchange)
        binding.totalPaymentAfterExchange.label.text = getString(R.string.total_payment_after_exchange)
        binding.remainingAmount.label.text = getString(R.string.remaining_amount)
    }

    /**
     * Invoices and selection are copied from the arguments only while the shared view model has
     * none. Values it already holds, which may have changed since, survive view recreation.
     * userType is overwritten from the arguments every time.
     */
    private fun initData() {
        if (viewModel.invoices == null) viewModel.invoices = args.invoices.toList()
        if (viewModel.selectedInvoices == null) viewModel.selectedInvoices = args.selectedInvoices
        viewModel.userType = args.userType
    }

    /**
     * Shows the raw selected amount as a string, not passed through formatPrice, together with the
     * invoice currency text.
     */
    private fun initTotalAmount() {
        binding.totalPayment.value.text = getString(
            R.string.price_with_currency,
            viewModel.selectedInvoices?.amount.toString(),
            viewModel.invoiceCurrency.text
        )
    }

    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::setActionEnable)
        viewModel.formItems.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.invalidItemsIndexes.observe(viewLifecycleOwner, ::showInvalidForItemsDialog)
        viewModel.showPartiallyPaidRequiredDialog.observe(viewLifecycleOwner, ::showPartiallyPaidRequiredDialog)
        // The two initExchangeRate overloads are chosen by the LiveData type: ExchangeRate here,
        // Boolean on the next line.
        viewModel.selectedExchangeRate.observe(viewLifecycleOwner, ::initExchangeRate)
        viewModel.isExchangeRateEmpty.observe(viewLifecycleOwner, ::initExchangeRate)
        viewModel.navigateToTreatmentTypes.observe(viewLifecycleOwner, ::navigateToTreatmentTypes)
        viewModel.showPaltelConfirmationDialog.observe(viewLifecycleOwner, ::showPaltelConfirmationDialog)
        viewModel.createWireResponse.observe(viewLifecycleOwner, ::handleCreateWireResponse)
        viewModel.remainingAmount.observe(viewLifecycleOwner, ::updateRemainingAmount)
        viewModel.bankBranchesItem.observe(viewLifecycleOwner, ::updateBranches)
        viewModel.pdf.observe(viewLifecycleOwner, ::navigateToPdfViewer)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * A null amount hides the row. A non-null amount is formatted with formatPrice, but the row is
     * shown only while viewModel.isEmptyTransferAmount() is false.
     */
    fun updateRemainingAmount(amount: Double?) {
        if (amount != null) {
            binding.remainingAmount.root.visible(!viewModel.isEmptyTransferAmount())
            binding.remainingAmount.value.text = getString(
                R.string.price_with_currency,
                GeneralUtils.formatPrice(amount),
                viewModel.invoiceCurrency.text
            )
        } else {
            binding.remainingAmount.root.visible(false)
        }
    }

    /**
     * Passes the one changed item to the adapter's updateItemOptions instead of resubmitting the
     * whole list. Null values are ignored.
     */
    fun updateBranches(formItem: FormItem?) {
        if (formItem != null) {
            adapter.updateItemOptions(formItem)
        }
    }

    /**
     * Writes the Base64 content to a file with FileUtil and passes the returned path to the PDF
     * viewer direction, with an empty invoice number. Clearing the pdf afterwards stops a second
     * navigation when the value is observed again.
     */
    fun navigateToPdfViewer(pdf: String?) {
        if (pdf != null) {
            val path = FileUtil.writeBase64ToFile(requireContext(), pdf)
            navigateAnim(
                TreatmentNumbersFragmentDirections.pdfViewer(
                    invoiceNumber = "",
                    fileName = path,
                    title = getString(R.string.bank_wire_payment)
                )
            )
            viewModel.emptyPdf()
        }
    }

    /**
     * The status is matched against the WireStatus values. A status matching none of them shows no
     * dialog, but the response is still cleared. Only success offers the receipt: getPaymentPdf
     * eventually feeds the pdf observer and navigateToPdfViewer.
     */
    fun handleCreateWireResponse(response: CreateWireResponse?) {
        if (response != null) {
            when (response.status) {
                WireStatus.SUCCESS.value -> {
                    showCreateWireSuccessDialog(response.message)
                }

                WireStatus.FAILED.value -> {
                    showCreateWireFailedDialog(response.message)
                }

                WireStatus.PENDING.value -> {
                    showCreateWirePendingDialog(response.message)
                }
            }
            viewModel.emptyCreateWireResponse()
        }
    }

    private fun showCreateWireSuccessDialog(message: String?) {
        openConfirmationDialog(
            titleMsg = message.orEmpty(),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.view_the_receipt),
            cancelMsg = getString(R.string.back),
            theme = Theme.CORPORATE,
            onCancel = { navigateBack() },
            onAccept = { viewModel.getPaymentPdf() }
        )
    }

    private fun showCreateWireFailedDialog(message: String?) {
        openDialog(
            titleMsg = message.orEmpty(),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.ok),
            theme = Theme.CORPORATE_ERROR,
            onAccept = { navigateBack() }
        )
    }

    private fun showCreateWirePendingDialog(message: String?) {
        openDialog(
            titleMsg = message.orEmpty(),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.ok),
            theme = Theme.CORPORATE,
            onAccept = { navigateBack() }
        )
    }

    /**
     * Closes the whole bottom sheet hosted by CorporateActivity. The cast throws if this fragment
     * is hosted by any other activity.
     */
    fun navigateBack() {
        (requireActivity() as CorporateActivity).closeBottomSheet.invoke()
    }

    /**
     * A true value shows a notice whose confirm action calls createWire with the FIXED_LINE type
     * and the root account number. Its result returns through createWireResponse. A false value
     * only clears the flag.
     */
    fun showPaltelConfirmationDialog(show: Boolean?) {
        if (show != null) {
            if (show) {
                openDialog(
                    title = getString(R.string.bank_wire_payment),
                    message = getString(R.string.any_extra_transfer_amount_will_be_credited_toward_your_next_billing_cycle),
                    theme = Theme.CORPORATE,
                    onClick = {
                        viewModel.createWire(
                            TreatmentTypeValue.FIXED_LINE.value,
                            viewModel.rootAccountNumber
                        )
                    }
                )
            }
            viewModel.emptyShowPaltelConfirmationDialog()
        }
    }

    /**
     * Navigates only on true, but clears the event for both true and false.
     */
    fun navigateToTreatmentTypes(navigate: Boolean?) {
        if (navigate != null) {
            if (navigate) {
                navigateAnim(WirePaymentFormFragmentDirections.treatmentTypes())
            }
            viewModel.emptyNavigateToTreatmentTypes()
        }
    }

    /**
     * Only true changes anything: it restores the single total and hides the three exchange rows.
     * False or null leaves the views as the ExchangeRate overload set them.
     */
    private fun initExchangeRate(isExchangeRateEmpty: Boolean?) {
        if (isExchangeRateEmpty == true) {
            binding.totalPayment.root.visible()
            binding.exchangeRate.root.visible(false)
            binding.totalPaymentBeforeExchange.root.visible(false)
            binding.totalPaymentAfterExchange.root.visible(false)
        }
    }

    /**
     * The after-exchange total divides the invoice amount by the parsed rate and labels the result
     * with the source currency. For example, an amount of 100 with rate "3.5" gives 28.57… before
     * formatPrice. A rate string that does not parse falls back to 1.0, which makes both totals
     * equal.
     */
    private fun initExchangeRate(exchangeRate: ExchangeRate?) {
        if (exchangeRate != null) {
            val targetCurrencyText = CurrencyUtil.getCurrency(exchangeRate.toCurrency).text
            val sourceCurrencyText = CurrencyUtil.getCurrency(exchangeRate.fromCurrency).text
            binding.totalPayment.root.visible(false)
            binding.exchangeRate.root.visible()
            binding.exchangeRate.value.text =
                getString(R.string.price_with_sign, exchangeRate.rate, targetCurrencyText)
            binding.totalPaymentBeforeExchange.root.visible()
            binding.totalPaymentBeforeExchange.value.text =
                getString(
                    R.string.price_with_currency,
                    viewModel.selectedInvoices?.amount.toString(),
                    viewModel.invoiceCurrency.text
                )
            binding.totalPaymentAfterExchange.root.visible()
            binding.totalPaymentAfterExchange.value.text =
                getString(
                    R.string.price_with_currency,
                    viewModel.selectedInvoices?.let {
                        GeneralUtils.formatPrice((it.amount.div(exchangeRate.rate.toDoubleOrNull() ?: 1.0)))
                    },
                    sourceCurrencyText
                )
        }
    }

    /**
     * The message embeds wireAmountWithCurrency. Accept opens the invoice amount editor, while
     * cancel has no handler and only dismisses the dialog.
     */
    fun showPartiallyPaidRequiredDialog(show: Boolean?) {
        if (show != null) {
            if (show) {
                openConfirmationDialog(
                    titleMsg = getString(
                        R.string.partially_paid_error_message,
                        viewModel.wireAmountWithCurrency
                    ),
                    headerMsh = getString(R.string.bank_wire_payment),
                    confirmMsg = getString(R.string.modify_invoice_amount),
                    cancelMsg = getString(R.string.cancel),
                    theme = Theme.CORPORATE_ERROR,
                    onAccept = { navigateToInvoicesAmountEdit() }
                )
            }
            viewModel.emptyShowPartiallyPaidRequiredDialog()
        }
    }

    private fun navigateToInvoicesAmountEdit() {
        navigateAnim(WirePaymentFormFragmentDirections.invoicesAmountEdit())
    }

    /**
     * When the view model reports fromInvoiceEditAmount, invalid rows are marked immediately.
     * Otherwise they are marked after either dialog button. The lambdas capture indexes, so
     * clearing the LiveData right away does not empty the list they use.
     */
    fun showInvalidForItemsDialog(indexes: List<Int>?) {
        if (indexes != null) {
            if (viewModel.fromInvoiceEditAmount) {
                adapter.updateInvalidItemsIndexes(indexes)
            } else {
                openConfirmationDialog(
                    titleMsg = getString(R.string.please_check_the_information_entered),
                    headerMsh = getString(R.string.bank_wire_payment),
                    confirmMsg = getString(R.string.verify_information),
                    cancelMsg = getString(R.string.cancel),
                    theme = Theme.CORPORATE_ERROR,
                    onCancel = { adapter.updateInvalidItemsIndexes(indexes) },
                    onAccept = { adapter.updateInvalidItemsIndexes(indexes) }
                )
            }
            viewModel.emptyInvalidItemsIndexes()
        }
    }

    /**
     * The adapter is attached only once items exist, and is reattached on each emission before
     * submitList.
     */
    fun initAdapter(items: List<FormItem>?) {
        if (items != null) {
            binding.formItemsList.adapter = adapter
            adapter.submitList(items)
        }
    }

    /**
     * Shows each error once, then clears it through onErrorShown.
     */
    fun showError(error: String?) {
        if (error != null) {
            showMessageDialog(error, theme = Theme.CORPORATE)
            viewModel.onErrorShown()
        }
    }

    /**
     * Toggles the pay button's own loading state, separate from the full-screen loader in
     * isLoading.
     */
    fun isAnimationLoading(loading: Boolean?) {
        if (loading != null) {
            binding.payNow.setLoading(loading)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * While loading, the scroll content is hidden and the loader shown. The two are swapped back
     * when loading is false.
     */
    fun isLoading(loading: Boolean?) {
        if (loading != null) {
            binding.scroll.visible(!loading)
            binding.loading.root.visible(loading)
            viewModel.onLoadingShown()
        }
    }

    /**
     * Takes a non-null Boolean, unlike the other observers, so it has no null check.
     */
    fun setActionEnable(enable: Boolean) {
        binding.payNow.isEnable(enable)
    }

    /**
     * A click clears focus from the list and then calls validateForm. The click does nothing else
     * directly; the outcome reaches the screen through the observers registered in observeData.
     */
    private fun initAction() {
        binding.payNow.apply {
            applyCorporateTheme()
            setOnClickListener {
                binding.formItemsList.clearFocus()
                viewModel.validateForm()
            }
        }
    }

    /**
     * Called from the adapter for each item edit. The view model's checkFormItem decides what
     * changes, such as button state or branch options.
     */
    fun onFormItemValueChanged(item: FormItem) {
        viewModel.checkFormItem(item)
    }
}
