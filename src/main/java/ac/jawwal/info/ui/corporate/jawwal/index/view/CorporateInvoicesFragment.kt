/*
 * Shows a corporate customer's invoices for one root account and lets the user open an invoice as
 * a PDF or pay unpaid invoices in a bottom sheet. initViews sets up the header, list, pay button,
 * search filter and segment, and registers the observers last. From then on, three view models
 * drive the screen: invoices fill the list, sub-accounts fill the spinner, and bill data supplies
 * the PDF, while loading and errors from all of them go to shared handlers. Choosing a spinner
 * entry loads that sub-account's invoices. Switching the root account refetches its sub-accounts.
 */
package ac.jawwal.info.ui.corporate.jawwal.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateInvoicesBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.view.PaymentFragment
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.index.viewmodel.CorporateInvoicesVM
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.utils.BindingAdapters.setEntries
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import timber.log.Timber

class CorporateInvoicesFragment : BaseFragment<FragmentCorporateInvoicesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onBillClick before the PDF request, and read by pdfValueReceived to name the PDF
     * screen, so it must be assigned before a PDF value arrives.
     */
    lateinit var invoiceNumber: String
    private lateinit var rootAccount: RootAccount

    /**
     * The rootAccount, subAccounts and rootAccounts arguments are all read with !!, so each must
     * be present in the bundle or the screen throws.
     */
    private val args: CorporateInvoicesFragmentArgs by lazy {
        CorporateInvoicesFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: CorporateInvoicesVM by viewModels()
    private val billViewModel: BillVM by viewModels()
    private val subAccountViewModel: SubAccountVM by viewModels()

    private val adapter: InvoiceAdapter by lazy {
        InvoiceAdapter({ invoice: Invoice, showDetails ->
            onBillClick(invoice, showDetails)
        }, true, true)
    }

    /**
     * Created only when the pay button is clicked, which is why updateBottomSheetTitle checks
     * isInitialized first.
     */
    private lateinit var bottomSheet: BottomSheet

    private lateinit var paymentFragment: PaymentFragment


    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateInvoicesBinding =
        FragmentCorporateInvoicesBinding.inflate(inflater)


    override fun initViews() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        binding.swipeRefresh.setOnRefreshListener(this)

        initRootAccount(args.rootAccount!!)
        initAdapter()
        initAction()
        BaseFilter.setupWithFilter(binding.search, viewModel.filter)
        onSegmentChange()
        handleHeader()
        observerDate()
    }

    /**
     * Seeds the sub-account view model from the navigation arguments instead of fetching, then
     * shows the account name in the title.
     */
    private fun initRootAccount(account: RootAccount) {
        rootAccount = account
        subAccountViewModel.changeSubAccounts(args.subAccounts!!.toList())
        setToolTitle(rootAccount)
    }

    private fun setToolTitle(account: RootAccount?) {
        FragmentUtils.setCorpTitle(
            this,
            getString(R.string.corp_menu_invoices),
            account?.rootAccountName
        )
    }

    private fun onSegmentChange() {
        // Each segment's tag is a boolean string from SEGMENT_PAY. If a tag does not parse
        // strictly, it falls back to the due segment. For example, tag "false" gives isDueSegment
        // false, which shows the pay button container and sets the filter to non-due.
        binding.paySegment.addOnSegmentSelectedListener(SEGMENT_PAY) { tag: String ->
            val isDueSegment = tag.toBooleanStrictOrNull() ?: true
            binding.action.container.visible(!isDueSegment)
            viewModel.setPayFilterType(isDueSegment)
        }
    }


    /**
     * Spinner entries keep the list's order, so a selected position maps straight back to
     * list[pos]. An out-of-range position passes a null id. A null list leaves the spinner
     * untouched.
     */
    fun initSpinner(accounts: List<SubAccount>?) {
        accounts?.let { list ->
            binding.sprSubAccounts.setEntries(list.map { it.accountName })
            binding.sprSubAccounts.setOnItemSelected { pos: Int ->
                viewModel.getCustomerInvoices(list.getOrNull(pos)?.accountId)
            }
        }
    }

    fun updateBottomSheetTitle(title: String) {
        if (::bottomSheet.isInitialized) bottomSheet.updateTitle(title)
    }

    /**
     * The pay button starts hidden and disabled. The invoices observer enables it only when the
     * list is non-empty, and only the non-due segment shows it.
     */
    private fun initAction() {
        binding.action.container.visible(false)
        binding.action.button.setText(R.string.corp_invoices_pay)
        binding.action.button.setOnClickListener {
            val corporateActivity: CorporateActivity = requireActivity() as CorporateActivity
            // Lets the activity close this sheet. The assignment is replaced on every click, so it
            // always closes the most recent sheet.
            corporateActivity.closeBottomSheet = {
                bottomSheet.close()
            }
            paymentFragment = PaymentFragment() { title: String ->
                updateBottomSheetTitle(title)
            }
            // The sheet receives the unpaid invoices and the current root account number. A back
            // press goes to paymentFragment.back, which is given close to call.
            bottomSheet = BottomSheet.show(
                childFragmentManager,
                title = getString(R.string.select_bills_to_pay),
                fragment = paymentFragment,
                arguments = SelectInvoicesFragment.navigateArgs(
                    viewModel.getUnpaidInvoices(),
                    true,
                    false,
                    accountNumber = rootAccount.rootAccountNumber
                ), handleBackPress = {
                    paymentFragment.back(bottomSheet::close)
                })
        }
        binding.action.button.disable()
        binding.action.button.setBackgroundResource(R.drawable.corp_button_bg)
    }

    private fun initAdapter() {
        binding.list.adapter = adapter
    }

    private fun handleHeader() {
        FragmentUtils.showCorpSwitchIcon(this, true)
        FragmentUtils.handleCorpSwitchAccount(this) {
            showSwitchDialog()
        }
    }

    /**
     * The dialog opens only when none of the three view models reports loading. A null loading
     * value counts as not loading.
     */
    private fun showSwitchDialog() {
        val loading = viewModel.loading.value ?: false
        if (loading != true && subAccountViewModel.loading.value != true && billViewModel.loading.value != true) {
            CorpSwitchAccountDialog(
                args.rootAccounts!!.toList(),
                rootAccount.rootAccountNumber
            ) { account: RootAccount ->
                changeRootAccount(account)
            }.show(childFragmentManager)
        }
    }

    /**
     * Only sub-accounts are fetched here. The invoice list changes through the spinner once the
     * new sub-accounts reach initSpinner.
     */
    fun changeRootAccount(account: RootAccount) {
        rootAccount = account
        subAccountViewModel.fetchSubAccountData(rootAccount.rootAccountNumber)
        setToolTitle(rootAccount)
    }

    /**
     * Shows the progress view and hides the content right away, then reloads invoices for the
     * account last requested.
     */
    fun refreshData() {
        binding.loading.progress.visible(true)
        binding.content.visible(false)
        viewModel.getCustomerInvoices(viewModel.lastAccountNumber)
    }

    override fun onRefresh() {
        refreshData()
    }

    /**
     * All three loading sources feed the same isLoading. Whichever emits last decides whether the
     * progress view or the content is shown.
     */
    private fun observerDate() {
        viewModel.invoices.observe(viewLifecycleOwner) { invoices: List<Invoice>? ->
            adapter.submitList(invoices)
            binding.action.button.isEnable(!invoices.isNullOrEmpty())
        }
        subAccountViewModel.subAccount.observe(viewLifecycleOwner) { t: List<SubAccount>? ->
            initSpinner(t)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading: Boolean? ->
            isLoading(loading)
        }
        billViewModel.loading.observe(viewLifecycleOwner) { loading: Boolean? ->
            isLoading(loading)
        }
        subAccountViewModel.loading.observe(viewLifecycleOwner) { loading: Boolean? ->
            isLoading(loading)
        }

        billViewModel.invoiceBase64.observe(viewLifecycleOwner) { base64: String? ->
            pdfValueReceived(base64)
        }

        billViewModel.error.observe(viewLifecycleOwner) { error: String? ->
            showError(error)
        }

        viewModel.error.observe(viewLifecycleOwner) { error: String? ->
            showError(error)
        }

    }

    /**
     * Null is ignored. False also stops the swipe-refresh indicator, which otherwise keeps
     * spinning after a pull.
     */
    fun isLoading(loading: Boolean?) {
        loading?.let { it1 ->
            binding.loading.progress.visible(it1)
            binding.content.visible(!it1)
            if (!it1) binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Calls onErrorShown on both viewModel and billViewModel, whichever one reported the error.
     */
    fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
            billViewModel.onErrorShown()
        }
    }

    fun onBillClick(
        invoice: Invoice, showDetails: Boolean
    ) {
        // Stored before the request because the PDF comes back asynchronously through
        // invoiceBase64, with no reference to the invoice.
        invoiceNumber = invoice.invoiceNumber
        billViewModel.getInvoicePDF(invoice.pdfParam)

    }

    /**
     * A null value does nothing. Otherwise the base64 is written to a file and that path goes with
     * invoiceNumber to the PDF screen, after which clearData is called on the bill view model.
     */
    fun pdfValueReceived(pdf: String?) {
        Timber.d("navigating to pdf view: is null or empty ${pdf.isNullOrEmpty()}")
        pdf?.let {
            val path = FileUtil.writeBase64ToFile(requireContext(), it)
            navigateAnim(
                CorporateInvoicesFragmentDirections.viewInvoicePDF(invoiceNumber, path)
            )
            billViewModel.clearData()
        }
    }


    /**
     * Both theme arguments are ignored. Only the selected-tab colour of the pay segment is
     * applied.
     */
    override fun setThemeOnView(
        current: ThemeInfo,
        default: ThemeInfo
    ) {
        Utils.handleSelectedTabColor(this, binding.paySegment, true)
    }

    companion object {
        /**
         * Tags for the two pay segments, read back with toBooleanStrictOrNull in onSegmentChange.
         */
        private val SEGMENT_PAY = arrayOf("true", "false")
    }


}
