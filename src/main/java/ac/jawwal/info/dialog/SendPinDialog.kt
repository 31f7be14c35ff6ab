/*
 * Shows a dialog that collects a PIN or OTP code and passes each completed code to the caller's
 * confirmClick callback. It also reflects the caller's LiveData for errors, wrong-pin shakes,
 * loading state and auto-filled OTPs. The binding is inflated in onCreateDialog, which runs before
 * onCreateView returns its root, so every view exists before any observer touches it. A countdown
 * from VerifyVM's timer keeps the resend button disabled until the countdown reaches zero. After
 * an OTP, wrong pin or error is displayed, the dialog calls emptyOtp, emptyIsWrongPin or
 * onErrorShown respectively.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSendPinBinding
import ac.jawwal.info.ui.auth.verify.viewmodel.VerifyVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setStartDrawable
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import timber.log.Timber

/**
 * Behaviour is configured entirely through the constructor. A null optional callback or LiveData
 * switches its feature off; for example, a null sendOtpAgain hides both sendAgain and getSms.
 */
class SendPinDialog(
    private var confirmClick: (String) -> Unit = {},
    private var sendOtpAgain: (() -> Unit)? = null,
    private var isCancelable: Boolean = true,
    private val error: LiveData<String>? = null,
    private val isWrongPin: LiveData<Boolean>? = null,
    private val loading: LiveData<Boolean>? = null,
    private val emptyIsWrongPin: (() -> Unit)? = null,// to set wrong pin to false after showing it on dialog
    private val onErrorShown: (() -> Unit)? = null,
    private val number: String? = null,
    private val codeLabelText: String? = null,
    private val otp: LiveData<String?>? = null,
    private val startRetrieveOtp: () -> Unit = {},
    private val emptyOtp: () -> Unit = {},
    private val savable: Boolean? = false,
) : BaseProfileDialogFragment() {
    private var _binding: DialogSendPinBinding? = null
    // Throws if read before onCreateDialog inflates the binding or after onDestroyView clears it.
    private val binding get() = _binding!!
    // Starts false and flips on each savePin tap; getSavePin returns the current value.
    private var isChecked = false
    private val verifyViewModel: VerifyVM by viewModels()

    fun getSavePin(): Boolean {
        return isChecked
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflating here rather than in onCreateView works because onCreateDialog runs first, so
        // onCreateView only has to return binding.root.
        _binding = DialogSendPinBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // When the dialog is not cancelable, a back-key ACTION_UP event is consumed by returning
        // true, so back cannot dismiss it. Other keys, and the back-key down event, return false.
        if (!isCancelable) {
            dialog.setOnKeyListener { _, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {//Handle the back button
                    if (event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setOnSavePinClicked()
        observeData()
        setThemeOnView(ThemeUtil.getCurrentTheme(requireContext()), ThemeUtil.getDefaultTheme())

    }

    private fun observeData() {
        startRetrieveOtp()
        // A null counter is skipped; any non-null value, including 0, updates the resend texts.
        verifyViewModel.timer.observe(viewLifecycleOwner) { counter -> if (counter != null) countdown(counter) }
        error?.observe(viewLifecycleOwner, ::setError)
        isWrongPin?.observe(viewLifecycleOwner, ::shakeView)
        loading?.observe(viewLifecycleOwner, ::isLoading)
        // A non-null OTP fills the code field and then emptyOtp is called. A null value is
        // ignored, so clearing the OTP does not wipe the field.
        otp?.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.code.setOtp(it)
                emptyOtp()
            }
        }
    }

    private fun isLoading(loading: Boolean?) {
        if (loading != null) {
            BindingAdapters.visible(binding.loading.root, loading)
            BindingAdapters.showOrHide(binding.code, !loading)
        }
    }


    // Any non-null value, true or false, shakes the code field, calls emptyIsWrongPin and clears
    // the entered code.
    private fun shakeView(old: Boolean?) {
        if (old != null) {
            Timber.d("shakeView: $old")
            AnimationUtils.shakeView(binding.code)
            if (emptyIsWrongPin != null) {
                emptyIsWrongPin()
            }
            binding.code.clear()
        }
    }

    private fun setOnSavePinClicked() {
        binding.savePin.setOnClickListener {
            isChecked = isChecked.not()
            updateDrawable()
        }
    }

    private fun updateDrawable() {
        if (isChecked) binding.savePin.setStartDrawable(R.drawable.check_round)
        else binding.savePin.setStartDrawable(R.drawable.ic_un_check_box_2)
    }

    private fun setError(error: String?) {
        if (error != null) {
            BindingAdapters.visible(binding.alert, true)
            binding.alert.text = error
            if (onErrorShown != null) onErrorShown()
        }
    }

    private fun initViews() {
        with(binding) {
            savePin.setStartDrawable(R.drawable.ic_un_check_box_2)
            title.setGradientTextColor()
            // The listener receives the entered code; confirmClick runs first, then the soft
            // keyboard is closed.
            code.setOtpListener {
                confirmClick(it)
                FragmentUtils.closeSoftKeyboard(root)
            }

            if (number != null) numberCode.text = number
            // A null or empty codeLabelText falls back to the default profile OTP prompt.
            if (!codeLabelText.isNullOrEmpty()) codeLabel.text = codeLabelText
            else codeLabel.text=getString(R.string.enter_profile_otp_number_dialog)
            BindingAdapters.visible(savePin, savable==true)
            BindingAdapters.visible(sendAgain, sendOtpAgain != null)
            BindingAdapters.visible(getSms, sendOtpAgain != null)
            // The resend action calls the caller's resend callback, restarts OTP retrieval and
            // resets the view model counter. The countdown then runs again and disables this
            // button until it reaches zero.
            sendAgain.setOnClickListener {
                sendOtpAgain?.let { resend -> resend() }
                startRetrieveOtp()
                verifyViewModel.resetCounter()
            }
        }

    }

    // time is in milliseconds. For example, 65000 becomes 65 seconds, which
    // DateUtils.formatElapsedTime shows as 01:05 with the button disabled. At 0, both labels
    // switch to the send-again texts and the button is enabled.
    private fun countdown(time: Long) {
        val over = time == 0L
        binding.getSms.text =
            if (over) getString(R.string.login_verify_get_sms) else getString(R.string.login_verify_resend_in)
        binding.sendAgain.text =
            if (over) getString(R.string.login_verify_send_again) else DateUtils.formatElapsedTime(
                time / 1000
            )
        binding.sendAgain.isEnabled = over
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means any later access through binding throws instead of touching
        // views that no longer exist.
        _binding = null
    }

    private fun setThemeOnView(theme: ThemeInfo, oldTheme: ThemeInfo) {
    }

}
