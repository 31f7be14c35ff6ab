/*
 * Shows a list of treatment types and turns the user's choice into one of three outcomes: creating
 * a wire for the root account, or opening the accounts screen in accounts mode or numbers mode.
 * Two view models work together: TreatmentTypesVM belongs to this fragment and holds the list, the
 * selection and the navigation flags, while WirePaymentVM is shared across the nav_wire_payment
 * graph and holds wire creation, the receipt PDF, loading and errors. Each observer acts only on a
 * non-null value and then calls the matching empty or shown method. A wire result opens a dialog
 * whose buttons either close the bottom sheet or ask for the receipt PDF.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTreatmentTypesBinding
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWireResponse
import ac.jawwal.info.ui.payment.wire_payment.form.model.WireStatus
import ac.jawwal.info.ui.payment.wire_payment.form.viewmodel.WirePaymentVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.adapter.TreatmentTypesAdapter
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentType
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.viewmodel.TreatmentTypesVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class TreatmentTypesFragment : BaseFragment<FragmentTreatmentTypesBinding>() {

    /**
     * Scoped to the nav_wire_payment graph, so values set by other screens in that graph, such as
     * rootAccountNumber, can be read here.
     */
    private val wirePaymentViewModel by navGraphViewModels<WirePaymentVM>(R.id.nav_wire_payment)

    private val viewModel by viewModels<TreatmentTypesVM>()

    /**
     * Built once per fragment instance, and its callback receives the position of the clicked row.
     */
    private val adapter by lazy { TreatmentTypesAdapter(::onTypeSelected) }

    override fun setupBinding(inflater: LayoutInflater): FragmentTreatmentTypesBinding {
        return FragmentTreatmentTypesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observerData()
        // The button only asks the view model to confirm, and the result comes back through the
        // observers registered just before.
        onAddTheAmountClick()
    }

    private fun onAddTheAmountClick() {
        binding.addTheAmount.setOnClickListener {
            viewModel.confirmType()
        }
    }

    private fun initUi() {
        binding.treatmentTypes.adapter = adapter
        binding.addTheAmount.applyCorporateTheme()
    }

    private fun observerData() {
        viewModel.types.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.addToSpocAccount.observe(viewLifecycleOwner, ::addToSpocAccount)
        viewModel.navigateToAccounts.observe(viewLifecycleOwner, ::navigateToAccounts)
        viewModel.navigateToNumbers.observe(viewLifecycleOwner, ::navigateToNumbers)

        wirePaymentViewModel.createWireResponse.observe(
            viewLifecycleOwner,
            ::handleCreateWireResponse
        )

        wirePaymentViewModel.pdf.observe(viewLifecycleOwner, ::navigateToPdfViewer)

        wirePaymentViewModel.loading.observe(viewLifecycleOwner, ::isLoading)

        wirePaymentViewModel.animationLoading.observe(
            viewLifecycleOwner,
            ::isAnimationLoading
        )

        wirePaymentViewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun navigateToPdfViewer(pdf: String?) {
        pdf?.let {
            // The base64 text is written to a file first because the viewer destination takes a
            // file argument, not raw data.
            val file = FileUtil.writeBase64ToFile(requireContext(), it)
            navigateAnim(
                TreatmentTypesFragmentDirections.pdfViewer(
                    "",
                    file,
                    getString(R.string.bank_wire_payment)
                )
            )
            // Cleared after navigating so the same PDF is not opened a second time.
            wirePaymentViewModel.emptyPdf()
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            // The overlay and the main layout are toggled as opposites, so true hides the content
            // and false shows it again.
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.mainLayout, !it)
            wirePaymentViewModel.onLoadingShown()
        }
    }

    private fun handleCreateWireResponse(response: CreateWireResponse?) {
        response?.let {
            // A status that matches none of the three values shows no dialog, but the response is
            // still cleared below.
            when (it.status) {
                WireStatus.SUCCESS.value -> {
                    showCreateWireSuccessDialog(it.message)
                }

                WireStatus.FAILED.value -> {
                    showCreateWireFailedDialog(it.message)
                }

                WireStatus.PENDING.value -> {
                    showCreateWirePendingDialog(it.message)
                }
            }
            wirePaymentViewModel.emptyCreateWireResponse()
        }
    }

    private fun showCreateWireSuccessDialog(message: String?) {
        // The two actions are closing the sheet and fetching the receipt, and the fetched PDF
        // arrives through the pdf observer, which opens the viewer.
        openConfirmationDialog(
            message.orEmpty(),
            getString(R.string.bank_wire_payment),
            getString(R.string.view_the_receipt),
            getString(R.string.back),
            Theme.CORPORATE,
            ::navigateBack,
            wirePaymentViewModel::getPaymentPdf
        )
    }

    private fun showCreateWireFailedDialog(message: String?) {
        openDialog(
            message.orEmpty(),
            getString(R.string.bank_wire_payment),
            getString(R.string.ok),
            Theme.CORPORATE_ERROR,
            ::navigateBack
        )
    }

    private fun showCreateWirePendingDialog(message: String?) {
        openDialog(
            message.orEmpty(),
            getString(R.string.bank_wire_payment),
            getString(R.string.ok),
            Theme.CORPORATE,
            ::navigateBack
        )
    }

    private fun navigateBack() {
        (requireActivity() as CorporateActivity).closeBottomSheet()
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            // This shows progress on the button itself, separate from the full-screen overlay that
            // isLoading controls.
            binding.addTheAmount.setLoading(it)
            wirePaymentViewModel.onAnimationLoadingShown()
        }
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(
                message = it,
                theme = Theme.CORPORATE
            )
            wirePaymentViewModel.onErrorShown()
        }
    }

    private fun addToSpocAccount(add: Boolean?) {
        add?.let {
            // False only clears the event and creates no wire.
            if (it) {
                // The selected type and the root account number are both read when the event
                // arrives, not when the row was tapped.
                wirePaymentViewModel.createWire(
                    viewModel.getSelectedType().value,
                    wirePaymentViewModel.rootAccountNumber
                )
            }
            viewModel.emptyAddToSpocAccount()
        }
    }

    private fun navigateToAccounts(navigate: Boolean?) {
        navigate?.let {
            if (it) {
                // The same destination is reused, and false opens it in accounts mode, while
                // navigateToNumbers passes true.
                navigateAnim(TreatmentTypesFragmentDirections.treatmentAccounts(false))
            }
            viewModel.emptyNavigateToAccounts()
        }
    }

    private fun navigateToNumbers(navigate: Boolean?) {
        navigate?.let {
            if (it) {
                navigateAnim(TreatmentTypesFragmentDirections.treatmentAccounts(true))
            }
            viewModel.emptyNavigateToNumbers()
        }
    }

    private fun initAdapter(treatmentTypes: List<TreatmentType>?) {
        treatmentTypes?.let {
            adapter.submitList(it)
            // This forces every row to rebind, not only the rows that submitList changes.
            adapter.notifyDataSetChanged()
        }
    }

    private fun onTypeSelected(position: Int) {
        // The selection is stored in the view model by position, and getSelectedType reads it back
        // when a wire is created.
        viewModel.selectType(position)
    }
}
