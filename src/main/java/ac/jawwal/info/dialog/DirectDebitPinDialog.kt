/*
 * Shows a PIN entry dialog with an optional resend-code countdown. The view binding is inflated in
 * onCreateDialog, handed back from onCreateView, and cleared in onDestroyView, so views are only
 * reachable between those calls. onViewCreated wires the cancel, confirm and resend buttons and
 * then observes three streams. A timer from the view model drives the resend labels, while the
 * caller's loading and error live data drive the confirm button's spinner and the error text.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogDirectDebitPinBinding
import ac.jawwal.info.ui.services.direct_debit.activation.viewmodel.DirectDebitPinDialogVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData

/**
 * PIN entry dialog. Confirm passes the raw entered text to confirmClick and leaves dismissal to
 * the caller; only cancel dismisses it here, or a restore by the system, which cannot give back the
 * caller's callbacks and live data.
 */
class DirectDebitPinDialog(
    private val confirmClick: (String) -> Unit = {},
    private val sendOtpAgain: (() -> Unit)? = null,
    private val animationLoading: LiveData<Boolean>? = null,
    private val error: LiveData<String>? = null,
    private val onErrorShown: (() -> Unit)? = null,
    private val isCancelable: Boolean = true,
    private val isCorp: Boolean = false
) : BaseProfileDialogFragment() {
    // Holds the binding from onCreateDialog until onDestroyView; it is null outside that span.
    private var _binding: DialogDirectDebitPinBinding? = null
    private val verifyViewModel by viewModels<DirectDebitPinDialogVM>()
    // Throws if used before onCreateDialog or after onDestroyView.
    private val binding get() = _binding!!
    // Inflation happens here because a DialogFragment calls onCreateDialog before onCreateView,
    // which only returns the root created here.
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        DialogDirectDebitPinBinding.inflate(LayoutInflater.from(context)).let { binding ->
            _binding = binding
            Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
                // With isCancelable false, neither the back key nor a touch outside cancels the
                // dialog, so only the cancel button closes it.
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Swallow the back key when the dialog must not be dismissed
                if (!isCancelable) setOnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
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
        // Returning here skips all wiring below, so a restored instance attaches no listeners or
        // observers before it goes away.
        if (savedInstanceState != null) return dismiss()
        initViews()
        onCancelClick()
        onConfirmClick()
        initButtonsTheme()
        onNumberChange()
        observeData()
    }

    private fun initButtonsTheme() {
        if (isCorp) {
            binding.confirm.applyCorporateTheme()
            binding.cancel.changeThemeToCorp()
        }
    }

    private fun onNumberChange() {
        // Confirm starts disabled and only the watcher below re-enables it, so an untouched empty
        // field cannot be confirmed.
        binding.confirm.isEnable(false)
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.confirm.isEnable(!s.isNullOrEmpty())
            }

        })
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // The text is passed untrimmed, so a field holding only spaces still counts as
            // non-empty and is sent.
            val number = binding.number.text.toString()
            confirmClick(number)
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        // The loading and error streams are observed only when the caller supplied them.
        verifyViewModel.timer.observe(this, ::handleTimer)
        animationLoading?.observe(this, ::isLoading)
        error?.observe(this, ::showError)
    }

    private fun showError(error: String?) {
        // Null values are ignored. A shown error stays visible until send-again hides it, and
        // onErrorShown runs after each one is displayed.
        error?.let {
            binding.error.visible()
            binding.error.text = it
            onErrorShown?.invoke()
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.confirm.setLoading(it)
        }
    }

    private fun handleTimer(time: Long?) {
        time?.let {
            countdown(it)
        }
    }

    private fun initViews() {
        binding.title.setGradientTextColor(isCorp = isCorp)
        binding.sendAgain.visible(sendOtpAgain != null)
        binding.getSms.visible(sendOtpAgain != null)
        // Hides any old error, asks the caller to resend, then restarts the view model's
        // countdown.
        binding.sendAgain.setOnClickListener {
            binding.error.visible(false)
            sendOtpAgain?.invoke()
            verifyViewModel.resetCounter()
        }
        binding.cancel.setTint(R.color.windowBackgroundOtp)
    }

    // time is in milliseconds and 0 means expired. For example, 65000 becomes 65 seconds, which
    // formatElapsedTime shows as 01:05, and send-again stays disabled until the value reaches 0.
    private fun countdown(time: Long) {
        val isExpired = time == 0L
        binding.getSms.text =
            if (isExpired) getString(R.string.login_verify_get_sms)
            else getString(R.string.login_verify_resend_in)
        binding.sendAgain.text =
            if (isExpired) getString(R.string.login_verify_send_again)
            else DateUtils.formatElapsedTime(time / 1000)
        binding.sendAgain.isEnabled = isExpired
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the dialog's views.
        _binding = null
    }
}
