/*
 * Shows a dialog for confirming the email in the SIM swap flow. It uses an EmailVerificationVM
 * passed in by the caller and a VerifyVM of its own. onCreateDialog inflates the binding and
 * builds the window, and onCreateView then returns that same root. onViewCreated wires observers
 * and clicks: confirm asks for verification, and send-again requests a new email and resets the
 * VerifyVM counter. Loading and error values are acknowledged back to the view model once they are
 * shown.
 */
package ac.jawwal.info.ui.services.sim_swap.email_verification.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapEmailConfirmationBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.auth.verify.viewmodel.VerifyVM
import ac.jawwal.info.ui.services.sim_swap.email_verification.viewmodel.EmailVerificationVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.setGradientTextColor
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels

class SimSwapEmailConfirmationDialog() : BaseProfileDialogFragment() {
    private lateinit var viewModel: EmailVerificationVM
    /**
     * Only this constructor sets viewModel; an instance made with the empty constructor leaves the
     * lateinit unset, and reading it would throw.
     */
    constructor(viewModel: EmailVerificationVM) : this() { this.viewModel = viewModel }
    private var _binding: DialogSimSwapEmailConfirmationBinding? = null
    /**
     * The non-null getter only works between onCreateDialog and onDestroyView; outside that span
     * it throws.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes VerifyVM to this fragment, so its timer and counter live only as long as
     * this dialog.
     */
    private val verifyViewModel:VerifyVM by viewModels()
    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // The binding is inflated before the dialog exists because onCreateView returns this root
        // rather than inflating its own.
        _binding = DialogSimSwapEmailConfirmationBinding.inflate(LayoutInflater.from(context))
        val dialog =
            Dialog(requireContext(), R.style.HesabiDialogStyle)
        // Together with the key listener below, this leaves the back and cancel views as the only
        // ways to close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Swallow the back key so the dialog can't be closed with it
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's view model: closed at once.
        if (savedInstanceState != null) return dismiss()
        observeData()
        initTitle()
        onCancelClick()
        onConfirmClick()
        initBack()
        onSendAgainClick()
    }

    private fun onSendAgainClick() {
        binding.sendAgain.setOnClickListener {
            viewModel.sendEmail(true)
            verifyViewModel.resetCounter()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            viewModel.verifyEmail(true)
        }
    }

    private fun observeData() {
        // Each observer is bound to viewLifecycleOwner, so it is removed before _binding is
        // cleared.
        viewModel.animationLoading.observe(viewLifecycleOwner) { isButtonLoading(it) }
        verifyViewModel.timer.observe(viewLifecycleOwner) { countdown(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    /**
     * A null error is ignored. A non-null one is shown, and then onErrorShown is called.
     */
    fun showError(error : String?){
        error?.let {
            binding.error.visible()
            binding.error.text = it
            viewModel.onErrorShown()
        }
    }

    /**
     * A null value changes nothing. Otherwise the confirm button's loading state is set and then
     * acknowledged to the view model.
     */
    fun isButtonLoading(it: Boolean?) {
        it?.let {
            binding.confirm.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    fun countdown(it:Long){
    }

    private fun initBack() {
        binding.back.apply {
            setTint(R.color.windowBackgroundOtp)
            setOnClickListener { dismiss() }
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener { dismiss() }
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws, so no view callback may run past
        // destruction.
        _binding = null
    }
}
