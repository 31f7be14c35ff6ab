/*
 * Shows the sub accounts under one corporate root account and lets the user switch roots, filter,
 * refresh and navigate to related screens. initViews seeds the view model's selected account
 * number from the arguments and fetches that root's sub accounts. observeData then drives the
 * views from the loading, error, size and list LiveData. The rootAccount getter matches the
 * selected number against args.rootAccounts, so it needs that number set first, and later switches
 * through the in-layout dialog change every value it returns.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubAccountsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter.ChangeRootAccountAdapter
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.adapter.SubRootAccountAdapter
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BlurUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.filter.BackPressedUtil
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.utils.filter.scrollToTopWithAnimation
import ac.jawwal.info.utils.filter.setUpWithBackPressed
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.fap.helper.OnFABMenuSelectedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brasatec.fabrevealmenu.model.FABMenuItem
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Also listens for floating menu picks and swipe-to-refresh gestures, both registered on itself in
 * initViews.
 */
class SubAccountsFragment : BaseFragment<FragmentSubAccountsBinding>(), OnFABMenuSelectedListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args: SubAccountsFragmentArgs by lazy {
        SubAccountsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Tapping a sub account row opens the subscribers screen for that account.
     */
    private val subRootAccountAdapter: SubRootAccountAdapter by lazy {
        SubRootAccountAdapter(GenericClick {
            openSubscribersAccount(it)
        })
    }
    internal val viewModel: SubAccountVM by viewModels()
    private val userVM: UserInfoVM by viewModels()
    /**
     * On back press, scrolls the content to the top; the callback is attached to both the scroll
     * view and the activity dispatcher in initViews.
     */
    private val backPressedUtil: BackPressedUtil = BackPressedUtil {
        scrollToTopWithAnimation(binding.scroll)
    }

    /**
     * Backs the root picker list inside the change-account dialog.
     */
    private val adapter: ChangeRootAccountAdapter by lazy {
        ChangeRootAccountAdapter(GenericClick {
            onItemClick(it)
        })
    }

    /**
     * Recomputed on each read, with null when nothing matches. Example: roots "100" and "200" with
     * selected "200" give the second root.
     */
    private val rootAccount: RootAccount?
        get() {
            return args.rootAccounts.firstOrNull {
                it.rootAccountNumber == viewModel.selectedAccountNumber.value
            }
        }

    override fun setupBinding(inflater: LayoutInflater): FragmentSubAccountsBinding {
        return FragmentSubAccountsBinding.inflate(inflater)
    }

    /**
     * The selected number must be set before rootAccount is read below. The !! assumes
     * args.rootAccount's number appears in args.rootAccounts.
     */
    override fun initViews() {
        onChangeAccountClick()
        viewModel.selectedAccountNumber.value = args.rootAccount.rootAccountNumber
        //add def value from args as default branch
        rootAccount?.let {
            it.rootAccountNumber?.let { it1 -> viewModel.fetchSubAccountData(it1) }
        }
        setSelectedAccount(rootAccount!!)

        binding.rvSubRoots.adapter = subRootAccountAdapter
        BaseFilter.setupWithFilter(binding.search, viewModel.filter)
        binding.scroll.setUpWithBackPressed(backPressedUtil.callback)
        // Passing this as owner ties the callback to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedUtil.callback
        )
        binding.fabMenu.setMenu(R.menu.sub_accounts_menu_fab)
        binding.fabMenu.bindAnchorView(binding.fab)
        binding.fabMenu.setOnFABMenuSelectedListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
        initAllAccountsAdapter(args.rootAccounts.toList())
        observeData()
    }

    /**
     * Reloads for whichever root is currently selected, not the one from the arguments.
     */
    override fun onRefresh() {
        loadDate()
    }

    /**
     * A null value is ignored. When loading ends, the swipe spinner is also stopped.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.scroll.visible(!loading)
            binding.loading.progress.visible(loading)
            if (!loading)
                binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * With no listener, the dialog only informs the user.
     */
    private fun showMessage(
        message: String,
        confirmationListener: ClickListener? = null
    ) {
        showMessageDialog(
            message,
            confirmationListener,
            Theme.CORPORATE
        )
    }

    /**
     * Keeps the collapsed bar and the dialog header showing the same root name.
     */
    private fun setSelectedAccount(account: RootAccount) {
        binding.changeAccount.title.text = account.rootAccountName
        binding.changeAccountDialog.change.title.text = account.rootAccountName

    }


    /**
     * "root_name" gets the currently selected root's number, while "rootAccountNumber" keeps the
     * original argument. After switching from "100" to "200", they carry "200" and "100".
     */
    private fun openSubscribersAccount(account: SubAccount) {
        val data = Bundle().apply {
            putSerializable("account", account)
            putString("root_name", rootAccount?.rootAccountNumber)
            putString("rootAccountNumber", args.rootAccount.rootAccountNumber)
            putSerializable("root_accounts", args.rootAccounts as Serializable)
            putSerializable("root_account", args.rootAccount)
        }
        navigateNestedDestination(
            R.navigation.nav_corporate,
            R.id.nav_subscribers,
            data,
            CorporateActivity::class.java
        )
    }

    /**
     * Does nothing if no root matches the selection or its number is null.
     */
    private fun loadDate() {
        rootAccount?.let {
            it.rootAccountNumber?.let { it1 ->
                viewModel.fetchSubAccountData(
                    it1
                )
            }
        }
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        // show/hide filter box based on data size
        viewModel.size.observe(viewLifecycleOwner) {
            binding.search.visible(it == null || it != 0)
        }
        //Submit list into adapter
        viewModel.allSubAccounts.observe(viewLifecycleOwner) {
            onSubRootAccountDataFilter(it)
        }
        // A non-null result clears both corporate tokens before closing the host activity.
        userVM.isSuccessFullLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                TokenUtils.removeCorpToken()
                TokenUtils.removeCorpTokenPaltel()
                requireActivity().finish()
            }
        }
    }

    /**
     * Follow-up, invoices, reports and transactions use subAccountArray from the view model as
     * loaded for the current root.
     */
    override fun onMenuItemSelected(view: View, item: FABMenuItem, id: Int) {
        when (id) {
            R.id.menu_orders -> {
                navigateAnim(
                    SubAccountsFragmentDirections.orders(rootAccount, args.rootAccounts)
                )
            }

            R.id.menu_follow_up -> {
                // subAccountArray gates follow-up, invoices, reports and transactions. When it is
                // null, a message is shown instead of navigating.
                if (viewModel.subAccountArray != null)
                    navigateAnim(
                        SubAccountsFragmentDirections.follow(
                            rootAccount!!,
                            args.rootAccounts,
                            viewModel.subAccountArray!!
                        )
                    )
                else
                    showMessage(requireContext().getString(R.string.empty_data))
            }

            R.id.menu_home -> {
                findNavController().navigateUp()
            }

            // Invoices, reports, follow-up and transactions pass the root currently selected in
            // the dialog.
            R.id.menu_invoices -> {
                if (viewModel.subAccountArray != null)
                    navigateAnim(
                        SubAccountsFragmentDirections.bills(
                            rootAccount!!,
                            args.rootAccounts,
                            viewModel.subAccountArray!!
                        )
                    )
                else
                    showMessage(requireContext().getString(R.string.corp_root_empty_branches))
            }

            // Closes the activity without the confirmation or token clearing that logout()
            // triggers.
            R.id.menu_logout -> {
                requireActivity().finish()
            }

            R.id.menu_reports -> {
                if (viewModel.subAccountArray != null)
                    navigateAnim(
                        SubAccountsFragmentDirections.reports(
                            rootAccount!!,
                            args.rootAccounts,
                            viewModel.subAccountArray!!
                        )
                    )
                else
                    showMessage(requireContext().getString(R.string.corp_root_empty_branches))
            }

            // Opens subscriber services with no number picked, scoped to the current root.
            R.id.menu_services -> {
                val data = Bundle().apply {
                    putSerializable("serviceClientType", ServiceClientType.NO_NUMBER_PICKED)
                    putString("rootAccountNumber", rootAccount?.rootAccountNumber)
                    putSerializable("root_accounts", args.rootAccounts as Serializable)
                }
                navigateNestedDestination(
                    R.navigation.nav_corporate,
                    R.id.nav_subscribers_services,
                    data,
                    CorporateActivity::class.java
                )
            }

            // Passes rootAccount as is, so this route may receive null.
            R.id.menu_transactions -> {
                if (viewModel.subAccountArray != null)
                    navigateAnim(
                        SubAccountsFragmentDirections.transactions(
                            rootAccount,
                            args.rootAccounts,
                            viewModel.subAccountArray!!
                        )
                    )
                else
                    showMessage(requireContext().getString(R.string.corp_root_empty_branches))
            }

        }
    }


    /**
     * A null or empty list shows the error text and hides the list. The adapter keeps its previous
     * items because nothing is submitted.
     */
    private fun onSubRootAccountDataFilter(list: List<SubAccount>?) {
        binding.tvErrorMsg.visible(
            list.isNullOrEmpty()
        )
        binding.rvSubRoots.visible(
            !list.isNullOrEmpty()
        )
        if (!list.isNullOrEmpty()) {
            subRootAccountAdapter.submitList(list)
        }
    }

    /**
     * Null or empty ids are ignored, leaving the current selection unchanged.
     */
    private fun onRootSelectedFromDialog(id: String?) {
        if (id.isNullOrEmpty()) return
        viewModel.selectedAccountNumber.value = id
        changeSubBasedOnANewRoot(id)

    }

    /**
     * Hides search and list while the new root loads. The size and allSubAccounts observers show
     * them again when data arrives.
     */
    private fun changeSubBasedOnANewRoot(id: String?) {
        lifecycleScope.launch {
            id?.let {
                //hide sub root
                binding.search.visible(false)
                binding.rvSubRoots.visible(false)
                //fetch new data
                viewModel.fetchSubAccountData(it)
            }
        }
    }

    /**
     * A root without a number just closes the dialog. Otherwise the header, the highlighted id and
     * the selection are updated before the rows are rebound to reflect the new idRoot.
     */
    private fun onItemClick(account: RootAccount) {
        if (account.rootAccountNumber.isNullOrEmpty()) {
            showChangeAccountDialog(false)
            return
        }
        setSelectedAccount(account)
        adapter.idRoot = account.rootAccountNumber
        onRootSelectedFromDialog(account.rootAccountNumber)
        adapter.notifyDataSetChanged()
        showChangeAccountDialog(false)
    }

    /**
     * The dialog and the collapsed bar are never visible together. The blur and the backdrop
     * follow the dialog.
     */
    private fun showChangeAccountDialog(show: Boolean) {
        binding.changeAccountDialog.root.visible(show)
        binding.changeAccount.root.visible(!show)
        if (show) BlurUtil.addBlur(binding.mainLayout) else BlurUtil.removeBlur(binding.mainLayout)
        binding.blurBg.visible(show)
    }


    /**
     * The bar opens the dialog. Its header and the blurred backdrop both close it.
     */
    private fun onChangeAccountClick() {
        binding.changeAccount.root.setOnClickListener {
            showChangeAccountDialog(true)
        }
        binding.changeAccountDialog.change.root.setOnClickListener {
            showChangeAccountDialog(false)
        }

        binding.blurBg.setOnClickListener {
            showChangeAccountDialog(false)
        }
    }

    /**
     * The initial highlight comes from the argument root, matching the first selection set in
     * initViews.
     */
    private fun initAllAccountsAdapter(allAccounts: List<RootAccount>) {
        adapter.idRoot = args.rootAccount.rootAccountNumber
        adapter.submitList(allAccounts)
        binding.changeAccountDialog.list.adapter = adapter
    }

    /**
     * Confirming calls userVM.logout(true). The isSuccessFullLogout observer then clears the
     * tokens and finishes the activity.
     */
    fun logout() {
        openConfirmationDialog(
            requireContext().getString(R.string.logout_dialog),
            theme = Theme.CORPORATE
        ) {
            userVM.logout(true)
        }
    }


}
