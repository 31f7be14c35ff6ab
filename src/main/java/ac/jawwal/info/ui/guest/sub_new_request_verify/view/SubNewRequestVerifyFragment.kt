/*
 * Takes a 10-digit number, has the view model send an OTP to it, then shows a PIN dialog and moves
 * on to the map step once the PIN is accepted. The action button is enabled by the text watcher
 * only at exactly 10 characters, and it calls sendOtp. A non-null isSuccess opens SendPinDialog,
 * whose confirm click calls verifyOtp, and a non-null isPinValid dismisses that dialog and
 * navigates. Each observer ignores null and, after acting, calls back into the view model through
 * its matching empty or shown method.
 */
package ac.jawwal.info.ui.guest.sub_new_request_verify.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSubNewRequestBinding
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.ui.guest.sub_new_request_verify.viewmodel.SubNewRequestVerifyVM
import ac.jawwal.info.utils.FragmentUtils.closeSoftKeyboard
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.isEnable

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

class SubNewRequestVerifyFragment : BaseFragment<FragmentSubNewRequestBinding>() {

    private val viewModel: SubNewRequestVerifyVM by appViewModels()
    /**
     * Created on the first success, so every access first checks isInitialized to avoid an
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendPinDialog: SendPinDialog

    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestBinding =
        FragmentSubNewRequestBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created.
        AnalyticsMapper.sendAnalytics("new_subscribtion_view")
        showToolbar()
        initAction()
        onNumberChange()
        observeData()

    }

    private fun observeData() {
        viewModel.isSuccess.observe(viewLifecycleOwner, ::openVerifyDialog)
        viewModel.isPinValid.observe(viewLifecycleOwner, ::navigateToMap)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
    }
    /**
     * Passes the flag to the button's loading state, then tells the view model it was shown.
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.setLoading(loading)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(error)
            viewModel.onErrorShown()
        }
    }
    private fun navigateToMap(isPinValid: Boolean?) {
        isPinValid?.let {
            viewModel.emptyIsPinValid()
            if (::sendPinDialog.isInitialized && sendPinDialog.isAdded) {
                sendPinDialog.dismiss()
            }
            navigateAnim(
                SubNewRequestVerifyFragmentDirections.subNewRequestMap()
            )
        }
    }

    private fun openVerifyDialog(isSuccess: Boolean?) {
        isSuccess?.let {
            viewModel.emptyIsSuccess()
            // A dialog already on screen is kept, so a second success while it is showing does not
            // stack another one.
            if (::sendPinDialog.isInitialized && sendPinDialog.isAdded) return
            // The dialog watches the view model's isWrongPin and loading directly and sends
            // confirm and resend clicks back to it.
            sendPinDialog = SendPinDialog(
                confirmClick = { viewModel.verifyOtp(it) },
                sendOtpAgain = { viewModel.sendOtp() },
                isWrongPin = viewModel.isWrongPin,
                loading = viewModel.loading,
                emptyIsWrongPin = viewModel::emptyIsWrongPin,
            )
            sendPinDialog.show(childFragmentManager)
        }
    }

    private fun initAction() {
        with(binding.action) {
            // Starts disabled until the watcher sees a full number.
            isEnable(false)
            setOnClickListener {
                // Sends the raw text, whose length the watcher has already checked.
                viewModel.sendOtp(binding.number.text.toString())
            }
        }
    }

    private fun onNumberChange() {
        binding.number.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(value: Editable?) {
                // Only a complete 10-digit number enables the action
                binding.action.isEnable(!value.isNullOrEmpty() && value.toString().length == 10)
                // Reaching the tenth character also hides the keyboard: with 9 characters it stays
                // open and the button stays disabled, while with 10 it closes and the button is
                // enabled.
                if (binding.number.text?.length == 10) {
                    binding.number.closeSoftKeyboard()
                }
            }
        })
    }

    /**
     * Passes true to hideToolbar on the host activity, which must be a NavigationActivity or the
     * cast throws ClassCastException.
     */
    private fun showToolbar() {
        (requireActivity() as NavigationActivity).hideToolbar(true)
    }
}
