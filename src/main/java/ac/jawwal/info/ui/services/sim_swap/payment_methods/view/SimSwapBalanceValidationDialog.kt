/*
 * Builds a dialog that the back key and outside touches cannot cancel. Its layout is inflated in
 * onCreateDialog, before any view exists, then returned from onCreateView and released in
 * onDestroyView, so the binding lives from dialog creation to view destruction.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapBalanceValidationBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Confirm dismisses and then runs onConfirmClick; cancel and try-another only dismiss, and nothing
 * else closes the dialog but a restore by the system, which cannot give onConfirmClick back.
 */
class SimSwapBalanceValidationDialog(private val onConfirmClick: () -> Unit = {}) :
    BaseProfileDialogFragment() {

    private var _binding: DialogSimSwapBalanceValidationBinding? = null
    // Throws if read before onCreateDialog inflates the layout or after onDestroyView clears it.
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogSimSwapBalanceValidationBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Swallow the back key release so the dialog cannot be dismissed with it
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
                    true
                else
                    false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root already inflated in onCreateDialog, which DialogFragment runs before
        // onCreateView, so the inflater and container parameters go unused and nothing is inflated
        // twice.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a restore the dialog closes at once, and none of the click listeners below are
        // attached.
        if (savedInstanceState != null) return dismiss()

        initConfirm()
        onCancelClick()
        initTryAnotherMethod()
    }

    private fun initConfirm() {
        binding.confirm.setOnClickListener {
            dismiss()
            onConfirmClick()
        }
    }

    private fun initTryAnotherMethod() {
        binding.tryAnotherMethod.setTint(R.color.windowBackgroundOtp)
        binding.tryAnotherMethod.setOnClickListener {
            dismiss()
        }


    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not kept alive; binding must not be read
        // after this point.
        _binding = null
    }
}
