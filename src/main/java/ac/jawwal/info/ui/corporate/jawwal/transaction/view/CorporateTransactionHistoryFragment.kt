/*
 * Shows a corporate customer's transaction history for one root account, filtered by sub-account,
 * transaction type and a date range, and lets the user cancel a transaction or open a PDF. Two
 * view models share the screen: CorporateTransactionHistoryVM holds the filters, transactions,
 * loading state, errors and one-shot events, while SubAccountVM supplies the sub-accounts for the
 * account spinner. initViews wires the list and listeners, registers observers, then seeds the
 * root account and sub-accounts from the navigation arguments. Picking another account in the
 * header dialog updates both view models. One-shot values are cleared through the view model's
 * empty calls after handling, and every handler skips null.
 */
package ac.jawwal.info.ui.corporate.jawwal.transaction.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateTransactionHistoryBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.transaction.viewmodel.CorporateTransactionHistoryVM
import ac.jawwal.info.ui.profile.transaction.adapter.TransactionAdapter
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.ui.profile.transaction.model.TransactionsType
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.FileUtil.writeBase64ToFile
import ac.jawwal.info.utils.FragmentUtils.handleCorpSwitchAccount
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.Theme
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.MaterialDatePicker

class CorporateTransactionHistoryFragment :
    BaseFragment<FragmentCorporateTransactionHistoryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Parsed lazily from requireArguments; rootAccount and rootAccounts are nullable here and are
     * forced with !! where read.
     */
    private val args: CorporateTransactionHistoryFragmentArgs by lazy {
        CorporateTransactionHistoryFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: CorporateTransactionHistoryVM by viewModels()
    private val subAccountViewModel: SubAccountVM by viewModels()
    /**
     * Lazy so the adapter is built on first use, with row taps routed to onItemClick.
     */
    private val adapter: TransactionAdapter by lazy { TransactionAdapter(::onItemClick) }

    /**
     * Assigned in initRootAccount and replaced by changeRootAccount; setToolTitle and
     * showSwitchDialog read it, so it must be set before either runs.
     */
    private lateinit var rootAccount: RootAccount

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateTransactionHistoryBinding =
        FragmentCorporateTransactionHistoryBinding.inflate(inflater)

    /**
     * Observers are registered before initRootAccount pushes the argument sub-accounts and the
     * root account number into the view models.
     */
    override fun initViews() {
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        binding.rvTransactions.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        setupListener()
        observeData()
        initRootAccount()
        handleHeader()
    }

    private fun onItemClick(transaction: Transactions) {
        viewModel.performTransactionAction(transaction)
    }

    private fun handleHeader(){
        showCorpSwitchIcon(true)
        handleCorpSwitchAccount {
            showSwitchDialog()
        }
    }

    private fun showSwitchDialog() {
        // Switching is not allowed while either view model is still loading
        if (viewModel.loading.value == true
            || subAccountViewModel.loading.value == true) return
        // Lists every root account from the arguments with the current one marked; a pick goes to
        // changeRootAccount.
        CorpSwitchAccountDialog(
            accounts = args.rootAccounts!!.toList(),
            selectedAccountNumber = rootAccount.rootAccountNumber
        ) {
            changeRootAccount(it)
        }.show(childFragmentManager)
    }

    /**
     * The first sub-account list comes straight from the arguments, while later switches fetch it
     * by account number.
     */
    private fun initRootAccount() {
        rootAccount = args.rootAccount!!
        viewModel.rootAccountNumber = rootAccount.rootAccountNumber
        subAccountViewModel.changeSubAccounts(args.subAccounts.toList())
        setToolTitle()
    }

    private fun changeRootAccount(account: RootAccount) {
        rootAccount = account
        viewModel.rootAccountNumber = rootAccount.rootAccountNumber
        subAccountViewModel.fetchSubAccountData(account.rootAccountNumber)
        setToolTitle()
    }

    private fun setToolTitle() {
        setCorpTitle(
            title = getString(R.string.corp_menu_transactions),
            subtitle = rootAccount.rootAccountName
        )
    }

    /**
     * Progress is shown and content hidden at once; the swipe indicator is turned off in isLoading
     * when loading becomes false.
     */
    override fun onRefresh() {
        BindingAdapters.visible(binding.loading.progress, true)
        BindingAdapters.visible(binding.scroll, false)
        viewModel.getTransactionsTypes(true)
    }

    /**
     * A spinner position maps to the same index in the list, e.g. accounts [A, B] with position 1
     * selects B's accountId; a position outside the list, such as 2, returns from the lambda and
     * leaves the filter unchanged.
     */
    private fun initAccountSpinner(accounts: List<SubAccount>?) {
        accounts?.let {
            bindNormalSpinner(
                binding.sprSubAccounts,
                it.map { it.accountName },
                R.string.corp_bundle_service_details_choose_branch,
                true
            ) { id ->
                viewModel.setAccountId(it.getOrNull(id)?.accountId ?: return@bindNormalSpinner)
            }
        }
    }

    /**
     * Same index mapping as the account spinner, sending the type id; out-of-range positions
     * change nothing.
     */
    private fun initTypesSpinner(types: List<TransactionsType>?) {
        types?.let { items ->
            bindNormalSpinner(
                binding.sprType,
                items.map { it.name },
                R.string.choose_service,
                true
            ) {
                viewModel.setTransactionType(items.getOrNull(it)?.id ?: return@bindNormalSpinner)
            }
        }
    }

    private fun setupListener() {
        binding.startDate.setOnClickListener {
            // The picker opens on the view model's current start date, and only the positive
            // button stores a new one; the field text is then set by the startDate observer.
            showDatePicker(
                title = R.string.bundle_usage_date_from,
                selection = viewModel.startDateMillis
            ).addOnPositiveButtonClickListener {
                viewModel.setStartDate(it)
            }
        }

        binding.endDate.setOnClickListener {
            showDatePicker(
                title = R.string.bundle_usage_date_to,
                selection = viewModel.endDateMillis
            ).addOnPositiveButtonClickListener {
                viewModel.setEndDate(it)
            }
        }
    }


    /**
     * Built and shown at once under TAG, then returned so the caller can attach its listener; a
     * null selection opens the picker with no day chosen.
     */
    private fun showDatePicker(
        @StringRes title: Int,
        selection: Long?
    ): MaterialDatePicker<Long> {
        return MaterialDatePicker
            .Builder
            .datePicker()
            .setTitleText(title)
            .setSelection(selection)
            .build()
            .also { it.show(childFragmentManager, TAG) }
    }

    private fun observeData() {
        viewModel.transactionsTypes.observe(viewLifecycleOwner, ::initTypesSpinner)
        viewModel.transactions.observe(viewLifecycleOwner, ::onTransactionsReceived)
        // Null values are skipped, so the field keeps its last text.
        viewModel.startDate.observe(viewLifecycleOwner) {
            it?.let { binding.startDate.setText(it) }
        }
        viewModel.endDate.observe(viewLifecycleOwner) {
            it?.let { binding.endDate.setText(it) }
        }
        // Both view models feed isLoading, so whichever emits last decides what is visible.
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        subAccountViewModel.subAccount.observe(viewLifecycleOwner, ::initAccountSpinner)
        subAccountViewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.showCancelTransactionDialog.observe(viewLifecycleOwner, ::showCancelTransactionDialog)
        viewModel.pdf.observe(viewLifecycleOwner, ::navigateToPdfViewer)
        viewModel.cancelTransactionSuccessMessage.observe(viewLifecycleOwner, ::showSuccessDialog)
    }

    /**
     * Shown with the same dialog as errors, then cleared so a null value follows.
     */
    private fun showSuccessDialog(message: String?) {
        message?.let {
            showMessage(it)
            viewModel.emptyCancelTransactionSuccessMessage()
        }
    }

    /**
     * The event is cleared as soon as the dialog opens, before the user answers; accepting sends
     * the transaction id as a string.
     */
    private fun showCancelTransactionDialog(transaction: Transactions?) {
        transaction?.let { tx ->
            openConfirmationDialog(
                getString(R.string.cancel_wire_message),
                headerMsh = getString(R.string.cancel_the_transaction),
                theme = Theme.CORPORATE,
                confirmMsg = getString(R.string.cancel_the_transaction),
                cancelMsg = getString(R.string.back),
                onAccept = {
                    viewModel.cancelTransaction(tx.transactionId.toString())
                }
            )
            viewModel.emptyShowCancelTransactionDialog()
        }
    }

    /**
     * The Base64 content is written to a file whose name is passed to the PDF viewer with an empty
     * invoice number; the event is cleared after navigating.
     */
    private fun navigateToPdfViewer(pdf: String?) {
        pdf?.let {
            val file = requireContext().writeBase64ToFile(it)
            navigateAnim(
                directions = CorporateTransactionHistoryFragmentDirections.pdfViewer(
                    invoiceNumber = "", fileName = file, title = getString(R.string.bank_wire_payment)
                )
            )
            viewModel.emptyPdf()
        }
    }


    private fun showMessage(error: String?) {
        showMessageDialog(
            message = error,
            theme = Theme.CORPORATE
        )
    }

    /**
     * True fades out the content and empty state and shows progress; false shows the content,
     * hides progress and stops the swipe indicator. Null is ignored.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.scroll.fade(!it)
            binding.loading.progress.fade(it)
            if (it)
                binding.emptyState.fade(false)
            if (!it)
                binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * A null list counts as empty: the empty state shows while the list and details label fade
     * out.
     */
    private fun onTransactionsReceived(list: List<Transactions>?) {
        adapter.submitList(list)
        val isEmpty = list == null || list.isEmpty()
        binding.emptyState.fade(isEmpty)
        binding.rvTransactions.fade(!isEmpty)
        binding.detailsLabel.fade(!isEmpty)
    }

    companion object {
        /**
         * Fragment tag for the date pickers shown in showDatePicker.
         */
        private const val TAG = "CorporateTransactionHistoryFragment"
    }
}
