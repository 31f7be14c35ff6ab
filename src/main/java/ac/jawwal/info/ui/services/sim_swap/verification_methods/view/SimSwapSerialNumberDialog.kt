/*
 * Asks for the SIM serial number in a dialog that only its own buttons can close. The view model
 * shared with the calling screen comes in through the constructor. The dialog sends the number
 * through that view model and reflects its loading and error state. Confirm stays disabled until
 * the field has text. Cancel and "try another method" both simply dismiss the dialog.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapSerialNumberBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel.VerificationMethodsVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTextColor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.widget.doAfterTextChanged

/** Asks for the SIM serial number and sends it through [VerificationMethodsVM.confirmSerialNumber]. */
class SimSwapSerialNumberDialog() : BaseProfileDialogFragment() {
    /**
     * Set only by the secondary constructor; a system-recreated dialog uses the no-argument
     * constructor and leaves it unset.
     */
    private lateinit var viewModel: VerificationMethodsVM
    constructor(viewModel: VerificationMethodsVM) : this() { this.viewModel = viewModel }

    private var _binding: DialogSimSwapSerialNumberBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView; it throws outside that span.
     */
    private val binding: DialogSimSwapSerialNumberBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because onCreateDialog runs before onCreateView, which only returns this
        // root.
        _binding = DialogSimSwapSerialNumberBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(false)
            // With back and outside taps disabled, only confirm, cancel and "try another method"
            // close the dialog.
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's view model: closed at once.
        if (savedInstanceState != null) return dismiss()
        binding.title.setGradientTextColor()
        binding.confirm.isEnable(false)
        // Re-evaluated after every edit, so clearing the field disables confirm again.
        binding.serialNumber.doAfterTextChanged { binding.confirm.isEnable(!it.isNullOrEmpty()) }
        binding.confirm.setOnClickListener { viewModel.confirmSerialNumber(binding.serialNumber.text.toString()) }
        binding.cancel.setOnClickListener { dismiss() }
        binding.tryAnotherMethod.setSecondaryTextColor()
        binding.tryAnotherMethod.setOnClickListener { dismiss() }
        // Null values are skipped; a real value is applied to the button and then acknowledged to
        // the view model.
        viewModel.animationLoading.observe(viewLifecycleOwner) { loading ->
            loading?.let {
                binding.confirm.setLoading(it)
                viewModel.onAnimationLoadingShown()
            }
        }
        // Once shown, the error view is not hidden again by this dialog, even on a later attempt.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                binding.error.visible()
                binding.error.text = it
                viewModel.onErrorShown()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view isn't held.
        _binding = null
    }
}
