/*
 * A modal SIM-swap PIN dialog shows the masked mobile number, accepts a four-digit PIN and sends
 * it to the caller's VerificationMethodsVM through the confirm button. An OTP broadcast receiver
 * passes incoming codes to VerifyVM. Its otp LiveData then writes the PIN field and clicks
 * confirm, so an auto-read code is submitted at once. VerifyVM's timer drives the resend
 * countdown, and VerificationMethodsVM supplies the loading and error states. The view model must
 * be set through the two-argument constructor before the dialog shows, because the click listeners
 * and observers read it.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapPinBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.auth.verify.viewmodel.VerifyVM
import ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel.VerificationMethodsVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.OtpBroadcastReceiver
import ac.jawwal.info.utils.OtpFetcherListener
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.extensions.setTextColorRes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Build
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

class SimSwapPinDialog(
    private val mobileNumber: String = ""
) : BaseProfileDialogFragment() {
    private lateinit var viewModel: VerificationMethodsVM
    /**
     * Only this constructor sets viewModel; with the one-argument form, the first read in a
     * listener or observer throws for an uninitialized lateinit property.
     */
    constructor(viewModel: VerificationMethodsVM, mobileNumber: String) : this(mobileNumber) {
        this.viewModel = viewModel
    }

    private var _binding: DialogSimSwapPinBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var otpReceiver: OtpBroadcastReceiver

    private val verifyViewModel: VerifyVM by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because onCreateDialog runs before onCreateView, which just returns this
        // root.
        _binding = DialogSimSwapPinBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Returns true only on the back key's release, marking that event handled; together
            // with the non-cancelable flags, only the cancel and try-another-way buttons close the
            // dialog.
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?) =
                    keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's view model and number: closed at once.
        if (savedInstanceState != null) return dismiss()
        initTitle()
        initNumber()
        initConfirm()
        onPinChange()
        onCancelClick()
        onSendAgainClick()
        initTryAnotherWay()
        initOtpReceiver()
        observeData()
    }

    private fun initOtpReceiver() {
        // Codes from the broadcast are not written to the field directly; they go through VerifyVM
        // and come back through its otp observer.
        otpReceiver = OtpBroadcastReceiver(object : OtpFetcherListener {
            override fun onOtpReceive(otp: String) {
                verifyViewModel.onOtpReceive(otp)
            }
        })
    }

    override fun onResume() {
        // Both registration and unregistration use the same version check, so onPause never
        // unregisters a receiver that onResume did not register.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                otpReceiver, IntentFilter(
                    "BROADCAST_OTP"
                ), Context.RECEIVER_NOT_EXPORTED
            )
        }
        super.onResume()
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            requireActivity().unregisterReceiver(otpReceiver)
        super.onPause()
    }

    private fun initNumber() {
        binding.label.text =
            getString(
                R.string.sim_swap_pin_number_label,
                GeneralUtils.toDisplayMsisdn(mobileNumber)
            )
    }

    private fun onPinChange() {
        binding.pin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only at exactly four characters: the fourth typed character
                // enables it, and a fifth or a deletion disables it again.
                binding.confirm.isEnable(s?.length == 4)
            }
        })
    }

    private fun initConfirm() {
        binding.confirm.apply {
            isEnable(false)
            setOnClickListener {
                viewModel.confirmPin(binding.pin.text.toString())
            }
        }
    }


    private fun initTryAnotherWay() {
        binding.tryAnotherMethod.apply {
            setSecondaryTextColor()
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun onSendAgainClick() {
        binding.sendAgain.setOnClickListener {
            // Requests a new PIN, restarts the countdown, and clears the field, which also
            // disables confirm through the text watcher.
            viewModel.requestPin()
            verifyViewModel.resetCounter()
            emptyPin()
        }
    }

    private fun emptyPin() {
        binding.pin.setText("")
    }

    private fun observeData() {
        // The loading and error handlers each report back to the view model after they act on a
        // non-null value.
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isButtonLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        verifyViewModel.timer.observe(viewLifecycleOwner, ::countdown)
        verifyViewModel.otp.observe(viewLifecycleOwner, ::changeOtp)
    }

    private fun changeOtp(otp: String?) {
        otp?.let {
            // Setting the text runs the watcher first, so a four-character code enables confirm
            // before the click.
            binding.pin.setText(it)
            binding.confirm.performClick()
        }
    }

    private fun showError(error: String?) {
        error?.let {
            binding.error.visible()
            binding.error.text = it
            viewModel.onErrorShown()
        }
    }

    private fun countdown(millis: Long) {
        // At zero, the "didn't receive" label is hidden and send-again is enabled with its normal
        // text. Otherwise, for example 65000 ms becomes 65 s, which shows as "01:05" on a disabled
        // send-again button.
        val finished = millis == 0L
        binding.getSms.visible(!finished)
        binding.getSms.text = getString(R.string.didn_t_receive_the_code)
        if (finished) {
            binding.sendAgain.text = getString(R.string.login_verify_send_again)
            binding.sendAgain.setSecondaryTextColor()
        } else {
            binding.sendAgain.text = DateUtils.formatElapsedTime(millis / 1000)
            binding.sendAgain.setTextColorRes(R.color.button_text_secondary)
        }
        binding.sendAgain.isEnabled = finished
    }


    private fun isButtonLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.confirm.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }
}
