/*
 * Shows a dialog that cannot be cancelled and offers confirm and cancel, each of which runs its
 * caller-supplied callback and then dismisses. The binding is inflated in onCreateDialog, which
 * runs before onCreateView, so onCreateView can just return its root. The binding is released in
 * onDestroyView.
 */
package ac.jawwal.info.ui.services.combo_bundles.index.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogComboBundlesNotEligibleBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class ComboBundlesNotEligibleDialog(
    private val onConfirmClick: () -> Unit,
    private val onCancelClick: () -> Unit
) : BaseProfileDialogFragment() {

    private var _binding: DialogComboBundlesNotEligibleBinding? = null
    /**
     * Throws if accessed before onCreateDialog or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogComboBundlesNotEligibleBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Consumes back-key releases, and every other key event passes through because the
            // listener returns false.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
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
        initTitle()
        // These calls only attach listeners and invoke no callbacks yet.
        onCancelClick()
        onConfirmClick()
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // The callback runs before dismissal, so it executes while the dialog is still
            // attached.
            onConfirmClick.invoke()
            dismiss()
        }
    }

    private fun onCancelClick() {
        binding.cancel
            .setTint(R.color.windowBackgroundOtp)

        binding.cancel.setOnClickListener {
            onCancelClick.invoke()
            dismiss()
        }
        // Routes the icon through the cancel button so both share one path.
        binding.cancelIcon.setOnClickListener {
            binding.cancel.performClick()
        }
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
