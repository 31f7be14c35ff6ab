/*
 * Shows the corporate menu for one root account and opens a screen for each entry the user picks.
 * initViews sets up the floating action menu and stores the root account from the navigation
 * arguments. Storing it sets the view model's selected number, starts the sub-account fetch and
 * sets the title. It then wires the header switch icon, fills the list and handles deep links. A
 * non-empty service type opens services at once, while a destination id is mapped to a menu entry
 * when subAccount data is observed; the navigateDeepLink flag lets only one of these run per
 * fragment instance.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubAccountsMenuBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.adapter.SubAccountsMenuAdapter
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.model.MenuItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.fap.helper.OnFABMenuSelectedListener

import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.brasatec.fabrevealmenu.model.FABMenuItem

import timber.log.Timber

class SubAccountsMenuFragment : BaseFragment<FragmentSubAccountsMenuBinding>(),
    OnFABMenuSelectedListener {
    /**
     * Once set, later subAccount emissions cause no further navigation. This covers LiveData
     * redelivering its last value when the view is recreated and new data arriving after an
     * account switch.
     */
    private var navigateDeepLink: Boolean = false
    /**
     * Assigned only in initRootAccount. initViews calls that before anything that reads it:
     * onItemClick, the switch dialog and the title.
     */
    private lateinit var rootAccount: RootAccount
    /**
     * Lazy, so the arguments bundle is read on first use, after the fragment has its arguments.
     */
    private val args by lazy { SubAccountsMenuFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Each row reports its destination id back to onItemClick, the same entry point that deep
     * links use.
     */
    private val adapter by lazy { SubAccountsMenuAdapter(::onItemClick) }
    private val viewModel by viewModels<SubAccountVM>()
    override fun setupBinding(inflater: LayoutInflater): FragmentSubAccountsMenuBinding =
        FragmentSubAccountsMenuBinding.inflate(inflater)

    /**
     * Order matters: the root account must be stored before the deep-link handling, because
     * onItemClick reads it, and observeData comes last.
     */
    override fun initViews() {
        initFab()
        initRootAccount(args.rootAccount)
        handleHeader()
        initAdapter()
        handleDeepLinkServicesDestination()
        observeData()
    }

    /**
     * Also passed as the switch dialog's callback. Choosing another account replaces rootAccount,
     * fetches that account's data and updates the title, but navigateDeepLink still blocks a
     * repeat deep-link navigation.
     */
    fun initRootAccount(rootAccount: RootAccount) {
        this.rootAccount = rootAccount
        initSelectedAccount()
        setToolTitle()
    }

    /**
     * Runs before observeData, so it uses subAccountArray as it stands at this point; if that is
     * still null, the empty-branches message shows instead of the services screen.
     */
    private fun handleDeepLinkServicesDestination() {
        if (args.serviceType.isNotEmpty() && !navigateDeepLink) {
            onItemClick(R.id.menu_services)
            // Set even when onItemClick showed the empty-branches message, so the services link is
            // not retried when data arrives, and handleDeepLinkDestination then does nothing.
            navigateDeepLink = true
        }

    }

    private fun observeData() {
        // The emitted value is ignored. Each emission only gives handleDeepLinkDestination a
        // chance to run, and it acts at most once.
        viewModel.subAccount.observe(viewLifecycleOwner) {
            handleDeepLinkDestination()
        }
    }


    private fun initSelectedAccount() {
        // The selected number is set on the view model before the fetch for the same number
        // starts.
        viewModel.selectedAccountNumber.value = rootAccount.rootAccountNumber
        viewModel.fetchSubAccountData(rootAccount.rootAccountNumber)
    }

    private fun setToolTitle() {
        // The title shows the root account's name and the signed-in msisdn formatted for display.
        FragmentUtils.setCorpTitle(this, rootAccount.rootAccountName,
            GeneralUtils.toDisplayMsisdn(Preferences.msisdn))
    }

    private fun handleHeader() {
        FragmentUtils.showCorpSwitchIcon(this, true)
        FragmentUtils.handleCorpSwitchAccount(this) {
            showSwitchDialog()
        }
    }

    private fun showSwitchDialog() {
        // The dialog gets every root account from the arguments, the current account number and
        // initRootAccount to call with the chosen account.
        CorpSwitchAccountDialog(args.rootAccounts.toList(), rootAccount.rootAccountNumber, ::initRootAccount)
            .show(childFragmentManager)
    }

    private fun initAdapter() {
        binding.menuList.adapter = adapter
        // List order is screen order. Every destination id here is handled in onItemClick, and a
        // new entry needs a matching branch there or tapping it does nothing.
        val items = listOf(
            MenuItem(R.drawable.ic_corp_account_information, R.string.account_info, R.id.account_information),
            MenuItem(R.drawable.ic_account_lines, R.string.account_numbers_profile, R.id.sub_accounts),
            MenuItem(R.drawable.ic_corp_services, R.string.menu_services, R.id.menu_services),
            MenuItem(R.drawable.ic_reports, R.string.corp_menu_reports, R.id.menu_reports),
            MenuItem(R.drawable.ic_invoice, R.string.corp_menu_invoices, R.id.menu_invoices),
            MenuItem(R.drawable.ic_orders, R.string.corp_menu_orders, R.id.menu_orders),
            MenuItem(R.drawable.ic_corp_transactions, R.string.corp_menu_transactions, R.id.menu_transactions),
            MenuItem(R.drawable.ic_corp_follow_ups, R.string.other_support_follow_us, R.id.menu_follow_up),
            MenuItem(R.drawable.ic_previous_debt, R.string.corp_menu_previous_debt, R.id.menu_previous_debt),
            MenuItem(R.drawable.ic_aggregated_invoices, R.string.corp_menu_aggregate_invoices, R.id.menu_aggregate_invoices),
        )

        adapter.submitList(items)
    }

    private fun handleDeepLinkDestination() {
        Timber.d("deepLinkDestination: ${args.deepLinkDestination}")
        // -1 means no deep-link destination. For example, nav_bills maps to menu_invoices, which
        // opens the bills screen when subAccountArray is present and shows the empty-branches
        // message otherwise.
        if (args.deepLinkDestination != -1 && !navigateDeepLink) {
            when (args.deepLinkDestination) {
                R.id.nav_bills -> {
                    onItemClick(R.id.menu_invoices)
                }
                R.id.nav_corp_transactions -> {
                    onItemClick(R.id.menu_transactions)
                }
                R.id.nav_corporate_reports -> {
                    onItemClick(R.id.menu_reports)
                }
                R.id.nav_follow -> {
                    onItemClick(R.id.menu_follow_up)
                }
                R.id.nav_orders -> {
                    onItemClick(R.id.menu_orders)
                }
                R.id.nav_sub_accounts -> {
                    onItemClick(R.id.sub_accounts)
                }
                R.id.nav_subscribers_services -> {
                    onItemClick(R.id.menu_services)
                }
            }
            // Set even when the id matches no branch, so an unmapped destination is dropped rather
            // than retried.
            navigateDeepLink = true
        }
    }

    private fun showMessage(message: String, confirmationListener: ClickListener? = null) {
        // The listener defaults to null, and the dialog always uses the corporate theme.
        showMessageDialog(message, confirmationListener, Theme.CORPORATE)
    }

    /**
     * Most destinations need viewModel.subAccountArray. While it is null, a message is shown instead
     * of navigating. Orders, sub-accounts and account information navigate without it.
     */
    fun onItemClick(destination: Int) {
        when (destination) {
            R.id.account_information -> {
                // Opened through CorporateActivity with the nested corporate graph, using the
                // camel-case keys "rootAccount" and "rootAccounts".
                val bundle = bundleOf("rootAccount" to rootAccount,
                    "rootAccounts" to args.rootAccounts)
                navigateNestedDestination(R.navigation.nav_corporate,
                    R.id.nav_account_information_jawwal,
                    bundle,
                    CorporateActivity::class.java)
            }
            R.id.menu_aggregate_invoices -> {
                // The sub-account array is passed as the third direction argument. Aggregated
                // invoices, follow-up, invoices, previous debt, reports and transactions all
                // follow this same pattern.
                viewModel.subAccountArray?.let {
                    navigateAnim(SubAccountsMenuFragmentDirections.aggregatedInvoices(rootAccount,
                        args.rootAccounts,
                        it))
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.menu_follow_up -> {
                viewModel.subAccountArray?.let {
                    navigateAnim(SubAccountsMenuFragmentDirections.follow(rootAccount,
                        args.rootAccounts,
                        it))
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.menu_invoices -> {
                viewModel.subAccountArray?.let {
                    navigateAnim(SubAccountsMenuFragmentDirections.bills(rootAccount,
                        args.rootAccounts,
                        it))
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.menu_orders -> {
                // Needs only the root account and the root account list, so it opens even before
                // sub-account data exists.
                navigateAnim(SubAccountsMenuFragmentDirections.orders(rootAccount,
                    args.rootAccounts))
            }
            R.id.menu_previous_debt -> {
                viewModel.subAccountArray?.let {
                    navigateAnim(SubAccountsMenuFragmentDirections.previousDebt(rootAccount,
                        args.rootAccounts,
                        it))
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.menu_reports -> {
                viewModel.subAccountArray?.let {
                    navigateAnim(SubAccountsMenuFragmentDirections.reports(rootAccount,
                        args.rootAccounts,
                        it))
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.menu_services -> {
                viewModel.subAccountArray?.let {
                    // Unlike account information, this bundle uses snake-case keys. It also
                    // forwards args.serviceType, which is non-empty only when this screen was
                    // deep-linked to a service.
                    val bundle = bundleOf("serviceClientType" to ServiceClientType.NO_NUMBER_PICKED)
                    bundle.putSerializable("root_account", rootAccount)
                    bundle.putSerializable("root_accounts", args.rootAccounts)
                    bundle.putSerializable("sub_accounts", it)
                    bundle.putString("service_type", args.serviceType)
                    // Like account information, this opens through CorporateActivity with the
                    // nested corporate graph instead of a direction from this fragment's graph.
                    navigateNestedDestination(R.navigation.nav_corporate,
                        R.id.nav_subscribers_services,
                        bundle,
                        CorporateActivity::class.java)
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.menu_transactions -> {
                viewModel.subAccountArray?.let {
                    navigateAnim(SubAccountsMenuFragmentDirections.transactions(rootAccount,
                        args.rootAccounts,
                        it))
                } ?: run {
                    showMessage(getString(R.string.corp_root_empty_branches))
                }
            }
            R.id.sub_accounts -> {
                // Like orders, this navigates without the sub-account array.
                navigateAnim(SubAccountsMenuFragmentDirections.subAccounts(rootAccount,
                    args.rootAccounts))
            }
        }
    }

    private fun initFab() {
        binding.apply {
            // The menu is inflated from a menu resource and anchored to the fab. Its selections
            // come back to onMenuItemSelected on this fragment.
            fabMenu.setMenu(R.menu.sub_accounts_menu_fab)
            fabMenu.bindAnchorView(fab)
            fabMenu.setOnFABMenuSelectedListener(this@SubAccountsMenuFragment)
        }
    }

    /**
     * Home goes up one destination, and logout finishes the hosting activity. Any other item id is
     * ignored.
     */
    override fun onMenuItemSelected(view: View?, item: FABMenuItem?, itemId: Int) {
        when (itemId) {
            R.id.menu_home -> {
                findNavController().navigateUp()
            }
            R.id.menu_logout -> {
                requireActivity().finish()
            }
        }
    }

}
