/*
 * Shows one corporate subscriber's invoices: a card with the total unpaid amount, an installments
 * card, the invoice list and a pay button. Almost all of the data comes from the
 * SubscribersNumberDetails given to the constructor; only installments are fetched. Tapping an
 * invoice stores it as selectedInvoice and asks BillVM for its PDF. When the base64 PDF arrives,
 * it is written to a file and shown in a bottom sheet, and BillVM data is then cleared. The pay
 * button and the installments card each open their own bottom sheet.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubscribersInvoicesBinding
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.model.BillHelper
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.view.PaymentFragment
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.view.InstallmentFragment
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersNumberDetails
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersInvoicesVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.GeneralUtils.formatBillPrice
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

class SubscribersInvoicesFragment(private val numberDetails: SubscribersNumberDetails) :
    BaseFragment<FragmentSubscribersInvoicesBinding>() {

    private val viewModel: SubscribersInvoicesVM by viewModels()
    private val billViewModel: BillVM by viewModels()
    /**
     * Set only when the payment sheet is opened, which is why updateBottomSheetTitle checks
     * isInitialized and does nothing before that.
     */
    private lateinit var bottomSheet: BottomSheet
    private val adapter: InvoiceAdapter by lazy {
        InvoiceAdapter(::onBillClick, isCorporate = true)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentSubscribersInvoicesBinding {
        return FragmentSubscribersInvoicesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through the installment LiveData, which showInstallment uses to show
        // or hide the installments card.
        viewModel.getInstallments(
            numberDetails.profile.accountNumber,
            numberDetails.profile.msisdn
        )

        initTotalBillsCard()
        initInstallmentCard()
        initAction()

        initAdapter()

        observeData()
    }

    /**
     * Storing the invoice lets pdfValueReceived read its invoice number once the PDF for
     * invoice.pdfParam comes back; showDetails does not change the behaviour here.
     */
    private fun onBillClick(invoice: Invoice, showDetails: Boolean) {
        viewModel.selectedInvoice = invoice
        billViewModel.getInvoicePDF(invoice.pdfParam)
    }

    fun updateBottomSheetTitle(title: String) {
        if (::bottomSheet.isInitialized)
            bottomSheet.updateTitle(title)
    }

    private fun initAction() = with(binding) {
        // The button starts disabled, and checkPayBtn enables it only when BillHelper finds an
        // unpaid e-invoice.
        action.button.disable()
        action.button.applyCorporateTheme(getString(R.string.pay_bills))
        action.button.setOnClickListener {
            openPaymentFragment()
        }

        checkPayBtn(BillHelper.isThereUnpaid(numberDetails.invoices.eInvoice))
    }

    /**
     * Pointing the activity's closeBottomSheet callback at this sheet lets the activity close the
     * payment sheet. Back presses go to PaymentFragment.back, which receives bottomSheet::close as
     * its way out.
     */
    private fun openPaymentFragment() {
        (requireActivity() as CorporateActivity).closeBottomSheet = {
            bottomSheet.close()
        }

        // PaymentFragment is handed updateBottomSheetTitle so that it can change the sheet's
        // title.
        val fragment = PaymentFragment(::updateBottomSheetTitle)
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.select_bills_to_pay),
            fragment,
            arguments = SelectInvoicesFragment.navigateArgs(getUnpaidBills(), true, false),
            handleBackPress = {
                fragment.back(bottomSheet::close)
            }
        )
    }

    /**
     * Status 0 counts as unpaid. For example, statuses [0, 1, 0] give two invoices. onEach resets
     * checked on those same invoice objects, so every payment sheet opens with nothing selected.
     */
    private fun getUnpaidBills() = numberDetails.invoices.eInvoice.filter { it.status == 0 }
        .onEach { it.checked = false }

    private fun checkPayBtn(isThereUnpaid: Boolean) = with(binding) {
        action.button.isEnable(isThereUnpaid)
    }

    private fun initAdapter() = with(binding) {
        rvBills.adapter = adapter
        // The list is built once from numberDetails; nothing here resubmits it.
        adapter.submitList(BillHelper.mapInvoicesList(numberDetails.invoices.eInvoice))
    }

    private fun initInstallmentCard() = with(binding.layoutHandset) {
        ivDownload.setImageFromTheme(
            ThemeStatic.installmentCorpIcon,
            ThemeStatic.installmentCorpIcon
        )
        ivArrow.loadImage(image = R.drawable.ic_chevron_right)
        root.setOnClickListener {
            openInstallments()
        }
    }

    private fun openInstallments() {
        val installmentBottomSheet = InstallmentFragment()
        // The installments entry is null if the installment LiveData has no value yet.
        val args = bundleOf(
            "installments" to viewModel.installment.value?.toTypedArray(),
            "fromCorp" to true,
            "accountNumber" to numberDetails.profile.accountNumber,
            "msisdn" to numberDetails.profile.msisdn
        )
        BottomSheet.show(
            childFragmentManager,
            getString(R.string.label_installment),
            installmentBottomSheet,
            this,
            args
        )
    }


    /**
     * Loading states from both view models feed the same spinner, so whichever posts last decides
     * whether it shows.
     */
    private fun observeData() {
        viewModel.run {
            installment.observe(viewLifecycleOwner, ::showInstallment)
            loading.observe(viewLifecycleOwner, ::isLoading)
        }

        billViewModel.run {
            loading.observe(viewLifecycleOwner, ::isLoading)
            invoiceBase64.observe(viewLifecycleOwner, ::pdfValueReceived)
        }
    }

    fun pdfValueReceived(pdf: String?) {
        // A null value is ignored, so nothing opens until BillVM posts a PDF.
        pdf?.let {
            val invoiceNumber: String? = viewModel.selectedInvoice?.invoiceNumber
            val pdfView = PDFViewer()
            val fileName = FileUtil.writeBase64ToFile(requireContext(),it)
            BottomSheet.show(
                childFragmentManager,
                resources.getString(R.string.invoice),
                pdfView,
                this,
                Bundle().apply {
                    // The PDF content reaches the viewer through the file written above,
                    // referenced by fileName, rather than as base64.
                    putSerializable("pdfBase64", "")
                    putSerializable("fileName", fileName)
                    putSerializable("invoiceNumber", invoiceNumber)
                },
                theme = Theme.CORPORATE,
                confirmTitle = resources.getString(R.string.download)
            )
            billViewModel.clearData()
        }
    }
    fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
            // onLoadingShown runs for every non-null loading value from either view model,
            // including false.
            viewModel.onLoadingShown()
        }
    }

    private fun showInstallment(installmentList: List<Installment>?) {
        // The card is hidden for both a null list and an empty one.
        binding.layoutHandset.root.visible(!installmentList.isNullOrEmpty())
    }

    private fun initTotalBillsCard() = binding.layoutTotalBillsCard.run {
        ivBill.setImageFromTheme(
            ThemeStatic.lastBillCorpIcon,
            ThemeStatic.lastBillCorpIcon,
        )

        // The unpaid total is formatted by formatBillPrice and inserted into the price_with_ils
        // string.
        tvTotalDueNumber.text = getString(
            R.string.price_with_ils,
            numberDetails.invoices.totalUnPaidAmount.formatBillPrice()
        )
    }

}
