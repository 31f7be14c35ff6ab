/*
 * Shows a corporate account's transaction history. The user picks a transaction type and start and
 * end dates, and the fragment passes each choice to PaltelCorporateTransactionHistoryVM. It then
 * draws whatever that view model publishes through the observers registered in observeData: the
 * list, the type spinner, the date fields, the loading state and dialogs. One-shot events (cancel
 * confirmation, PDF, success message) are handled only when non-null and are cleared on the view
 * model straight after, so a redelivered value does not show them again.
 */
package ac.jawwal.info.ui.corporate.paltel.transaction.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelCorporateTransactionHistoryBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.paltel.transaction.viewmodel.PaltelCorporateTransactionHistoryVM
import ac.jawwal.info.ui.profile.transaction.adapter.TransactionAdapter
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.ui.profile.transaction.model.TransactionsType
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.Theme
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.MaterialDatePicker

class PaltelCorporateTransactionHistoryFragment :
    BaseFragment<FragmentPaltelCorporateTransactionHistoryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * requireArguments throws if the fragment was opened without an arguments bundle;
     * selectedAccount supplies the subtitle.
     */
    private val args by lazy {
        PaltelCorporateTransactionHistoryFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel by viewModels<PaltelCorporateTransactionHistoryVM>()

    /**
     * Row taps are not handled here; each tapped transaction goes to performTransactionAction,
     * whose results come back through the dialog and PDF observers.
     */
    private val adapter by lazy { TransactionAdapter(::onItemClick) }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentPaltelCorporateTransactionHistoryBinding.inflate(inflater)

    /**
     * observeData runs after the adapter is attached, so the first transaction list delivered
     * lands in an adapter already bound to the RecyclerView.
     */
    override fun initViews() {
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        binding.rvTransactions.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(this)
        setupListener()
        observeData()
        setToolTitle()
    }

    private fun onItemClick(transaction: Transactions) {
        viewModel.performTransactionAction(transaction)
    }

    private fun setToolTitle() {
        this.setCorpTitle(
            getString(R.string.corp_menu_transactions),
            args.selectedAccount.accountName
        )
    }

    /**
     * Progress is shown and content hidden at once, without waiting for the loading LiveData;
     * isLoading later stops the swipe spinner when loading turns false.
     */
    override fun onRefresh() {
        binding.apply {
            loading.progress.visible(true)
            scroll.visible(false)
        }
        viewModel.getTransactionsTypes(true)
    }

    /**
     * A null list leaves the spinner as it was; names are mapped in list order, so a spinner index
     * points back to the same type.
     */
    private fun initTypesSpinner(types: List<TransactionsType>?) {
        types?.let {
            bindNormalSpinner(
                binding.sprType,
                types.map { it.name },
                R.string.choose_service,
                true,
            ) { index ->
                // The spinner index maps back to the type list to pick the selected type id
                types.getOrNull(index)?.id?.let { id -> viewModel.setTransactionType(id) }
            }
        }
    }

    private fun setupListener() {
        binding.startDate.setOnClickListener {
            // The picker opens on the view model's current start date; the field text is not set
            // here but through the startDate observer after setStartDate.
            this.showDatePicker(
                R.string.bundle_usage_date_from,
                viewModel.getStartDate(),
            ).addOnPositiveButtonClickListener { time ->
                viewModel.setStartDate(time)
            }
        }

        binding.endDate.setOnClickListener {
            this.showDatePicker(
                R.string.bundle_usage_date_to,
                viewModel.getEndDate()
            ).addOnPositiveButtonClickListener { time ->
                viewModel.setEndDate(time)
            }
        }
    }

    /**
     * The picker is shown before it is returned, so callers attach the positive-button listener to
     * a dialog already on screen; a null selection opens with no day preselected.
     */
    private fun showDatePicker(
        @StringRes txt: Int,
        selection: Long?
    ): MaterialDatePicker<Long> {
        val material =
            MaterialDatePicker.Builder
                .datePicker()
                .setTitleText(txt)
                .setSelection(selection)
                .build()
        // Showing on the child fragment manager ties the picker to this fragment's lifecycle.
        this@PaltelCorporateTransactionHistoryFragment.childFragmentManager.let {
            material.show(
                it,
                TAG
            )
        }
        return material
    }

    private fun observeData() {
        viewModel.transactionsTypes.observe(viewLifecycleOwner) {
            initTypesSpinner(it)
        }
        viewModel.transactions.observe(viewLifecycleOwner) {
            onTransactionsReceived(it)
        }
        viewModel.startDate.observe(viewLifecycleOwner) {
            it?.let { binding.startDate.setText(it) }
        }
        viewModel.endDate.observe(viewLifecycleOwner) {
            it?.let { binding.endDate.setText(it) }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showMessage(it)
        }
        viewModel.showCancelTransactionDialog.observe(viewLifecycleOwner) {
            showCancelTransactionDialog(it)
        }
        viewModel.pdf.observe(viewLifecycleOwner) {
            navigateToPdfViewer(it)
        }
        viewModel.cancelTransactionSuccessMessage.observe(viewLifecycleOwner) {
            showSuccessDialog(it)
        }
    }

    private fun showSuccessDialog(message: String?) {
        message?.let {
            this.showMessage(it)
            viewModel.emptyCancelTransactionSuccessMessage()
        }
    }

    /**
     * The event is cleared as soon as the dialog opens, not when the user confirms;
     * cancelTransaction runs only from the confirm action.
     */
    private fun showCancelTransactionDialog(transaction: Transactions?) {
        transaction?.let {
            openConfirmationDialog(
                getString(R.string.cancel_wire_message),
                getString(R.string.cancel_the_transaction),
                getString(R.string.cancel_the_transaction),
                getString(R.string.back),
                Theme.CORPORATE
            ) {
                viewModel.cancelTransaction(transaction.transactionId.toString())
            }
            viewModel.emptyShowCancelTransactionDialog()
        }
    }

    private fun navigateToPdfViewer(pdf: String?) {
        pdf?.let {
            // The Base64 payload is written to a file, and that file is handed to the PDF viewer
            // together with the title string.
            val file = FileUtil.writeBase64ToFile(requireContext(), it)
            navigateAnim(
                PaltelCorporateTransactionHistoryFragmentDirections.pdfViewer(
                    "",
                    file,
                    getString(R.string.bank_wire_payment)
                )
            )
            viewModel.emptyPdf()
        }
    }

    private fun showMessage(error: String?) {
        this.showMessageDialog(error, theme = Theme.CORPORATE)
    }

    /**
     * While loading, the empty state is forced hidden; after loading ends, its visibility is left
     * to onTransactionsReceived.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.scroll.fade(!loading)
            binding.loading.progress.fade(loading)
            if (loading) binding.emptyState.fade(false)
            if (!loading) binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * A null list and an empty list are treated alike: both show the empty state and hide the list
     * and its label, while a list of three rows does the reverse.
     */
    private fun onTransactionsReceived(it: List<Transactions>?) {
        adapter.submitList(it)
        val isEmpty = it.isNullOrEmpty()
        binding.emptyState.fade(isEmpty)
        binding.rvTransactions.fade(!isEmpty)
        binding.detailsLabel.fade(!isEmpty)
    }

    companion object {
        /**
         * Used as the fragment tag for every date picker shown.
         */
        private const val TAG = "PaltelCorporateTransactionHistoryFragment"
    }
}
