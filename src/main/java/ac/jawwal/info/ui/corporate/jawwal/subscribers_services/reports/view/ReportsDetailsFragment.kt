/*
 * Lists a report's months and, when one is tapped, asks the view model for that month's PDF and
 * opens it in a bottom sheet. The list is filled once in onViewCreated. After that, the view
 * model's loading and pdfUrl values drive the screen: loading swaps the list for a spinner, and
 * pdfUrl opens the viewer. The tapped item's id is saved first, so a click must come before any
 * PDF arrives.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateReportsDetailsBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.adapter.ReportsAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.Reports
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.ReportsMapper
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.viewmodel.ReportCorporateVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class ReportsDetailsFragment(
    var reports: Reports,
    private var reportRootId: String,
    var selectedSubAccount: String = ""
) :
    BaseFragment<FragmentCorporateReportsDetailsBinding>() {

    /**
     * Set only in reportClicked, so reading it before any click throws; pdfValueReceived depends
     * on that click having happened.
     */
    lateinit var invoiceNumber:String

    private val reportsAdapter by lazy {
        ReportsAdapter(GenericClick { reportClicked(it) }, true)
    }

    private val viewModel: ReportCorporateVM by viewModels()

    private var pdfFragment: PDFViewer? = null
    private var tipsBottomSheet: BottomSheet? = null


    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateReportsDetailsBinding =
        FragmentCorporateReportsDetailsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvReports.adapter = reportsAdapter
        reportsAdapter.submitList(ReportsMapper.mapListToReports(reports.months))
        // The spinner starts hidden because no request runs until a month is tapped.
        BindingAdapters.visible(binding.loading.progress, false)
        observeData()
    }

    private fun observeData() = with(viewModel) {
        pdfUrl.observe(viewLifecycleOwner) { pdfValueReceived(it) }
        loading.observe(viewLifecycleOwner) { isLoading(it) }
    }

    private fun reportClicked(report: Reports) {
        invoiceNumber=report.id
        viewModel.notifyRequests()
        // The request uses the fragment's root id and sub-account together with the tapped month's
        // name, not its id.
        viewModel.generateLink(reportRootId, selectedSubAccount, report.name)
    }


    /**
     * A null value is ignored; true hides the list and shows the spinner, and false does the
     * reverse.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.rvReports, !loading)
            BindingAdapters.visible(binding.loading.progress, loading)
        }
    }
    private fun pdfValueReceived(pdf: String?) {
        // A new viewer is built on every emission, including null ones, but only a non-null value
        // opens the sheet.
        pdfFragment = PDFViewer()
        pdf?.let {
            val file= FileUtil.writeBase64ToFile(requireContext(),pdf)

            tipsBottomSheet = BottomSheet.show(
                childFragmentManager,
                resources.getString(R.string.report),
                fragment = pdfFragment!!,
                confirmTitle = resources.getString(R.string.download),
                parentFragment = this,
                arguments = Bundle().apply {
                    // The viewer gets the written file under fileName, while pdfBase64 is always
                    // passed empty.
                    putSerializable("pdfBase64", "")
                    putSerializable("fileName", file)
                    putSerializable("invoiceNumber", invoiceNumber)
                },
                theme = Theme.CORPORATE
            )
            // Runs only in the non-null branch, after the sheet is shown.
            viewModel.clearData()
        }
    }



}
