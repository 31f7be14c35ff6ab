/*
 * Shows a list of paid or unpaid bills, chosen by the type argument, and lets the user open bill
 * details, download a bill PDF or start a payment. For Paltel or Soho customers on the unpaid
 * list, the bills are fetched through BillVM and arrive through unPaidBills. In the other cases
 * the list comes straight from the navigation arguments. Tapping a bill either opens a details
 * bottom sheet, which can be switched in place to call details, or requests a base64 PDF that is
 * written to a file and opened in a viewer screen.
 */
package ac.jawwal.info.ui.bills.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBillsTypeBinding
import ac.jawwal.info.ui.bills.details.view.BillCallsDetailsFragment
import ac.jawwal.info.ui.bills.details.view.BillDetailsFragment
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet

import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class BillsTypeFragment : BaseFragment<FragmentBillsTypeBinding>() {

    /**
     * Parsed from the fragment arguments on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val args: BillsTypeFragmentArgs by lazy {
        BillsTypeFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: BillVM by viewModels()

    private val adapter by lazy {
        // The adapter passes each tapped invoice with a flag: true opens the details sheet, false
        // requests the PDF.
        InvoiceAdapter({ invoice, showDetails ->
            onBillClick(invoice, showDetails)
        })
    }

    // Type 1 lists paid bills; any other type lists unpaid ones.
    private fun isUnPaid(): Boolean {
        return args.type.toInt() != 1
    }

    /**
     * Each field is set when its sheet opens and then holds that latest instance. Callbacks such
     * as the back handler in openPaymentFragment read them.
     */
    private lateinit var jawwalBillDetailsFragment: BillDetailsFragment
    private lateinit var billCallsDetailsFragment: BillCallsDetailsFragment
    private lateinit var paymentFragment: PaymentFragment
    /**
     * This is the sheet currently shown. openBillCallsDetailsFragment updates it in place, so that
     * method relies on openBillDetailsFragment having run first.
     */
    private lateinit var bottomSheet: BottomSheet

    override fun setupBinding(inflater: LayoutInflater): FragmentBillsTypeBinding {
        return FragmentBillsTypeBinding.inflate(inflater)
    }

    private fun getData() {
        // Only Paltel or Soho customers on the unpaid list fetch from the view model; the result
        // reaches the adapter through setUnPaidBills.
        if ((Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) && isUnPaid()) {
            viewModel.getPaltelUnpaidBills()
        }
    }

    override fun initViews() {
        observeData()
        getData()
        initAdapter()
        initAction()
        FragmentUtils.setToolTitle(
            fragment = this,
            title = getString(if (isUnPaid()) R.string.unpaid_bills_label else R.string.paid_bills_label)
        )
    }

    private fun initAction() {
        // The pay button shows only on the unpaid list. It stays hidden for Paltel or Soho
        // customers until setUnPaidBills reveals it when their bills arrive.
        BindingAdapters.visible(binding.action.root, isUnPaid())
        if (Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType) {
            BindingAdapters.visible(binding.action.root, false)
        }
        binding.action.button.apply {
            setText(R.string.pay_bills)
            setOnClickListener {
                // Paltel and Soho customers pay from the loaded unpaidBills value, which is null
                // until it loads. All other customer types pay from the argument list.
                openPaymentFragment(
                    if (!Preferences.isPaltelCustomerType && !Preferences.isSohoCustomerType)
                        args.list.toList()
                    else
                        viewModel.unPaidBills.value
                )
            }
        }
    }

    private fun initAdapter() {
        binding.rvBills.adapter = adapter
        // The argument list fills the adapter for Jawwal-type customers and for the paid list.
        if (Preferences.isJawwalCustomerType || !isUnPaid()) {
            adapter.submitList(args.list.toList())
        }
    }

    private fun setUnPaidBills(list: List<Invoice>?) {
        // The pay button is shown whenever a list arrives, even an empty or null one.
        BindingAdapters.visible(binding.action.root, true)
        adapter.submitList(list)
    }

    lateinit var invoiceNumber: String

    private fun onBillClick(invoice: Invoice, showDetails: Boolean) {
        // Taps are ignored for blocked or blacklisted customers and for installment invoices, so
        // invoiceNumber keeps its previous value.
        if (UserInfoManager.isCustomerBlocked || UserInfoManager.isCustomerBlackListOrRa)
            return
        if (invoice.isInstallment)
            return
        invoiceNumber = invoice.invoiceNumber
        if (showDetails) {
            openBillDetailsFragment(
                invoice,
                DateUtils.toDisplayCycleDate(invoice.cycleDate)
            )
        } else {
            viewModel.getInvoicePDF(invoice.pdfParam, invoice.invoiceID)
        }
    }

    private fun openBillDetailsFragment(invoice: Invoice, cycle: String) {
        // Call details open only when the user's callDetailsFlag is set; otherwise the user is
        // asked to update it. The !! throws if userInfo holds no value at that point.
        jawwalBillDetailsFragment = BillDetailsFragment { billDetails, billResponse ->
            if (UserInfoManager.userInfo.value!!.callDetailsFlag)
                openBillCallsDetailsFragment(billDetails.infoId, billResponse.billId)
            else
                showCallDetailsDialog()
        }
        bottomSheet = BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.bill_details),
            fragment = jawwalBillDetailsFragment,
            arguments = BillDetailsFragment.navigateArgs(invoice.invoiceID, cycle)
        )
    }

    private fun showCallDetailsDialog() {
        openConfirmationDialog(
            titleMsg = getString(R.string.update_call_details_message),
            onAccept = { viewModel.updateCallDetailsFlag() }
        )
    }

    private fun openBillCallsDetailsFragment(infoId: String, billId: String) {
        billCallsDetailsFragment = BillCallsDetailsFragment()
        // The open details sheet is reused with a new title and fragment, and the returned sheet
        // is kept for later updates.
        bottomSheet = bottomSheet.update(
            title = getString(R.string.local_calls),
            fragment = billCallsDetailsFragment,
            arguments = BillCallsDetailsFragment.navigateArgs(infoId = infoId, billNo = billId)
        )
    }

    private fun openPaymentFragment(invoices: List<Invoice>?) {
        // The payment fragment sends titles back through updateBottomSheetTitle. Back presses go
        // to paymentFragment.back along with the sheet's close action.
        paymentFragment = PaymentFragment(::updateBottomSheetTitle)
        bottomSheet = BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.select_bills_to_pay),
            fragment = paymentFragment,
            arguments = SelectInvoicesFragment.navigateArgs(invoices = invoices),
            handleBackPress = {
                paymentFragment.back(bottomSheet::close)
            }
        )
    }

    private fun updateBottomSheetTitle(title: String) {
        // A title can arrive before any sheet has been assigned, so the isInitialized check avoids
        // touching the lateinit field too early.
        if (::bottomSheet.isInitialized) {
            bottomSheet.updateTitle(title)
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex)
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.unPaidBills.observe(viewLifecycleOwner, ::setUnPaidBills)
        viewModel.invoiceBase64.observe(viewLifecycleOwner, ::pdfValueReceived)
    }

    private fun pdfValueReceived(pdf: String?) {
        // A null value means no PDF is pending. clearData runs after navigation so the same value
        // does not reopen the viewer when the observer receives it again.
        if (pdf == null) return
        val path = FileUtil.writeBase64ToFile(requireContext(), pdf)
        with(FragmentUtils) {
            this@BillsTypeFragment.navigateAnim(
                BillFragmentDirections.viewInvoice("", path, "")
            )
        }
        viewModel.clearData()
    }

    private fun showError(error: String?) {
        if (error == null) return
        // The view model is told the error was shown before the dialog opens; null errors are
        // skipped.
        viewModel.onErrorShown()
        with(FragmentUtils) {
            this@BillsTypeFragment.showMessageDialog(error)
        }
    }

    private fun isLoading(loading: Boolean?) {
        // Null loading values are ignored and leave the spinner as it was.
        if (loading == null) return
        BindingAdapters.visible(binding.loading.root, loading)
    }

}
