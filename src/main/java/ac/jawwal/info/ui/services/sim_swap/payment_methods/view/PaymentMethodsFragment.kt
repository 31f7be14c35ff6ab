/*
 * Shows the SIM swap payment options and turns the view model's LiveData events into screen
 * changes: the method list, the cost, loading, errors, a success dialog, and moves to card
 * management, the CyberSource page, the solveRa step, recharge or a balance-check dialog. The
 * fragment-scoped SimSwapPaymentTypesVM does the work, while SimSwapMainVM, shared across the
 * nav_sim_swap graph, supplies the number and email entered earlier. initViews copies those values
 * in before observing, and onResume calls callApis again on every return. Most observers act only
 * on a non-null value and then call the view model's matching empty or shown method so the event
 * is not handled twice.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSimSwapPaymentMethodsBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragmentArgs
import ac.jawwal.info.ui.services.sim_swap.main.viewmodel.SimSwapMainVM
import ac.jawwal.info.ui.services.sim_swap.payment_methods.adapter.SimSwapPaymentMethodsAdapter
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.SimSwapPaymentMethod
import ac.jawwal.info.ui.services.sim_swap.payment_methods.viewmodel.SimSwapPaymentTypesVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class PaymentMethodsFragment :
    BaseFragment<FragmentSimSwapPaymentMethodsBinding>() {
    private val viewModel by viewModels<SimSwapPaymentTypesVM>()
    /**
     * Scoped to the nav_sim_swap back stack entry, so it outlives this fragment and holds data
     * from earlier screens of the flow.
     */
    private val graphViewModel by navGraphViewModels<SimSwapMainVM>(R.id.nav_sim_swap)
    /**
     * Only assigned when the balance dialog opens; it is never read here.
     */
    private var dialog: BaseProfileDialogFragment? = null

    /**
     * Lazy, so a single adapter is kept and both list updates and balance-loading updates reach
     * the same instance.
     */
    private val adapter by lazy {
        SimSwapPaymentMethodsAdapter(::onItemClick)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentSimSwapPaymentMethodsBinding {
        return FragmentSimSwapPaymentMethodsBinding.inflate(inflater)
    }

    override fun initViews() {
        initViewModelData()
        observeData()
    }
    /**
     * Runs on every resume, so the data is fetched again after coming back from recharge, cards or
     * payment screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.callApis()
    }

    private fun initViewModelData() {
        // Only a guest's number is copied; for a logged-in user mobileNumber is left unchanged,
        // and navigateToSolveRa falls back to Preferences.msisdn when it is null.
        if (!Preferences.isLogged)
            viewModel.mobileNumber = graphViewModel.mobileNumber

        viewModel.email=graphViewModel.email
    }

    /**
     * A null cost leaves the previous text in place.
     */
    private fun initCost(cost: String?) = cost?.let {
        binding.cost.text = getString(R.string.cost_with_ils, it)
    }

    private fun observeData() {
        viewModel.methods.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
        viewModel.cost.observe(viewLifecycleOwner, ::initCost)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.cyberSourceResponse.observe(viewLifecycleOwner, ::navigateToCyberSource)
        viewModel.cardsList.observe(viewLifecycleOwner, ::navigateToCards)
        viewModel.navigateToSolveRa.observe(viewLifecycleOwner, ::navigateToSolveRa)
        viewModel.showBalanceValidation.observe(viewLifecycleOwner, ::showBalanceValidation)
        viewModel.showBalanceLoading.observe(viewLifecycleOwner, ::showBalanceLoading)
    }

    /**
     * Shares onLoadingShown with isLoading to clear the event.
     */
    private fun showBalanceLoading(loading: Boolean?) = loading?.let {
        adapter.showBalanceLoading(it)
        viewModel.onLoadingShown()
    }

    private fun showBalanceValidation(show: Boolean?) = show?.let {
        // A false value opens no dialog but still clears the event below.
        if (show) {
            dialog = SimSwapBalanceValidationDialog(::navigateToRechargeBalance)
                .apply {
                    show(this@PaymentMethodsFragment.childFragmentManager)
                }
        }
        viewModel.emptyShowBalanceValidation()
    }

    private fun navigateToRechargeBalance() {
        navigateNestedDestination(
            R.navigation.nav_program,
            R.id.nav_recharge_balance,
            RechargeBalanceFragmentArgs(
                UserInfoManager.userInfo.value?.customerType ?: 0,
                viewModel.balance.toString()
            ).toBundle()
        )
    }

    private fun navigateToSolveRa(navigate: Boolean?) = navigate?.let {
        // Without an entered number, pay for the logged-in line
        navigateAnim(
            PaymentMethodsFragmentDirections.solveRa(
                viewModel.mobileNumber ?: Preferences.msisdn,
                viewModel.cost.value.orEmpty()
            )
        )
        viewModel.emptyNavigateToSolveRa()
    }

    private fun navigateToCyberSource(response: String?) = response?.let {
        navigateAnim(
            PaymentMethodsFragmentDirections.visa(
                StaticContentType.VISA,
                null,
                "",
                response
            )
        )
        viewModel.emptyCyberSourceResponse()
    }

    private fun navigateToCards(cardsList: List<CardsType>?) = cardsList?.let {
        navigateAnim(
            PaymentMethodsFragmentDirections.cardsManagement(
                PaymentCards.SimSwap,
                cardsList.toTypedArray(),
                null,
                viewModel.cost.value.orEmpty(),
                viewModel.mobileNumber
            )
        )
        viewModel.emptyCardsList()
    }

    private fun showSuccessMessage(message: String?) = message?.let {
        // Closing the success dialog finishes the whole activity, ending the SIM swap flow.
        openSuccessDialog(message) {
            requireActivity().finish()
        }
        viewModel.emptySuccessMessage()
    }

    private fun showError(error: String?) = error?.let {
        showMessageDialog(error)
        viewModel.onErrorShown()
    }

    private fun isLoading(loading: Boolean?) = loading?.let {
        // The loading view and the main content are shown in turn, never both.
        binding.loading.root.visible(it)
        binding.mainLayoutGroup.visible(!it)
        viewModel.onLoadingShown()
    }

    private fun initAdapter(list: List<SimSwapPaymentMethod>?) = list?.let {
        adapter.submitList(list)
        // Reassigning the same adapter instance on each emission is harmless.
        binding.methodsList.adapter = adapter
    }

    private fun onItemClick(item: SimSwapPaymentMethod) {
        // The outcome of a selection comes back only through the observers registered in
        // observeData.
        viewModel.selectMethod(item)
    }
}
