/*
 * Lists reports for a corporate root account and one of its sub-accounts, and opens the report a
 * user picks. initViews takes the root account and sub-accounts from the arguments, selects the
 * first sub-account in ReportCorporateVM and fetches reports and terms. The LiveData observers
 * then fill the adapter, the terms text, the loading state and the sub-account spinner. Switching
 * the root account only refetches sub-accounts, and the rebuilt spinner's selection listener
 * triggers the next report fetch. A clicked single report is requested as a link whose base64
 * pdfUrl is written to a file and opened; other reports open a bottom sheet with
 * ReportsDetailsFragment.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateReportsBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.adapter.ReportsAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.Reports
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.viewmodel.ReportCorporateVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ReportsCorporateFragment : BaseFragment<FragmentCorporateReportsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both view models use this fragment's default viewModels() scope, so they live as long as the
     * fragment and survive configuration changes.
     */
    private val subAccountViewModel: SubAccountVM by viewModels()
    private val viewModel: ReportCorporateVM by viewModels()

    /**
     * Lazy because requireArguments throws if no arguments are attached; they are first read in
     * initViews.
     */
    private val args: ReportsCorporateFragmentArgs by lazy {
        ReportsCorporateFragmentArgs.fromBundle(requireArguments())
    }


    /**
     * Every row click is forwarded to reportClicked with the clicked Reports item.
     */
    private val reportsAdapter by lazy {
        ReportsAdapter(GenericClick {
            reportClicked(it)
        })
    }

    /**
     * Set from the clicked report's name in reportClicked; reading it before any click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invoiceNumber: String

    private var reportsCorporateFragment: ReportsDetailsFragment? = null
    private var tipsBottomSheet: BottomSheet? = null

    /**
     * showSwitchDialog reads this, so initViews must call initRootAccount before handleHeader
     * wires the switch icon.
     */
    private lateinit var rootAccount: RootAccount

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateReportsBinding {
        return FragmentCorporateReportsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(this)
        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        observeData()
    }

    private fun setToolTitle(account: RootAccount?) {
        FragmentUtils.setCorpTitle(
            this,
            getString(R.string.corp_menu_reports),
            account?.rootAccountName
        )
    }

    private fun handleHeader() {
        FragmentUtils.showCorpSwitchIcon(this, true)
        FragmentUtils.handleCorpSwitchAccount(this) {
            showSwitchDialog()
        }
    }

    private fun showSwitchDialog() {

        // Only ReportCorporateVM's loading flag is checked; sub-account loading does not block the
        // dialog.
        if (viewModel.loading.value == true)
            return

        val rootAccounts = args.rootAccounts!!.toList()
        val selectedRootId = rootAccount.rootAccountNumber
        CorpSwitchAccountDialog(rootAccounts, selectedRootId, ::changeRootAccount)
            .show(childFragmentManager)
    }


    private fun initRootAccount(account: RootAccount) {
        this.rootAccount = account
        setToolTitle(account)
        // Selects index 0 of the argument list, so that list must be non-empty.
        subAccountViewModel.changeSubAccounts(args.subAccounts!!.toList())
        viewModel.changeSelectedSubAccount(args.subAccounts!!.toList()[0])
        viewModel.fetchReports()
        viewModel.terms()
    }

    private fun changeRootAccount(account: RootAccount) {
        this.rootAccount = account
        setToolTitle(account)
        // Reports are not refetched here; the new list reaches initSubAccountsSpinner through the
        // subAccount observer, and that spinner's selection listener fetches.
        subAccountViewModel.fetchSubAccountData(account.rootAccountNumber)
    }

    private fun initSubAccountsSpinner(subAccounts: List<SubAccount>?) {
        subAccounts?.let { s ->
            binding.cardSelectedNumber.sprSubAccounts.apply {
                adapter = createSpinnerAdapter(s.map { subAccount ->
                    subAccount.accountName
                })
                // Spinner position `it` indexes the same list s that built the adapter, so
                // positions match sub-accounts one to one.
                setOnItemSelected {
                    val subAccount = s[it]
                    viewModel.changeSelectedSubAccount(subAccount)
                    viewModel.fetchReports()
                    viewModel.terms()
                }
            }
        }
    }

    override fun initViews() {
        initRootAccount(args.rootAccount!!)
        handleHeader()
        binding.rvReports.adapter = reportsAdapter
        binding.cardSelectedNumber.groupNoSelectedNumber.visible(true)
    }

    /**
     * Shows the progress view at once; isLoading later hides it and stops the swipe indicator when
     * loading turns false.
     */
    override fun onRefresh() {
        binding.loading.progress.visible(true)
        binding.scroll.visible(false)
        viewModel.terms()
        viewModel.fetchReports()
    }


    /**
     * A null value is ignored. Both view models' loading flags feed this method, so whichever
     * emitted last decides what is shown. For example, reports loading true followed by
     * sub-accounts loading false shows the scroll view.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.scroll.visible(!it)
            binding.loading.progress.visible(it)
            if (!it)
                binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun observeData() {

        viewModel.reports.observe(viewLifecycleOwner) {
            reportsReceived(it)
        }

        viewModel.terms.observe(viewLifecycleOwner) {
            termsReceived(it)
        }

        viewModel.pdfUrl.observe(viewLifecycleOwner) {
            pdfValueReceived(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        subAccountViewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        subAccountViewModel.subAccount.observe(viewLifecycleOwner) {
            initSubAccountsSpinner(it)
        }


    }

    private fun reportsReceived(reports: List<Reports>) {
        reportsAdapter.submitList(reports)
    }

    private fun termsReceived(terms: String) {
        binding.tvTerms.setTextHtml(terms)
    }

    private fun pdfValueReceived(pdf: String?) {

        pdf?.let {
            // The base64 payload is written to a file, and the returned value is passed on as the
            // PDF location for navigation.
            val url = FileUtil.writeBase64ToFile(requireContext(), pdf)

            invoiceNumber
            FragmentUtils.navigateAnim(
                this,
                ReportsCorporateFragmentDirections.viewInvoicePDF(
                    "521",
                    url, resources.getString(R.string.report)
                )
            )
            viewModel.clearData()
        }
    }


    private fun reportClicked(report: Reports) {
        invoiceNumber = report.name
        // A single report goes through generateLink, and its result comes back via the pdfUrl
        // observer into pdfValueReceived.
        if (report.isSingleReport) {
            val reportId = report.id
            // The selected sub-account is set in initRootAccount or by the spinner; if it is null,
            // the !! throws.
            val accountId = viewModel.selectedSubAccount.value!!.accountId
            viewModel.generateLink(reportId, accountId)
        } else {
            showSelectionDialog(report)

        }
    }

    private fun showSelectionDialog(reports: Reports) {
        val reportId = reports.id
        val subAccountId = viewModel.selectedSubAccount.value!!.accountId

        // The detail fragment gets the report and the selected sub-account's id, and is kept in a
        // field for the bottom sheet call below.
        reportsCorporateFragment = ReportsDetailsFragment(reports, reportId, subAccountId)

        tipsBottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.corp_number_picker_title),
            reportsCorporateFragment!!,
            this, Bundle(), Theme.CORPORATE
        )
    }
}
