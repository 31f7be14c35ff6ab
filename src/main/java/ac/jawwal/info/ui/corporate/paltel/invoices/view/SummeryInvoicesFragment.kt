/*
 * Shows a summary of one invoice passed in through navigation arguments: its due date, its total
 * and paid amount in USD or ILS, and buttons that request the invoice PDF. PDF requests go through
 * SummeryPaltelVM.getPDFInvoices. The fragment observes the view model's invoiceBase and loading
 * values, writes the received string to a file with FileUtil.writeBase64ToFile, and opens that
 * file in a PDFViewer bottom sheet. A host can register a callback with setAddServiceAction, and
 * the main action button calls it for non-voice invoices instead of fetching a PDF.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSummeryInvoicesBinding
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer
import ac.jawwal.info.ui.corporate.paltel.invoices.viewModel.SummeryPaltelVM
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class SummeryInvoicesFragment : BaseFragment<FragmentSummeryInvoicesBinding>() {

    private val args by lazy { SummeryInvoicesFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel by viewModels<SummeryPaltelVM>()
    /**
     * Set only by setAddServiceAction. If it is never set, pressing the action button for a
     * non-voice invoice does nothing.
     */
    private var onSubscriberChoice: ((Invoice) -> Unit)? = null
    private var pdfFragment: PDFViewer? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentSummeryInvoicesBinding {
        return FragmentSummeryInvoicesBinding.inflate(inflater)
    }


    /**
     * observeData runs first, so the loading and PDF results are already observed before any click
     * can start a request.
     */
    override fun initViews() {
        observeData()
        BindingAdapters.visible(binding.loading.progress, false)

        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("last_invoice_checked")
        )
        Log.d("args.invoices", "" + args.invoices)
        binding.dueDateResult.text = args.invoices.dueDate
        binding.tvSummery.text = "${args.invoices.amount} ${args.invoices.currency}"
        // Any currency text containing "usd" in any case, such as "USD", picks the dollar format.
        // Every other value gets the shekel format. Either branch overwrites the plain
        // amount-and-currency text set just above, and the paid amount is shown with toString
        // rather than formatBillPrice.
        if (args.invoices.currency.lowercase().contains("usd")) {
            binding.tvSummery.text =
                context?.getString(
                    R.string.price_with_usd,
                    GeneralUtils.formatBillPrice(args.invoices.amount)
                )
            binding.paidAmount.text =
                getString(R.string.price_with_usd, (args.invoices.billPaidAmount).toString())
        } else {
            binding.tvSummery.text =
                getString(
                    R.string.price_with_ils,
                    GeneralUtils.formatBillPrice(args.invoices.amount)
                )
            binding.paidAmount.text =
                getString(R.string.price_with_ils, (args.invoices.billPaidAmount).toString())
        }


        // Voice invoices hide g1, and their action button fetches the "Main" PDF, just as pdfMain
        // does.
        if (args.invoices.isVoice) {
            BindingAdapters.visible(binding.g1, false)
        }
        binding.action.button.setOnClickListener {
            if (!args.invoices.isVoice)
                onSubscriberChoice?.invoke(args.invoices)
            else {
                viewModel.getPDFInvoices(
                    args.invoices.invoiceNumber,
                    "DataIP",
                    "Main",
                    args.accountNumber
                )


            }
        }
        // The two PDF buttons send the same request except for the third argument, "Main" versus
        // "Details".
        binding.pdfMain.setOnClickListener {
            viewModel.getPDFInvoices(
                args.invoices.invoiceNumber,
                "DataIP",
                "Main",
                args.accountNumber
            )
        }
        binding.pdfDetails.setOnClickListener {
            viewModel.getPDFInvoices(
                args.invoices.invoiceNumber,
                "DataIP",
                "Details",
                args.accountNumber
            )

        }
        binding.action.button.applyCorporateTheme(getString(R.string.invoice_details))
    }

    fun observeData() {
        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.invoiceBase.observe(viewLifecycleOwner) { pdfValueReceived(it) }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading(it) }
    }

    /**
     * A null value changes nothing. When loading is true, the progress view fades in and
     * cvContainer is hidden, and the reverse happens when it is false.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            AnimationUtils.fade(
                binding.loading.progress,
                it
            )

            BindingAdapters.visible(binding.cvContainer, !it)

        }

    }

    /**
     * A null value means no PDF has arrived, so nothing is shown.
     */
    private fun pdfValueReceived(pdf: String?) {
        pdf?.let {
            pdfFragment = PDFViewer()

            val fileName = FileUtil.writeBase64ToFile(requireContext(), it)
            BottomSheet.show(
                childFragmentManager,
                resources.getString(R.string.invoice),
                pdfFragment!!,
                this@SummeryInvoicesFragment,
                Bundle().apply {
                    // pdfBase64 is sent empty, and the PDF content reaches the viewer only through
                    // the file named by fileName.
                    putSerializable("pdfBase64", "")
                    putSerializable("fileName", fileName)
                    putSerializable("invoiceNumber", args.invoices.invoiceNumber)
                },
                theme = Theme.CORPORATE,
                confirmTitle = resources.getString(R.string.download)
            )
            viewModel.clearData()
        }

    }

    /**
     * Each call replaces any callback set before. It is invoked only for non-voice invoices.
     */
    fun setAddServiceAction(onSubscriberChoice: (Invoice) -> Unit) {
        Log.d("frefref", "" + onSubscriberChoice)
        this.onSubscriberChoice = onSubscriberChoice
    }
}
