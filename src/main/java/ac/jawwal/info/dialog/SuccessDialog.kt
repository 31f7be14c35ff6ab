/*
 * Shows a title and message with confirm and cancel buttons, and each button runs its callback
 * before dismissing. Touching outside does not cancel the dialog and the back key is intercepted,
 * so the buttons are the way out. Both callbacks default to doing nothing. The binding follows the
 * same lifecycle as the other dialogs: it is inflated in onCreateDialog, returned in onCreateView
 * and cleared in onDestroyView.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSuccessBinding
import ac.jawwal.info.utils.extensions.setPrimaryTextColor

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class SuccessDialog(
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {}
) : BaseProfileDialogFragment() {

    private var _binding: DialogSuccessBinding? = null
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogSuccessBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // For the back key, the release event is reported as handled, so nothing further acts
            // on it. The press and every other key return false and are processed as usual.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true //false to continue
                    }
                }
                false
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
        initMessage()

        onConfirmClick()
        onCancelClick()
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onCancel()
            dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }

    private fun initMessage() {
        binding.message.text = message
    }

    private fun initTitle() {
        binding.title.apply {
            text = title
            setPrimaryTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; reading binding after this throws.
        _binding = null
    }
}
