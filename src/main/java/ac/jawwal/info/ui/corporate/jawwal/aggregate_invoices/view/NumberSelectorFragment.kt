/*
 * Lets a corporate user pick subscriber numbers from a searchable list filtered by branch, open a
 * bottom sheet of billing cycles for the picked numbers, and view the resulting aggregated invoice
 * PDF. Selection, lists, loading, errors and download results are all held in
 * AggregatedInvoicesViewmodel. The adapter reads and toggles the viewmodel's selectedNumbers.
 * LiveData observers push each change back into the views. Switching root account or branch goes
 * through the viewmodel and then clears the search box, and a download result is written to a
 * file, opened through navigation and then reset in the viewmodel.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAggregatedInvoicesNumberSelectorBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter.NumberPickerAdapter
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.SelectableRecyclerviewItem
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.viewmodel.AggregatedInvoicesViewmodel
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.setEntries
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils.dp
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

class NumberSelectorFragment : BaseFragment<FragmentAggregatedInvoicesNumberSelectorBinding>() {

    private val viewmodel: AggregatedInvoicesViewmodel by viewModels()

    private val adapter by lazy {
        // Built on first access in setupRecyclerView; it shares the viewmodel's selectedNumbers
        // and reports row taps to toggleSelection, so the adapter itself holds no selection state.
        NumberPickerAdapter(viewmodel.selectedNumbers, viewmodel::toggleSelection)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentAggregatedInvoicesNumberSelectorBinding {
        return FragmentAggregatedInvoicesNumberSelectorBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeData()
    }

    override fun initViews() = with(binding) {
        configureBranchPadding()
        setupHeaderAndTitle()
        setupRecyclerView()
        setupButtons()
        initSpinner()
    }

    private fun configureBranchPadding() {
        // Keeps the existing left and right padding and replaces only top and bottom with 4dp.
        binding.branches.mainLayout.setPadding(
            binding.branches.mainLayout.paddingLeft,
            4.dp.toInt(),
            binding.branches.mainLayout.paddingRight,
            4.dp.toInt(),
        )
    }

    private fun setupHeaderAndTitle() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        handleHeader()
        setupTitle()
    }


    private fun setupRecyclerView() {
        binding.list.adapter = adapter
    }

    private fun setupButtons() {
        with(binding.showCyclesButton) {
            applyCorporateTheme()
            disable()
        }
    }

    private fun observeData() = with(viewmodel) {
        displaySubscribersList.observe(viewLifecycleOwner, ::updateUi)
        // One selection change drives both the enabled state of the two buttons and the select-all
        // checkbox.
        selectedNumbers.observe(viewLifecycleOwner) { list ->
            toggleShowCyclesButton(list)
            updateSelectAllCheckbox(list)
        }
        downloadResult.observe(viewLifecycleOwner, ::showDownloadResult)
        subAccounts.observe(viewLifecycleOwner, ::setSubAccounts)
        loading.observe(viewLifecycleOwner, ::setLoading)
        error.observe(viewLifecycleOwner, ::showError)
    }

    private fun handleHeader() {
        FragmentUtils.showCorpSwitchIcon(this, true)
        FragmentUtils.handleCorpSwitchAccount(this) {
            showSwitchDialog()
        }
    }

    private fun showSwitchDialog() {
        // Account-switch taps are ignored while a request is loading.
        if (viewmodel.loading.value == true) return
        CorpSwitchAccountDialog(
            accounts = viewmodel.rootAccounts ?: emptyList(),
            selectedAccountNumber = viewmodel.selectedRootAccount.value?.rootAccountNumber ?: "",
            onSwitchAccount = ::onRootChanged
        )
            .show(childFragmentManager)
    }

    /**
     * After the root account changes, the search text is cleared and the title is rebuilt with the
     * new root account's name.
     */
    private fun onRootChanged(rootAccount: RootAccount) {
        viewmodel.setSelectedRootAccount(rootAccount)
        emptyQuery()
        setupTitle()
    }

    private fun initSpinner() {
        // The spinner is bound here only if sub-accounts are already loaded; otherwise
        // setSubAccounts fills its entries when they arrive.
        viewmodel.subAccounts.value?.let { accounts ->
            with(BindingAdapters) {
                bindNormalSpinner(
                    binding.branches,
                    accounts.map { it.accountName },
                    R.string.corp_bundle_service_details_choose_branch,
                    true,
                    onItemSelected = { index ->
                        if (!viewmodel.isFetchingData && viewmodel.accountIndex != index) {
                            viewmodel.setSelectedSubAccount(index)
                            emptyQuery()
                        }
                    },
                )
            }
        }

    }

    private fun updateUi(newList: List<SelectableRecyclerviewItem>?) {
        adapter.submitList(newList)
        // A new list size, for example after filtering, can change whether the current selection
        // covers every shown item, so the checkbox is rechecked.
        updateSelectAllCheckbox(viewmodel.selectedNumbers.value)
        // Null or empty hides the list controls and shows the no-numbers message; a search that
        // matches nothing gives an empty list and so the message.
        val showList = !(newList == null || newList.isEmpty())
        BindingAdapters.visible(binding.listControls, showList)
        BindingAdapters.visible(binding.noNumbersFound, !showList)
    }

    private fun setLoading(isLoading: Boolean?) {
        // A null value leaves visibility untouched; true shows the loading view and hides the main
        // content, and false does the reverse.
        isLoading?.let {
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.mainContent, !it)
        }
    }

    private fun showError(error: String?) {
        // Cleared only after a shown error: clearing on null too would post null to itself forever.
        if (error == null) return
        with(FragmentUtils) {
            showMessageDialog(error, theme = Theme.CORPORATE)
        }
        viewmodel.onErrorShown()
    }


    private fun toggleShowCyclesButton(selectedNumbers: List<SelectableRecyclerviewItem>?) {
        // A null or empty selection disables both the cycles button and the deselect button.
        val shouldEnable = selectedNumbers?.isNotEmpty() == true
        binding.showCyclesButton.isEnable(shouldEnable)
        binding.deselect.isEnable(shouldEnable)
    }

    private fun updateSelectAllCheckbox(items: List<SelectableRecyclerviewItem>?) {
        // Compares counts only, not contents: with 3 shown and 3 selected the box is checked, and
        // with 0 shown and 0 selected it stays unchecked because the selection must be non-empty.
        val isAllSelected = viewmodel.displaySubscribersList.value?.size == items?.size && (items!=null && items.isNotEmpty())
        binding.check.isChecked = isAllSelected
    }

    private fun toggleSelectAll(checkbox: View, isChecked: Boolean) {
        // Setting isChecked from updateSelectAllCheckbox also fires this listener, so only real
        // presses are acted on; without the guard, a programmatic update would select or deselect
        // everything.
        if (!checkbox.isPressed) return
        val isPartialList = viewmodel.displaySubscribersList.value?.size != viewmodel.selectedNumbers.value?.size

        // With 5 shown and 2 selected, checking selects all. Unchecking, or checking when the
        // counts already match, deselects all.
        if (isChecked && isPartialList) {
            viewmodel.selectAllNumbers()
        } else {
            viewmodel.deselectAllNumbers()
        }

        // Redraws every row so that each one shows the bulk change, which did not pass through the
        // adapter's per-row toggle.
        adapter.notifyDataSetChanged()
    }

    private fun setupListeners() {
        with(binding) {
            showCyclesButton.setOnClickListener(::showCyclesBottomSheet)

            check.setOnCheckedChangeListener(::toggleSelectAll)

            // Typing in the search view drives the viewmodel's filter, which in turn updates
            // displaySubscribersList.
            BaseFilter.setupWithFilter(
                search,
                filter = viewmodel.filter
            )

            deselect.setOnClickListener {
                viewmodel.deselectAllNumbers()
                adapter.notifyDataSetChanged()
            }
        }
    }


    private fun showCyclesBottomSheet(view: View) {
        // The sheet gets the viewmodel as its selection listener and shares its loading, error and
        // billingCycles LiveData and its fetch function, so its state stays in the same viewmodel
        // as this screen.
        BottomSheet.show(
            manager = childFragmentManager,
            title = getString(R.string.invoices_per_cycles),
            fragment = BillingCyclesFragment(
                itemsSelectionListener = viewmodel,
                loading = viewmodel.loading,
                error = viewmodel.error,
                billingCycles = viewmodel.billingCycles,
                fetchBillingCycles = viewmodel::fetchBillingCycles
            ),
            theme = Theme.CORPORATE
        )
    }

    private fun showDownloadResult(pdfReference: String?) {
        pdfReference?.let {
            // The name carries the current time as yyyy-MM-dd HH:mm:ss in the default locale.
            val invoiceFileName =
                "aggregated-invoices-${
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                    ).format(
                        Date()
                    )
                }"
            Timber.d("aggregated invoice filename: $invoiceFileName")

            // The Base64 PDF data is written to a file, and the returned URI, the file name and
            // the screen title are passed to the PDF viewer route.
            val pdfUri = FileUtil.writeBase64ToFile(requireContext(),it)
            with(FragmentUtils) {
                navigateAnim(
                    NumberSelectorFragmentDirections.viewInvoicePDF(
                        invoiceFileName,
                        pdfUri,
                        getString(R.string.corp_menu_aggregate_invoices)
                    )
                )
            }
            // After the reset, the null check above makes the reset value do nothing here.
            viewmodel.clearDownloadData()
        }
    }


    private fun setSubAccounts(accounts: List<SubAccount>?) {
        // Null accounts give an empty spinner.
        binding.branches.spinner.setEntries(
            accounts?.map(SubAccount::accountName) ?: listOf()
        )
    }

    private fun emptyQuery() {
        // The false argument clears the text without submitting it as a query.
        binding.search.setQuery("", false)
    }

    private fun setupTitle() {
        val account = viewmodel.selectedRootAccount.value?.rootAccountName ?: ""
        FragmentUtils.setCorpTitle(
            this,
            getString(R.string.corp_menu_aggregate_invoices),
            account
        )
    }
}
