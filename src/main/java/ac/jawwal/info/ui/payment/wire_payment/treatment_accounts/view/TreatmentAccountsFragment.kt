/*
 * Lists the sub-accounts of the wire payment's root account and lets the user pick one, then
 * either opens the numbers screen for that account or creates a wire to it. On view creation it
 * asks SubAccountVM for the sub-accounts; its result is copied into TreatmentAccountsVM, whose
 * list feeds the adapter, and a row tap writes the selection back to TreatmentAccountsVM.
 * WirePaymentVM is shared across the nav_wire_payment graph, supplying the root account number and
 * carrying wire, receipt and error state. Each such value is cleared or acknowledged through its
 * view model after it is handled.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTreatmentAccountsBinding
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWireResponse
import ac.jawwal.info.ui.payment.wire_payment.form.model.WireStatus
import ac.jawwal.info.ui.payment.wire_payment.form.viewmodel.WirePaymentVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.adapter.TreatmentAccountsAdapter
import ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.viewmodel.TreatmentAccountsVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentTypeValue
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class TreatmentAccountsFragment :
    BaseFragment<FragmentTreatmentAccountsBinding>() {

    private val args by lazy {
        TreatmentAccountsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Scoped to the back stack entry of the nav_wire_payment graph, so every screen of that graph
     * reads and writes the same instance.
     */
    private val wireViewModel by navGraphViewModels<WirePaymentVM>(R.id.nav_wire_payment)

    private val viewModel by viewModels<TreatmentAccountsVM>()

    private val subAccountViewModel by viewModels<SubAccountVM>()

    /**
     * Built once per fragment instance; the method reference sends each tapped row's position to
     * onAccountSelect.
     */
    private val adapter by lazy {
        TreatmentAccountsAdapter(::onAccountSelect)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentTreatmentAccountsBinding =
        FragmentTreatmentAccountsBinding.inflate(inflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before observers are attached; LiveData hands its latest value to a new
        // observer, so an early result still reaches initAccounts.
        getAccounts()
        initUi()
        onAddTheAmountClick()
        observerData()
    }

    private fun getAccounts() {
        val rootAccountNumber = wireViewModel.rootAccountNumber
        subAccountViewModel.fetchSubAccountData(rootAccountNumber, true)
    }

    private fun onAddTheAmountClick() {
        binding.addTheAmount.setOnClickListener {
            // With no accounts loaded there is nothing to select, so the tap is ignored.
            if (viewModel.accounts.value.isNullOrEmpty()) return@setOnClickListener
            // The navigation argument picks the path: true passes the selected account id on to
            // the numbers screen, false creates the wire straight to that account.
            if (args.navigateToNumbers) navigateToNumbers()
            else {
                val selectedAccount = viewModel.getSelectedAccount()
                val treatmentType = TreatmentTypeValue.ADD_TO_SUB_ACCOUNT_OR_NUMBER
                val toAccount = selectedAccount.accountId
                wireViewModel.createWire(treatmentType.value, toAccount)
            }
        }
    }

    private fun navigateToNumbers() {
        val toWirePaymentTreatmentNumbersDestination =
            TreatmentAccountsFragmentDirections.treatmentNumbers(viewModel.getSelectedAccount().accountId)
        navigateAnim(
            toWirePaymentTreatmentNumbersDestination
        )
    }

    private fun initUi() {
        with(binding) {
            treatmentTypes.adapter = adapter
            addTheAmount.applyCorporateTheme()
        }
    }

    private fun observerData() {
        with(viewModel) {
            accounts.observe(viewLifecycleOwner, ::initAdapter)
        }
        with(subAccountViewModel) {
            subAccount.observe(viewLifecycleOwner, ::initAccounts)
            loading.observe(viewLifecycleOwner, ::isLoading)
        }
        with(wireViewModel) {
            createWireResponse.observe(viewLifecycleOwner, ::handleCreateWireResponse)
            pdf.observe(viewLifecycleOwner, ::navigateToPdfViewer)
            animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
            error.observe(viewLifecycleOwner, ::showError)
        }
    }

    private fun handleCreateWireResponse(response: CreateWireResponse?) {
        response ?: return

        // Status is matched against each WireStatus value; a status matching none shows no dialog,
        // but the response is still cleared below.
        when (response.status) {
            WireStatus.FAILED.value ->
                showCreateWireFailedDialog(response.message)

            WireStatus.SUCCESS.value ->
                showCreateWireSuccessDialog(response.message)

            WireStatus.PENDING.value ->
                showCreateWirePendingDialog(response.message)
        }

        // Runs after every non-null response so the same result does not show its dialog again.
        wireViewModel.emptyCreateWireResponse()
    }

    private fun showCreateWireSuccessDialog(message: String?) {
        val title = getString(R.string.bank_wire_payment)
        val ok = getString(R.string.view_the_receipt)
        val cancel = getString(R.string.back)
        val theme = Theme.CORPORATE
        // The two callbacks close the bottom sheet or request the receipt; the requested PDF
        // arrives through pdf and is opened by navigateToPdfViewer.
        openConfirmationDialog(
            message.orEmpty(),
            title,
            ok,
            cancel,
            theme,
            ::navigateBack,
            wireViewModel::getPaymentPdf
        )
    }

    private fun showCreateWireFailedDialog(message: String?) {
        val title = getString(R.string.bank_wire_payment)
        val ok = getString(R.string.ok)
        // Same flow as the pending dialog but with the error theme; navigateBack is the dialog's
        // only callback.
        openDialog(
            message.orEmpty(),
            title,
            ok,
            Theme.CORPORATE_ERROR,
            ::navigateBack
        )
    }

    private fun showCreateWirePendingDialog(message: String?) {
        val title = getString(R.string.bank_wire_payment)
        val ok = getString(R.string.ok)
        openDialog(
            message.orEmpty(),
            title,
            ok,
            Theme.CORPORATE,
            ::navigateBack
        )
    }

    private fun isLoading(isLoading: Boolean?) {
        isLoading ?: return

        // The spinner and the main layout are shown in turn: true shows the spinner and hides the
        // layout, false does the reverse.
        binding.loading.root.visible(isLoading)
        binding.mainLayout.visible(!isLoading)
        subAccountViewModel.onLoadingShown()
    }

    private fun initAccounts(sumAccounts: List<SubAccount>?) {
        sumAccounts ?: return

        // Forwarded to TreatmentAccountsVM so selection and the adapter list work from its copy.
        viewModel.initAccounts(sumAccounts)
    }


    private fun navigateToPdfViewer(pdf: String?) {
        pdf ?: return

        // The receipt arrives as Base64 and is written to a file before it is shown
        val uri = FileUtil.writeBase64ToFile(requireContext(), pdf)
        val destination = TreatmentAccountsFragmentDirections
            .pdfViewer(
                "",
                uri,
                getString(R.string.bank_wire_payment)
            )
        navigateAnim(
            destination
        )
        // Cleared after navigating so the same receipt is not opened twice.
        wireViewModel.emptyPdf()
    }

    private fun navigateBack() {
        // Requires the fragment to be hosted by CorporateActivity; any other host makes the cast
        // throw.
        val parentActivity = requireActivity() as CorporateActivity
        parentActivity.closeBottomSheet.invoke()
    }


    private fun isAnimationLoading(isLoading: Boolean?) {
        isLoading ?: return
        // Shows loading on the button itself while the wire request runs, leaving the list
        // visible.
        binding.addTheAmount.setLoading(isLoading)
        wireViewModel.onAnimationLoadingShown()
    }

    private fun showError(error: String?) {
        error ?: return
        showMessageDialog(error, theme = Theme.CORPORATE)
        wireViewModel.onErrorShown()
    }

    /**
     * Observes TreatmentAccountsVM's list, not the raw sub-account result, so the rows reflect
     * what that view model holds.
     */
    private fun initAdapter(accounts: List<SubAccount>?) {
        accounts ?: return

        adapter.submitList(accounts)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the position is stored; getSelectedAccount resolves it to an account when the button is
     * pressed.
     */
    private fun onAccountSelect(position: Int) {
        viewModel.selectAccount(position)
    }


}
