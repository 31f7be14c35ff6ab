/*
 * Shows a corporate sub-account's previous unpaid invoices and lets the user pay them in a bottom
 * sheet. Navigation arguments supply the starting root account and its sub-accounts. A spinner of
 * sub-account names asks PreviousDebtVM for the chosen branch's debt, and the invoices it returns
 * fill the list and control the pay button. Switching root account from the header dialog
 * refetches sub-accounts through SubAccountVM, which rebuilds the spinner. Loading flags from
 * three view models all drive the same loading view, so whichever reports last decides what is
 * visible.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPreviousDebtBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.index.view.PaymentFragment
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.adapter.PreviousDebtAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.previous_debt.viewModel.PreviousDebtVM
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.handleCorpSwitchAccount
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class PreviousDebtFragment : BaseFragment<FragmentPreviousDebtBinding>() {

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args by lazy { PreviousDebtFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Assigned only in openPaymentFragment, so code that reads it must run after a sheet has been
     * opened or check isInitialized.
     */
    private lateinit var bottomSheet: BottomSheet

    private val viewModel: PreviousDebtVM by viewModels()
    private val billViewModel: BillVM by viewModels()
    private val subAccountViewModel: SubAccountVM by viewModels()
    private val adapter by lazy { PreviousDebtAdapter(::onBillClick) }
    /**
     * Holds the currently selected root account; showSwitchDialog and the payment arguments read
     * its number.
     */
    private lateinit var rootAccount: RootAccount
    private lateinit var paymentFragment: PaymentFragment

    override fun setupBinding(inflater: LayoutInflater): FragmentPreviousDebtBinding {
        return FragmentPreviousDebtBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        initAdapter()
        initEmptyState()
        // Must run before handleHeader so that rootAccount is set before the switch dialog can
        // read it; a missing rootAccount argument throws here.
        initRootAccount(args.rootAccount!!)
        initAction()
        handleHeader()
        observeData()
    }

    private fun initRootAccount(account: RootAccount) {
        this.rootAccount = account
        // The first sub-account list comes from the arguments rather than a fetch; later lists
        // come from fetchSubAccountData.
        subAccountViewModel.changeSubAccounts(args.subAccounts!!.toList())
    }

    private fun changeRootAccount(account: RootAccount) {
        this.rootAccount = account
        // The spinner is rebuilt when the fetched sub-accounts reach the subAccount observer.
        getSubAccounts(account)
    }

    private fun getSubAccounts(account: RootAccount) {
        subAccountViewModel.fetchSubAccountData(account.rootAccountNumber)
    }

    private fun handleHeader() {
        showCorpSwitchIcon(true)
        handleCorpSwitchAccount(::showSwitchDialog)
    }

    private fun showSwitchDialog() {
        // Switch taps are ignored while either the debt or the sub-account view model reports
        // loading.
        if (viewModel.loading.value == true || subAccountViewModel.loading.value == true) return

        // The dialog marks the current root account as selected, and picking another one calls
        // changeRootAccount.
        val dialog = CorpSwitchAccountDialog(
            accounts = args.rootAccounts!!.toList(),
            selectedAccountNumber = rootAccount.rootAccountNumber,
            onSwitchAccount = ::changeRootAccount
        )

        dialog.show(childFragmentManager)
    }

    private fun setToolTitle(account: SubAccount?) {
        setCorpTitle(
            title = getString(R.string.corp_menu_previous_debt),
            subtitle = account?.accountName
        )
    }

    private fun initEmptyState() {
        binding.emptyState.label1.text = getString(R.string.there_is_no_previous_debt_for_this_account)
        binding.emptyState.label2.text = getString(R.string.thank_you_for_paying_all_due_bills)
    }

    private fun initBranches(subAccounts: List<SubAccount>?) {
        subAccounts?.also {
            // Spinner items are the names in list order, so a selected position indexes the same
            // list.
            bindNormalSpinner(
                binding.branches,
                subAccounts.map { it.accountName },
                R.string.corp_bundle_service_details_choose_branch,
                true
            ) { position ->
                val subAccount = subAccounts.firstOrNull {
                    // Returns the first entry with a matching accountId; with ids [5, 7, 5],
                    // position 2 resolves to the entry at index 0.
                    it.accountId == subAccounts[position].accountId
                }
                viewModel.getPreviousDebt(subAccount)
            }
        }
    }

    private fun initAction() {
        binding.action.button.apply {
            // Starts disabled; updateAdapter enables it once unpaid bills exist.
            disable()
            setText(R.string.pay_bills)
            setBackgroundResource(R.drawable.corp_button_bg)
            setOnClickListener {
                // Reads unpaidBills at click time, so the bills sent are the current ones.
                openPaymentFragment(viewModel.unpaidBills)
            }
        }
    }

    private fun updateBottomSheetTitle(title: String) {
        // The title callback can run when no sheet has been opened, and this guard keeps it from
        // reading the unset property.
        if (::bottomSheet.isInitialized) {
            bottomSheet.updateTitle(title)
        }
    }

    private fun openPaymentFragment(unpaidBills: List<Invoice>?) {
        // Nothing opens when unpaidBills is null, but an empty list still opens the sheet.
        unpaidBills?.also {
            (requireActivity() as CorporateActivity).closeBottomSheet = {
                bottomSheet.close()
            }

            // A new PaymentFragment is created on each open, and its title changes are routed to
            // the sheet header.
            paymentFragment = PaymentFragment(::updateBottomSheetTitle)
            // Invoices pass through resetBills first, and the current root account number is sent;
            // back presses go to the payment fragment along with the sheet's close function.
            bottomSheet = BottomSheet.show(
                manager = childFragmentManager,
                title = getString(R.string.select_bills_to_pay),
                fragment = paymentFragment,
                arguments = SelectInvoicesFragment.navigateArgs(
                    invoices = viewModel.resetBills(viewModel.unpaidBills),
                    isCorp = true,
                    isSpoc = false,
                    accountNumber = rootAccount.rootAccountNumber,
                    fromPreviousDebt = true
                ),
                handleBackPress = {
                    paymentFragment.back(bottomSheet::close)
                },
            )
        }
    }

    private fun initAdapter() {
        binding.list.adapter = adapter
    }

    private fun observeData() {
        with(viewModel) {
            invoices.observe(viewLifecycleOwner) {
                updateAdapter(it)
            }

            // Debt, bill and sub-account loading all call isLoading, so the last emission sets the
            // visibility.
            loading.observe(viewLifecycleOwner) {
                isLoading(it)
            }

            error.observe(viewLifecycleOwner) {
                showError(it)
            }

            // The selected sub-account's name becomes the toolbar subtitle.
            selectedAccount.observe(viewLifecycleOwner) {
                setToolTitle(it)
            }
        }

        billViewModel.apply {
            loading.observe(viewLifecycleOwner) {
                isLoading(it)
            }
        }

        subAccountViewModel.apply {
            subAccount.observe(viewLifecycleOwner) {
                initBranches(it)
            }

            loading.observe(viewLifecycleOwner) {
                isLoading(it)
            }
        }
    }

    private fun showError(error: String?) {
        // A null error is ignored; after a dialog is shown, the view model is notified through
        // onErrorShown.
        if (error != null) {
            showMessageDialog(
                message = error,
                theme = Theme.CORPORATE
            )

            viewModel.onErrorShown()
        }
    }

    private fun isLoading(it: Boolean?) {
        // A null loading value changes nothing.
        it?.also { loading ->
            binding.loading.root.visible(loading)
            binding.mainLayout.visible(!loading)
            binding.action.root.visible(!loading)
            // Every non-null loading change also calls onErrorShown, not only changes that follow
            // an error.
            viewModel.onErrorShown()
        }
    }

    private fun updateAdapter(invoices: List<Invoice>?) {
        // The empty state is shown for both null and empty lists.
        binding.emptyState.root.visible(invoices.isNullOrEmpty())
        adapter.submitList(invoices)
        // The button follows viewModel.unpaidBills, not the submitted list, so listed invoices
        // with no unpaid bills leave it disabled.
        binding.action.button.isEnable(!viewModel.unpaidBills.isNullOrEmpty())
    }

    private fun onBillClick(bill: Invoice) {
    }
}
