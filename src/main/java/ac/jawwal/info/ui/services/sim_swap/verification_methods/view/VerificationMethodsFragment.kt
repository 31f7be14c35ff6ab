/*
 * Lists the SIM swap verification methods and opens the dialog for the method the user taps, with
 * VerificationMethodsVM receiving the dialogs' input. PIN and questions are requested from the
 * view model first, and their dialogs open only when its LiveData emits; the email and serial
 * number dialogs open at once. The dialog field holds at most one dialog, because each open
 * dismisses the previous one. Each observer acts only on non-null values and then calls the
 * matching empty or on…Shown method of the view model.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSimSwapVerificationMethodsBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.sim_swap.main.viewmodel.SimSwapMainVM
import ac.jawwal.info.ui.services.sim_swap.verification_methods.adapter.VerificationMethodsAdapter
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SimSwapVerificationMethod
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SimSwapVerificationMethodType
import ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel.VerificationMethodsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class VerificationMethodsFragment : BaseFragment<FragmentSimSwapVerificationMethodsBinding>() {

    private val viewModel: VerificationMethodsVM by viewModels()
    /**
     * Scoped to the nav_sim_swap graph, so this instance is shared with the other screens of that
     * graph, including the mobile number they hold.
     */
    private val graphViewModel: SimSwapMainVM by navGraphViewModels(R.id.nav_sim_swap)

    private val adapter: VerificationMethodsAdapter by lazy {
        VerificationMethodsAdapter(::onItemClick)
    }
    /**
     * The current dialog. It is replaced on every open and dismissed before navigating to email
     * verification.
     */
    private var dialog: BaseProfileDialogFragment? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentSimSwapVerificationMethodsBinding {
        return FragmentSimSwapVerificationMethodsBinding.inflate(inflater)
    }

    override fun initViews() {
        initMobileNumber()
        observeData()
    }

    private fun initMobileNumber() {
        // Only a logged-out user gets the number from the graph view model; when logged in, the
        // view model keeps its own mobileNumber.
        if (!Preferences.isLogged()) {
            viewModel.mobileNumber = graphViewModel.mobileNumber
        }
    }

    private fun observeData() {
        viewModel.methods.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.showPinDialog.observe(viewLifecycleOwner, ::openPinDialog)
        viewModel.isSuccess.observe(viewLifecycleOwner, ::navigateToEmailVerification)
        viewModel.questions.observe(viewLifecycleOwner, ::openQuestionsDialog)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun navigateToEmailVerification(isSuccess: Boolean?) {
        if (isSuccess != null) {
            // Dismissed first so the dialog is closed before the email verification screen is
            // pushed.
            dialog?.dismiss()
            FragmentUtils.navigateAnim(this, VerificationMethodsFragmentDirections.emailVerification())
            viewModel.emptyIsSuccess()
        }
    }

    private fun openPinDialog(show: Boolean?) {
        // Opens only when no dialog is visible, so a second emission while a dialog shows does
        // nothing and the event is left uncleared. The dialog gets the graph's mobile number, not
        // viewModel.mobileNumber.
        if (show != null && dialog?.isVisible != true) {
            dialog?.dismiss()
            dialog = SimSwapPinDialog(viewModel, graphViewModel.mobileNumber).apply {
                show(this@VerificationMethodsFragment.childFragmentManager)
            }
            viewModel.emptyShowPinCodeDialog()
        }
    }

    private fun openEmailDialog() {
        dialog?.dismiss()
        dialog = SimSwapEmailDialog(viewModel).apply {
            show(this@VerificationMethodsFragment.childFragmentManager)
        }
    }

    private fun openSerialNumberDialog() {
        dialog?.dismiss()
        dialog = SimSwapSerialNumberDialog(viewModel).apply {
            show(this@VerificationMethodsFragment.childFragmentManager)
        }
    }

    private fun openQuestionsDialog(questions: List<FormItem>?) {
        // A null list means no pending questions, and nothing happens.
        questions?.let { questions1 ->
            dialog?.dismiss()
            dialog = SimSwapQuestionsDialog(viewModel, questions1).apply {
                show(this@VerificationMethodsFragment.childFragmentManager)
            }
            viewModel.emptyQuestions()
        }
    }

    private fun showError(error: String?) {
        // Errors are not shown while a dialog is visible, and onErrorShown is not called in that
        // case.
        if (error != null && dialog?.isVisible != true) {
            FragmentUtils.showMessageDialog(this, error)
            viewModel.onErrorShown()
        }
    }

    private fun isLoading(loading: Boolean?) {
        if (loading != null) {
            // The spinner and the list are always shown opposite each other: loading true hides
            // the list, false shows it.
            BindingAdapters.visible(binding.loading.root, loading)
            BindingAdapters.visible(binding.methodsList, !loading)
            viewModel.onLoadingShown()
        }
    }

    private fun initAdapter(list: List<SimSwapVerificationMethod>?) {
        list?.also {
            adapter.submitList(it)
            binding.methodsList.adapter = adapter
        }
    }

    private fun onItemClick(method: SimSwapVerificationMethod) {
        // method.type is compared with each enum's value, and a type that matches none of the four
        // is ignored.
        when (method.type) {
            SimSwapVerificationMethodType.PIN_CODE.value -> viewModel.requestPin()
            SimSwapVerificationMethodType.EMAIL.value -> openEmailDialog()
            SimSwapVerificationMethodType.SERIAL_NUMBER.value -> openSerialNumberDialog()
            SimSwapVerificationMethodType.QUESTIONS.value -> viewModel.getQuestions()
        }
    }
}
