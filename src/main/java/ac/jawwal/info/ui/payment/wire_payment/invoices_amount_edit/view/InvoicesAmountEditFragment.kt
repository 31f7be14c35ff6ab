package ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentInvoicesAmountEditBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWireResponse
import ac.jawwal.info.ui.payment.wire_payment.form.model.WireStatus
import ac.jawwal.info.ui.payment.wire_payment.form.view.WirePaymentFormFragmentDirections
import ac.jawwal.info.ui.payment.wire_payment.form.viewmodel.WirePaymentVM
import ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.adapter.InvoicesAmountEditAdapter
import ac.jawwal.info.ui.payment.wire_payment.invoices_amount_edit.viewmodel.InvoicesAmountEditVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.view.TreatmentNumbersFragmentDirections
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentTypeValue
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

class InvoicesAmountEditFragment :
    BaseFragment<FragmentInvoicesAmountEditBinding>() {

    /**
     * Scoped to the nav_wire_payment graph, so every destination in that graph shares this
     * instance; selectedInvoices written here is read from the same object elsewhere in the flow.
     */
    private val wirePaymentViewModel: WirePaymentVM by navGraphViewModels(R.id.nav_wire_payment)
    private val viewModel: InvoicesAmountEditVM by viewModels()
    /**
     * Lazy, so one adapter is created per fragment instance and reused on every list emission
     * instead of being rebuilt.
     */
    private val adapter by lazy { InvoicesAmountEditAdapter(::onItemSelect, ::onPriceChange) }

    override fun setupBinding(inflater: LayoutInflater): FragmentInvoicesAmountEditBinding {
        return FragmentInvoicesAmountEditBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the edit view model is filled with the wire amount and invoices before
        // observers attach and before initUi reads totalDueAmount, so the first values shown come
        // from the loaded invoices.
        initViewModelData()
        observeData()
        initUi()
        onContinueClick()
        onSelectAllCheckChange()
        onDeselectAllClick()
    }

    private fun onDeselectAllClick() {
        binding.deselectAll.setOnClickListener { viewModel.deselectAllInvoices() }
    }

    private fun onSelectAllCheckChange() {
        binding.selectAll.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            selectAll(isChecked)
        }
    }

    private fun selectAll(isSelectAll: Boolean) {
        if (isSelectAll) viewModel.selectAllInvoices()
        else viewModel.deselectAllInvoices()
    }

    private fun onContinueClick() {
        binding.continueToPayment.setOnClickListener {
            // An invalid partial amount stops here, before anything is written to the shared view
            // model or validated.
            if (viewModel.isInValidPartiallyPrice()) {
                showInvalidPartiallyPriceDialog()
                return@setOnClickListener
            }
            // The selection is stored on the shared view model first, and only then is
            // validateForm called.
            wirePaymentViewModel.selectedInvoices =
                viewModel.getSelectedInvoices(wirePaymentViewModel.rootAccountNumber)
            wirePaymentViewModel.validateForm(true)
        }
    }

    private fun onItemSelect(checked: Boolean, position: Int) {
        viewModel.selectInvoice(checked, position)
    }

    private fun onPriceChange(price: Double, position: Int) {
        viewModel.changeInvoicePrice(price, position)
    }

    /**
     * Initialize the view model data from the wire payment view model.
     */
    private fun initViewModelData() {
        with(viewModel) {
            wireAmount = wirePaymentViewModel.wireAmount
            changeAllInvoices(ArrayList<Invoice>().apply {
                // A null invoice list gives an empty list. Each invoice goes through smartCopy
                // before it is added, rather than passing the shared objects straight in.
                wirePaymentViewModel.invoices?.forEach { add(it.smartCopy()) }
            })
        }
    }

    private fun initUi() {
        binding.totalDuePrice.text = wirePaymentViewModel.getPriceWithCurrency(viewModel.getTotalDueAmount())
        binding.availableTransferAmount.text = wirePaymentViewModel.wireAmountWithCurrency
        binding.continueToPayment.applyCorporateTheme()
        binding.totalAmount.label.text = getString(R.string.total_selected_invoices)
        binding.remainingAmount.label.text = getString(R.string.remaining_amount)
    }

    private fun observeData() {
        with(viewModel) {
            // Both view models' error streams go to showError, which clears both after showing one
            // message.
            allInvoices.observe(viewLifecycleOwner, ::initAdapter)
            isButtonEnable.observe(viewLifecycleOwner, ::setActionEnable)
            totalSelectedAmount.observe(viewLifecycleOwner, ::changeTotalSelectedAmount)
            remainingAmount.observe(viewLifecycleOwner, ::changeRemainingAmount)
            isSelectAll.observe(viewLifecycleOwner, ::updateSelectAll)
            isDeselectAll.observe(viewLifecycleOwner, ::updateDeselectAll)
            error.observe(viewLifecycleOwner, ::showError)
        }
        with(wirePaymentViewModel) {
            navigateToTreatmentTypes.observe(viewLifecycleOwner, ::navigateToTreatmentTypes)
            showPaltelConfirmationDialog.observe(viewLifecycleOwner, ::showPaltelConfirmationDialog)
            error.observe(viewLifecycleOwner, ::showError)
            showPartiallyPaidRequiredDialog.observe(
                viewLifecycleOwner,
                ::showPartiallyPaidRequiredDialog
            )
            createWireResponse.observe(viewLifecycleOwner, ::handleCreateWireResponse)
            animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
            pdf.observe(viewLifecycleOwner, ::navigateToPdfViewer)
            invalidItemsIndexes.observe(viewLifecycleOwner, ::showInvalidForItemsDialog)
        }
    }

    /**
     * Show a dialog asking the user to check the entered information.
     *
     * @param indexes List of indexes of invalid invoices.
     */
    private fun showInvalidForItemsDialog(indexes: List<Int>?) {
        // Any non-null list shows the dialog, even an empty one. Confirming navigates up one
        // destination.
        indexes?.let {
            openConfirmationDialog(
                titleMsg = getString(
                    R.string.please_check_the_information_entered
                ),
                headerMsh = getString(R.string.bank_wire_payment),
                confirmMsg = getString(R.string.verify_information),
                cancelMsg = getString(R.string.cancel),
                theme = Theme.CORPORATE_ERROR,
                onCancel = {},
                onAccept = {
                    findNavController().navigateUp()
                }
            )
        }
    }

    /**
     * Callback for receiving the result of creating a wire payment.
     */
    private fun handleCreateWireResponse(response: CreateWireResponse?) {
        response?.let {
            // A status that matches none of the three values shows nothing, but the response is
            // still cleared below.
            when (response.status) {
                WireStatus.SUCCESS.value -> showCreateWireSuccessDialog(response.message)
                WireStatus.FAILED.value -> showCreateWireFailedDialog(response.message)
                WireStatus.PENDING.value -> showCreateWirePendingDialog(response.message)
            }
            // Cleared after handling so LiveData does not replay the same response to a new
            // observer, for example when the view is recreated, and show the dialog twice.
            wirePaymentViewModel.emptyCreateWireResponse()
        }
    }

    /**
     * Show dialog for successful wire creation.
     *
     * @param message The message to display in the dialog.
     */
    private fun showCreateWireSuccessDialog(message: String?) {
        openConfirmationDialog(
            titleMsg = message.orEmpty(),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.view_the_receipt),
            cancelMsg = getString(R.string.back),
            theme = Theme.CORPORATE,
            onCancel = ::navigateBack,
            onAccept = wirePaymentViewModel::getPaymentPdf
        )
    }

    /**
     * Show dialog for failed wire payment attempt.
     *
     * @param message The message to display in the dialog.
     */
    private fun showCreateWireFailedDialog(message: String?) {
        openDialog(
            titleMsg = message.orEmpty(),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.ok),
            theme = Theme.CORPORATE_ERROR,
            onAccept = ::navigateBack
        )
    }

    /**
     * Show dialog for pending wire payment response.
     *
     * @param message Message to be shown in the dialog.
     */
    private fun showCreateWirePendingDialog(message: String?) {
        openDialog(
            titleMsg = message.orEmpty(),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.ok),
            theme = Theme.CORPORATE,
            onAccept = ::navigateBack
        )
    }

    /**
     * Close the corporate bottom sheet.
     */
    private fun navigateBack() {
        (requireActivity() as CorporateActivity).closeBottomSheet.invoke()
    }

    /**
     * Open pdf viewer with the given [pdf].
     *
     * @param pdf The pdf base64
     */
    private fun navigateToPdfViewer(pdf: String?) {
        pdf?.let {
            val context = requireContext()
            // The base64 PDF is written to a file first, because the viewer destination takes a
            // file path rather than the content.
            val filePath = FileUtil.writeBase64ToFile(context, pdf)
            FragmentUtils.navigateAnim(
                this,
                TreatmentNumbersFragmentDirections.pdfViewer(
                    "",
                    filePath,
                    getString(R.string.bank_wire_payment)
                )
            )
            // Cleared so the PDF is not written and opened again when the value is redelivered.
            wirePaymentViewModel.emptyPdf()
        }
    }

    /**
     * Show the confirmation dialog that creates a fixed line wire on confirm.
     *
     * @param show a boolean value that determines whether to show the dialog.
     */
    private fun showPaltelConfirmationDialog(show: Boolean?) {
        show?.let {
            // A false value opens no dialog but is still cleared below, like a true one.
            if (show) {
                openDialog(
                    titleMsg = getString(R.string.any_extra_transfer_amount_will_be_credited_toward_your_next_billing_cycle),
                    headerMsh = getString(R.string.bank_wire_payment),
                    theme = Theme.CORPORATE,
                    onAccept = {
                        wirePaymentViewModel.createWire(
                            TreatmentTypeValue.FIXED_LINE.value,
                            wirePaymentViewModel.rootAccountNumber
                        )
                    }
                )
            }
            // Reset after handling so the one-shot flag is not replayed on view recreation.
            wirePaymentViewModel.emptyShowPaltelConfirmationDialog()
        }
    }

    /**
     * Open treatment types destination.
     *
     * @param navigate a boolean that shows that we should navigate to treatment types fragment
     */
    private fun navigateToTreatmentTypes(navigate: Boolean?) {
        navigate?.let {
            if (navigate) FragmentUtils.navigateAnim(
                this,
                WirePaymentFormFragmentDirections.treatmentTypes()
            )
            // Reset so a redelivered true does not navigate a second time.
            wirePaymentViewModel.emptyNavigateToTreatmentTypes()
        }
    }

    /**
     * SelectAll by the given [isSelectAll]
     *
     * @param isSelectAll to check the select all check box
     */
    private fun updateSelectAll(isSelectAll: Boolean?) {
        isSelectAll?.let {
            binding.selectAll.isChecked = isSelectAll
            // Only true pushes selection into the adapter. Deselection runs through
            // updateDeselectAll, so false here only unchecks the box.
            if (isSelectAll) adapter.selectAll()
        }
    }

    /**
     * UnselectAll by the given [isDeselectAll]
     *
     * @param isDeselectAll to uncheck the select all check box
     */
    private fun updateDeselectAll(isDeselectAll: Boolean?) {
        // A false value does nothing; only true clears the checkbox and the adapter selection.
        isDeselectAll?.let {
            if (isDeselectAll) {
                binding.selectAll.isChecked = false
                adapter.deselectAll()
            }
        }
    }

    /**
     * Show and hide the animation loading of continueToPayment button by given [loading]
     *
     * @param loading to show or hide the loading animation
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.continueToPayment.apply {
                setLoading(loading)
                viewModel.onAnimationLoadingShown()
            }
        }
    }

    /**
     * Show invalid partially price dialog
     */
    private fun showInvalidPartiallyPriceDialog() {
        openDialog(
            titleMsg = getString(R.string.please_ensure_that_the_entered_bills_amount_is_correct),
            headerMsh = getString(R.string.bank_wire_payment),
            confirmMsg = getString(R.string.check_the_amount),
            theme = Theme.CORPORATE_ERROR,
            onAccept = {}
        )
    }

    /**
     * Show the dialog asking the user to check the bills amounts.
     *
     * @param show whether the dialog should be shown.
     */
    private fun showPartiallyPaidRequiredDialog(show: Boolean?) {
        show?.let {
            if (show) {
                openDialog(
                    titleMsg = getString(
                        R.string.partially_paid_error_message,
                        wirePaymentViewModel.wireAmountWithCurrency
                    ),
                    headerMsh = getString(R.string.bank_wire_payment),
                    confirmMsg = getString(R.string.check_the_bills_amounts),
                    theme = Theme.CORPORATE_ERROR,
                    onAccept = {}
                )
            }
            // Reset after handling so the dialog appears once per trigger.
            wirePaymentViewModel.emptyShowPartiallyPaidRequiredDialog()
        }
    }

    /**
     * Change the total selected price to the given [amount]
     *
     * @param amount the total selected price
     *
     */
    private fun changeTotalSelectedAmount(amount: Double) {
        // amount.toString() gives Kotlin's default Double text, for example 12.5 becomes "12.5"
        // and 10.0 becomes "10.0", with no rounding or grouping.
        binding.totalAmount.value.text = getString(
            R.string.price_with_currency,
            amount.toString(),
            wirePaymentViewModel.invoiceCurrency.sign
        )
    }

    /**
     * Change the total remaining price to the given [amount]
     *
     * @param amount the total remaining price
     */
    private fun changeRemainingAmount(amount: Double) {
        binding.remainingAmount.value.text = getString(
            R.string.price_with_currency,
            amount.toString(),
            wirePaymentViewModel.invoiceCurrency.sign
        )
    }

    /**
     * Show error [String] by given [error].
     *
     * @param error to show
     */
    private fun showError(error: String?) {
        error?.let {
            FragmentUtils.showMessageDialog(
                this, it,
                theme = Theme.CORPORATE_ERROR
            )
            // Both view models are cleared, because either one may have raised the error that was
            // just shown.
            viewModel.onErrorShown()
            wirePaymentViewModel.onErrorShown()
        }
    }

    /**
     * Change the continueToPayment button state by [enable] value.
     *
     * @param enable whether the button is enabled
     */
    private fun setActionEnable(enable: Boolean) {
        binding.continueToPayment.isEnable(enable)
    }

    /**
     * Init add all the data in the adapter
     *
     * @param list is submitted in the adapter
     */
    private fun initAdapter(list: List<Invoice>?) {
        list?.let {
            // The adapter is set again on every emission. This is harmless because it is the same
            // lazy instance, and submitList applies the new list.
            binding.invoices.adapter = adapter
            adapter.submitList(it)
        }
    }

}
