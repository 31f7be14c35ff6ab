/*
 * Lists subscriber numbers, lets the user pick one, and asks the wire payment flow to create a
 * wire that adds the amount to that number. TreatmentNumbersVM holds this screen's list,
 * selection, loading and button state. WirePaymentVM holds the create-wire result, the receipt
 * PDF, button animation and errors. Each one-shot value from WirePaymentVM is handled, then
 * cleared through its matching empty or onShown call, so it does not fire again when observed
 * anew. Every create-wire outcome ends in a dialog that either closes the corporate bottom sheet
 * or fetches the PDF for a viewer.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTreatmentNumbersBinding
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.payment.wire_payment.form.model.CreateWireResponse
import ac.jawwal.info.ui.payment.wire_payment.form.model.WireStatus
import ac.jawwal.info.ui.payment.wire_payment.form.viewmodel.WirePaymentVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.adapter.TreatmentNumbersAdapter
import ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.viewmodel.TreatmentNumbersVM
import ac.jawwal.info.ui.payment.wire_payment.treatment_types.model.TreatmentTypeValue
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class TreatmentNumbersFragment : BaseFragment<FragmentTreatmentNumbersBinding>() {
        /**
         * Scoped to the nav_wire_payment graph, so this instance outlives the fragment and is
         * shared with other destinations in that graph.
         */
        private val wirePaymentViewModel by navGraphViewModels<WirePaymentVM>(R.id.nav_wire_payment)
        private val viewModel: TreatmentNumbersVM by viewModels()
        /**
         * Lazy, so one adapter is kept per fragment instance and reused if the view is recreated;
         * row clicks report a position, not an item.
         */
        private val adapter by lazy { TreatmentNumbersAdapter(::onAccountSelect) }

        override fun setupBinding(inflater: LayoutInflater) = FragmentTreatmentNumbersBinding.inflate(inflater)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                initUi()
                onAddTheAmountClick()
                observerData()
        }

        override fun onDestroyView() {
                // The adapter lives as long as the fragment but the RecyclerView dies with the
                // view, so it is detached to keep the old view from staying reachable through the
                // adapter.
                binding.numbers.adapter = null
                super.onDestroyView()
        }

        private fun onAddTheAmountClick() {
                binding.addTheAmount.setOnClickListener {
                        // The selection is read at click time, and that subscriber's msisdn is
                        // sent with the ADD_TO_SUB_ACCOUNT_OR_NUMBER type value.
                        val selectedNumber = viewModel.getSelectedNumber()
                        wirePaymentViewModel.createWire(
                                TreatmentTypeValue.ADD_TO_SUB_ACCOUNT_OR_NUMBER.value,
                                selectedNumber.msisdn
                        )
                }
        }

        private fun initUi() {
                binding.numbers.adapter = adapter
                binding.addTheAmount.applyCorporateTheme()
        }

        private fun observerData() {
                // Bound to viewLifecycleOwner, so observers are dropped in onDestroyView and added
                // once again on the next onViewCreated.
                viewModel.numbers.observe(viewLifecycleOwner, ::initAdapter)
                viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
                viewModel.showEmptyState.observe(viewLifecycleOwner, ::showEmptyState)
                viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableButton)

                wirePaymentViewModel.apply {
                        createWireResponse.observe(viewLifecycleOwner, ::handleCreateWireResponse)
                        pdf.observe(viewLifecycleOwner, ::navigateToPdfViewer)
                        animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
                        error.observe(viewLifecycleOwner, ::showError)
                }
        }

        private fun showEmptyState(show: Boolean) {
                BindingAdapters.visible(binding.emptyState, show)
        }

        private fun enableButton(enable: Boolean) {
                binding.addTheAmount.isEnable(enable)
        }

        private fun handleCreateWireResponse(response: CreateWireResponse?) {
                response?.let {
                        // A status that matches none of the three values shows no dialog, but the
                        // response is still cleared below.
                        when (response.status) {
                                WireStatus.SUCCESS.value -> showCreateWireSuccessDialog(response.message)

                                WireStatus.FAILED.value -> showCreateWireFailedDialog(response.message)

                                WireStatus.PENDING.value -> showCreateWirePendingDialog(response.message)
                        }
                        // Clearing stops the same dialog from reappearing when the shared LiveData
                        // is observed again, for example after coming back from the PDF viewer.
                        wirePaymentViewModel.emptyCreateWireResponse()
                }
        }

        private fun showCreateWireSuccessDialog(message: String?) {
                // The two trailing callbacks go by position: navigateBack closes the sheet, and
                // getPaymentPdf requests the receipt, which arrives through the pdf observer.
                openConfirmationDialog(
                        titleMsg = message.orEmpty(),
                        headerMsh = getString(R.string.bank_wire_payment),
                        confirmMsg = getString(R.string.view_the_receipt),
                        cancelMsg = getString(R.string.back),
                        theme = Theme.CORPORATE,
                        ::navigateBack,
                        wirePaymentViewModel::getPaymentPdf
                )
        }

        private fun showCreateWireFailedDialog(message: String?) {
                // The failed and pending dialogs differ only in theme, and both close the bottom
                // sheet on confirm.
                openDialog(
                        titleMsg = message.orEmpty(),
                        headerMsh = getString(R.string.bank_wire_payment),
                        confirmMsg = getString(R.string.ok),
                        theme = Theme.CORPORATE_ERROR,
                        ::navigateBack
                )
        }

        private fun showCreateWirePendingDialog(message: String?) {
                openDialog(
                        titleMsg = message.orEmpty(),
                        headerMsh = getString(R.string.bank_wire_payment),
                        confirmMsg = getString(R.string.ok),
                        theme = Theme.CORPORATE,
                        ::navigateBack
                )
        }

        /**
         * A null value is ignored. true shows the spinner and hides the main layout, false does
         * the reverse, and onLoadingShown then marks the state as consumed.
         */
        private fun isLoading(loading: Boolean?) {
                loading?.let {
                        BindingAdapters.visible(binding.loading.root, loading)
                        BindingAdapters.visible(binding.mainLayout, !loading)
                        viewModel.onLoadingShown()
                }
        }

        private fun navigateToPdfViewer(pdf: String?) {
                pdf?.let {
                        // The Base64 PDF is written to a file, and only that file's path is handed
                        // to the viewer destination.
                        val pdfPath = FileUtil.writeBase64ToFile(requireContext(), it)
                        val action = TreatmentNumbersFragmentDirections.pdfViewer("", pdfPath, getString(R.string.bank_wire_payment))
                        navigateAnim(
                                directions = action
                        )
                        // Cleared after navigating, so returning to this screen does not open the
                        // viewer a second time.
                        wirePaymentViewModel.emptyPdf()
                }
        }

        private fun navigateBack() {
                // The cast requires that this fragment is hosted by CorporateActivity; under any
                // other activity it throws ClassCastException.
                val activity = requireActivity() as CorporateActivity
                activity.closeBottomSheet()
        }

        private fun isAnimationLoading(loading: Boolean?) {
                loading?.let {
                        // Drives the button's own spinner, separate from the full-screen loading
                        // view.
                        binding.addTheAmount.setLoading(loading)
                        wirePaymentViewModel.onAnimationLoadingShown()
                }
        }

        private fun showError(error: String?) {
                error?.let {
                        showMessageDialog(
                                message = error,
                                theme = Theme.CORPORATE
                        )
                        // Marks the error as consumed so it is not shown again on re-observation.
                        wirePaymentViewModel.onErrorShown()
                }
        }

        private fun initAdapter(accounts: List<Subscriber>?) {
                accounts?.let {
                        adapter.submitList(accounts)
                        adapter.notifyDataSetChanged()
                        // Any non-null list, even an empty one, hides the empty state here, and
                        // showEmptyState can show it again afterwards.
                        BindingAdapters.visible(binding.emptyState, false)
                }
        }

        private fun onAccountSelect(position: Int) {
                // Only the position is passed on, and the view model resolves it to a subscriber
                // and its selection.
                viewModel.selectNumber(position)
        }
}
