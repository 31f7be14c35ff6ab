/*
 * Collects an email in a dialog that cannot be cancelled, passes it to the supplied view model,
 * and shows that view model's loading and error state. The binding is inflated in onCreateDialog,
 * returned as the view in onCreateView, and cleared in onDestroyView. The view model arrives only
 * through the secondary constructor. Each loading or error value is reported back to the view
 * model once it has been shown.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapEmailBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel.VerificationMethodsVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTextColor

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class SimSwapEmailDialog(): BaseProfileDialogFragment() {
    /**
     * Reading this before the secondary constructor sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VerificationMethodsVM
    constructor(viewModel: VerificationMethodsVM) : this() { this.viewModel = viewModel }

    private var _binding: DialogSimSwapEmailBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView.
     */
    private val binding: DialogSimSwapEmailBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so binding.root already exists
        // when onCreateView returns it.
        _binding = DialogSimSwapEmailBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Only the release of the back key is consumed. The press falls through, and because
            // the dialog is not cancelable it does not close it.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's view model: closed at once.
        if (savedInstanceState != null) return dismiss()
        // initConfirm disables the button before the text listener is attached. Empty input
        // therefore starts disabled.
        initTitle()
        initConfirm()
        onEmailChange()
        onCancelClick()
        initTryAnotherWay()
        observeData()
    }

    private fun onEmailChange() = binding.apply {
        email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables confirm, with no format check. For example, "a"
                // enables it and clearing the field disables it again.
                binding.confirm.isEnable(!s.isNullOrEmpty())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initConfirm() = binding.confirm.apply {
        isEnable(false)
        setOnClickListener {
            // The raw field text is sent untrimmed.
            viewModel.confirmEmail(binding.email.text.toString())
        }
    }

    private fun initTryAnotherWay() = binding.tryAnotherMethod.apply {
        setSecondaryTextColor()
        setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() = with(viewModel){

        // Null values are ignored by both handlers.
        animationLoading.observe(viewLifecycleOwner){ isButtonLoading(it) }
        error.observe(viewLifecycleOwner){ showError(it) }
    }

    fun showError(error: String?) {
        error?.let {
            binding.error.visible()
            binding.error.text = error

            // Reported only after the message is displayed.
            viewModel.onErrorShown()
        }
    }

    fun isButtonLoading(loading: Boolean?) {
        loading?.let {
            binding.confirm.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun onCancelClick() = binding.cancel.setOnClickListener {
        dismiss()
    }

    private fun initTitle() = binding.title.setGradientTextColor()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy so the fragment does not keep it.
        _binding = null
    }
}
