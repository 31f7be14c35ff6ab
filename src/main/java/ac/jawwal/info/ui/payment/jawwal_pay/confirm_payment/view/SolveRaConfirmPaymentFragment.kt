/*
 * Confirms a wallet payment with a one-time code sent by SMS. initViews copies the renew flag from
 * the navigation arguments into SolveRaConfirmPaymentVM, fills in the amount and wallet number,
 * then wires the listeners and observers. Entered codes, cancel and resend go to the payment view
 * model, while VerifyVM only drives the resend countdown. Every observer except the timer acts
 * only on a non-null value and then calls back into the view model to acknowledge it.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSolveRaConfirmPaymentBinding
import ac.jawwal.info.ui.auth.verify.viewmodel.VerifyVM
import ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.viewmodel.SolveRaConfirmPaymentVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.Theme

import android.text.format.DateUtils
import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class SolveRaConfirmPaymentFragment :
    BaseFragment<FragmentSolveRaConfirmPaymentBinding>() {
    /**
     * Lazy, so the arguments are read on first use in initViews; requireArguments throws if the
     * fragment has no argument bundle.
     */
    private val args: SolveRaConfirmPaymentFragmentArgs by lazy {
        SolveRaConfirmPaymentFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: SolveRaConfirmPaymentVM by viewModels()
    private val verifyViewModel: VerifyVM by viewModels()
    override fun setupBinding(inflater: LayoutInflater): FragmentSolveRaConfirmPaymentBinding =
        FragmentSolveRaConfirmPaymentBinding.inflate(inflater)

    override fun initViews() {
        // Set before any listener is attached, so confirmPayment and resendOtp always see the
        // flag.
        viewModel.renew = args.renew
        initUi()
        observeData()
        onOtpEntered()
        onCancelClick()
        onSendAgainClick()
    }

    private fun onSendAgainClick(){
        binding.sendAgain.setOnClickListener {
            // The counter is reset here because countdown keeps this button disabled until the
            // timer reports zero.
            verifyViewModel.resetCounter()
            viewModel.resendOtp()
        }
    }

    private fun onCancelClick() {
        binding.cancelBtn.setOnClickListener { viewModel.cancelPayment() }
    }

    private fun onOtpEntered() {
        binding.otp.setOtpListener { viewModel.confirmPayment(it) }
    }

    private fun initUi() {
        binding.transactionAmountValue.text =
            getString(R.string.price_with_ils, args.order.amount)
        binding.walletNumberValue.text = args.walletNumber
    }

    private fun observeData() {
        viewModel.navigateBack.observe(viewLifecycleOwner, ::navigateBack)
        viewModel.isConfirmSuccess.observe(viewLifecycleOwner, ::navigateToTransactionSuccess)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.clearPin.observe(viewLifecycleOwner,::clearPin)
        verifyViewModel.timer.observe(viewLifecycleOwner, ::countdown)
    }

    /**
     * A false value is still acknowledged through emptyClearPin; only true wipes the entered code.
     */
    private fun clearPin(clear: Boolean?) {
        clear?.let {
            if (clear)
                binding.otp.setOtp("")
            viewModel.emptyClearPin()
        }
    }
    /**
     * The result itself is passed on, so false also opens the status screen and shows a failure.
     */
    private fun navigateToTransactionSuccess(isConfirmSuccess: Boolean?) {
        isConfirmSuccess?.let {
            navigateAnim(
                SolveRaConfirmPaymentFragmentDirections.transactionStatus(
                    isConfirmSuccess,
                    args.fromBundlePurchase,
                    args.fromSimSwap
                )
            )
            viewModel.emptyIsConfirmSuccess()
        }
    }

    /**
     * The time is in milliseconds. For example, 65000 becomes 65 seconds, which formatElapsedTime
     * shows as "01:05". Resending is enabled only at exactly zero.
     */
    private fun countdown(time: Long) {
        val isZero = time == 0L

        binding.getSms.text = if (isZero)
            getString(R.string.no_msg) else getString(R.string.login_verify_resend_in)

        binding.sendAgain.text = if (isZero)
            getString(R.string.send_again)
        else DateUtils.formatElapsedTime(time / 1000)

        binding.sendAgain.isEnabled = isZero
    }

    private fun navigateBack(navigate: Boolean?) {
        navigate?.let {
            this.back()
            viewModel.emptyNavigateBack()
        }
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it, theme = Theme.JAWWAL_PAY)
            viewModel.onErrorShown()
        }
    }

    /**
     * True shows the loading overlay and hides the scroll content, and false does the reverse.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
            binding.scroll.visible(!it)
            viewModel.onLoadingShown()
        }
    }
}
