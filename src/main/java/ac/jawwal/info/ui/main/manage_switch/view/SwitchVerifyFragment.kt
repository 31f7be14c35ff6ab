/*
 * Runs an OTP check screen for a masked mobile number. It reads the navigation args, shows the
 * number in bold and enlarged text, and fills the code view when the VerifyVM publishes an OTP.
 * OTP broadcasts come in through a receiver that is registered between onResume and onPause, and
 * the receiver passes each code to the view model. A countdown from the view model keeps the
 * resend button disabled until it reaches zero. A finished code or a resend request goes to the
 * host through the callback set by setOnOtpComplete, and a null OTP means resend.
 */
package ac.jawwal.info.ui.main.manage_switch.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentSwitchVerifyBinding
import ac.jawwal.info.ui.auth.verify.view.VerifyFragmentArgs
import ac.jawwal.info.ui.auth.verify.viewmodel.VerifyVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.OtpBroadcastReceiver
import ac.jawwal.info.utils.OtpFetcherListener
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

@Deprecated("Unused")
class SwitchVerifyFragment(
    otpListener: OtpFetcherListener = object : OtpFetcherListener {
        override fun onOtpReceive(otp: String) {}
    }
) : Fragment() {

    private lateinit var binding: FragmentSwitchVerifyBinding
    private val viewModel: VerifyVM by viewModels()
    private lateinit var otpBroadcastReceiver: OtpBroadcastReceiver
    // Set by setOnOtpComplete. While it is null, finished codes and resend taps are not passed to
    // the host.
    private var onOtpComplete: ((msisdn: String, otp: String?) -> Unit)? = null

    private var _args: VerifyFragmentArgs? = null
    // The `!!` throws until initViews has read the arguments, so use this only after onViewCreated
    // has run.
    private val args get() = _args!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The receiver is built once here rather than in onResume, so the same instance is
        // registered and later unregistered.
        otpBroadcastReceiver = OtpBroadcastReceiver(object :OtpFetcherListener{
            override fun onOtpReceive(otp: String) {
                viewModel.onOtpReceive(otp)
            }
        })
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Listen for OTP broadcasts only while the fragment is visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                otpBroadcastReceiver,
                IntentFilter("BROADCAST_OTP"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        super.onResume()
    }

    override fun onPause() {
        // This uses the same version check as onResume, so unregistering only happens on versions
        // where registering took place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().unregisterReceiver(otpBroadcastReceiver)
        }
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSwitchVerifyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Restarts the countdown each time the fragment starts, including when it comes back from
        // the background.
        viewModel.resetCounter()
    }

    private fun initViews() {
        _args = VerifyFragmentArgs.fromBundle(requireArguments())
        setMessage()
        binding.code.showSoftKeyboard()
        // When the full code has been entered, the host gets the msisdn from args and the code,
        // and then the keyboard is closed.
        binding.code.setOtpListener { otp ->
            onOtpComplete?.invoke(args.msisdn, otp)
            resetCode()
        }
        binding.sendAgain.setOnClickListener {
            // A null OTP tells the host that a new code was requested. OTP retrieval and the
            // countdown then start again.
            onOtpComplete?.invoke(args.msisdn, null)
            viewModel.startRetrieveOtp(requireActivity())
            viewModel.resetCounter()
        }
        observeData()
    }

    private fun observeData() {
        // Retrieval starts each time the view is created, before the observers below are attached.
        viewModel.startRetrieveOtp(requireActivity())
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                // The view model is told the error was shown before the dialog opens.
                viewModel.onErrorShown()
                showMessage(it)
            }
        }
        viewModel.timer.observe(viewLifecycleOwner) {
            it?.let {
                countdown(it)
            }
        }
        viewModel.otp.observe(viewLifecycleOwner) {
            it?.let { binding.code.setOtp(it) }
        }
    }

    private fun resetCode() {
        binding.code.closeSoftKeyboard()
    }

    private fun setMessage() {
        val number = GeneralUtils.formatHiddenNumber(args.mobileNo)
        val spannable = SpannableString(number)
        // Both spans run from 0 to the length of the masked number, so the whole number is bold
        // and 1.2 times the size of the text around it.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.2f), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.message.text =
            TextUtils.concat(getString(R.string.login_verify_message), "\n", spannable, ".")
    }

    private fun countdown(remaining: Long) {
        // Only an exact zero counts as finished. Any positive remainder keeps the resend button
        // disabled.
        val done = remaining == 0L
        binding.getSms.text =
            if (done) getString(R.string.login_verify_get_sms) else getString(R.string.login_verify_resend_in)
        binding.sendAgain.text =
            if (done) getString(R.string.login_verify_send_again) else DateUtils.formatElapsedTime(
                remaining / 1000
            )
        binding.sendAgain.isEnabled = done
    }

    private fun showMessage(message: String) {
        FragmentUtils.showMessageDialog(this, message)
    }

    fun setOnOtpComplete(onOtpComplete: (msisdn: String, otp: String?) -> Unit) {
        this.onOtpComplete = onOtpComplete
    }

}
