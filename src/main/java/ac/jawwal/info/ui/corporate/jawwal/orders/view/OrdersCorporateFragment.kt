/*
 * Shows a corporate root account's orders in a list, with pull-to-refresh, account switching and a
 * bottom sheet of details for each order. On view creation the fragment subscribes to the view
 * model's orders, loading and error streams. It then takes the root account from the navigation
 * arguments and requests that account's orders. Picking another account in the header dialog
 * repeats the request and retitles the screen. Loading updates toggle the loading view, the list
 * and the refresh indicator.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOrdersCorporateBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.orders.adapter.OrdersAdapter
import ac.jawwal.info.ui.corporate.jawwal.orders.model.Order
import ac.jawwal.info.ui.corporate.jawwal.orders.viewmodel.OrdersViewModel
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OrdersCorporateFragment : BaseFragment<FragmentOrdersCorporateBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentOrdersCorporateBinding.inflate(inflater)

    private val viewModel: OrdersViewModel by viewModels()
    /**
     * Built once on first use; a click on any row passes that order's id and service type to the
     * details sheet.
     */
    private val adapter: OrdersAdapter by lazy {
        OrdersAdapter(GenericClick {
            showOrderDetailsDialog(it.orderId, it.serviceType)
        })
    }

    private lateinit var rootAccount: RootAccount
    /**
     * Parsed lazily from the arguments bundle; rootAccount and rootAccounts are later
     * force-unwrapped, so both must be present when navigating here.
     */
    private val args: OrdersCorporateFragmentArgs by lazy { OrdersCorporateFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before initRootAccount issues the first getOrders request.
        observeData()
        initRootAccount()
        handleHeader()
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initRootAccount() {
        rootAccount = args.rootAccount!!
        viewModel.getOrders(rootAccount.rootAccountNumber)
        setToolTitle()
    }

    private fun setToolTitle() {
        FragmentUtils.setCorpTitle(
            this,
            getString(R.string.corp_menu_orders),
            rootAccount.rootAccountName
        )
    }

    private fun changeRootAccount(account: RootAccount) {
        rootAccount = account
        viewModel.getOrders(rootAccount.rootAccountNumber)
        setToolTitle()
    }


    private fun handleHeader() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        FragmentUtils.showCorpSwitchIcon(this, true)
        FragmentUtils.handleCorpSwitchAccount(this) { showSwitchDialog() }
    }

    private fun showSwitchDialog() {
        // Switching is ignored while a load is in progress; a null loading value counts as not
        // loading.
        if (viewModel.loading.value == true) return
        val list = args.rootAccounts!!.toList()
        // The dialog gets the full account list and the current account number, and hands the
        // chosen account to changeRootAccount.
        val dialog = CorpSwitchAccountDialog(
            list,
            rootAccount.rootAccountNumber
        ) {
            changeRootAccount(
                it
            )
        }
        dialog.show(childFragmentManager)

    }

    override fun onRefresh() {
        // Reloads the account number held by the view model rather than reading rootAccount.
        viewModel.getOrders(viewModel.accountNumber)
    }

    private fun observeData() {
        viewModel.orders.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun showError(message: String?) {
        FragmentUtils.showMessageDialog(
            this,
            message,
            theme = Theme.CORPORATE
        )
        // Lets the view model clear the error after the dialog has been shown.
        viewModel.onErrorShown()
    }

    private fun setLoading(isLoading: Boolean?) {
        // isLoading is force-unwrapped, so loading must never emit null. True shows the loading
        // view and hides the list and error text; false hides the loading view, shows the list and
        // stops the refresh indicator.
        binding.loading.root.visibility = if (isLoading!!) View.VISIBLE else View.GONE
        binding.list.visibility = if (isLoading) View.GONE else View.VISIBLE
        if (!isLoading) binding.swipeRefresh.isRefreshing = false
        if (isLoading) binding.tvErrorMsg.visibility = View.GONE
    }

    private fun showOrderDetailsDialog(orderId: String, serviceType: String) {
        lifecycleScope.launch {
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.order_details),
                OrderDetailsCorporateDialogFragment(),
                this@OrdersCorporateFragment,
                Bundle().apply {
                    putString("orderId", orderId)
                    putString("serviceType", serviceType)
                    // A null account number is sent to the sheet as an empty string.
                    putString("accountNumber", viewModel.accountNumber ?: "")
                },
                theme = Theme.CORPORATE
            )
        }
    }

    private fun initAdapter(orders: List<Order>) {
        // An empty list shows the error text in place of rows; the adapter is reattached to the
        // list on every emission.
        binding.tvErrorMsg.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        adapter.submitList(orders)
        binding.list.adapter = adapter
    }


}
