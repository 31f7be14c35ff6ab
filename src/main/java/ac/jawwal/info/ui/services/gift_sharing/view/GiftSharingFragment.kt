/*
 * Checks a phone number typed by the user, asks CheckEligibilityVM whether a gift can go to it,
 * and navigates to the send-gift screen when it can. The confirm button runs validate and then
 * getEligible. observeData follows the view model's LiveData: loading drives the button spinner, a
 * non-null eligibility result navigates with the typed number, and errors show a dialog. All
 * observers are bound to viewLifecycleOwner.
 */
package ac.jawwal.info.ui.services.gift_sharing.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentGiftSharingBinding
import ac.jawwal.info.ui.services.gift_sharing.viewmodel.CheckEligibilityVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class GiftSharingFragment : BaseFragment<FragmentGiftSharingBinding>() {

    private val viewModel: CheckEligibilityVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("send_a_gift"))
        observeData()
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentGiftSharingBinding {
        return FragmentGiftSharingBinding.inflate(inflater)
    }

    private fun observeData() {
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            it?.let { binding.btnConfirm.setLoading(it) }
        }

        // Only non-null results navigate. LiveData hands its latest value to a new observer, so
        // the value is cleared after navigating to stop a return to this view from navigating
        // again.
        viewModel.checkEligbility.observe(viewLifecycleOwner) {
            it?.let {
                FragmentUtils.navigateAnim(
                    this,
                    GiftSharingFragmentDirections.sendGift(binding.number.text.toString())
                )
                viewModel.emptyCheckEligibility()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            FragmentUtils.showMessageDialog(this,viewModel.error.value)
        }
    }


    override fun initViews() {
        binding.btnConfirm.button.setOnClickListener {
            if (validate()) {
                // The view model gets the number with "5" in front, while the navigation argument
                // uses the typed text without it.
                viewModel.getEligible("5" + binding.number.text)
            }
        }
    }

    private fun validate(): Boolean {
        val number = binding.number.text.toString()
        // The checks run in order and the first failure wins. A well-formed number equal to the
        // user's own stored msisdn passes the first two checks and ends with
        // transfer_number_invalid.
        val error = if (PatternUtils.isNotValid(number))
            getString(R.string.login_validation_empty)

        else if (PatternUtils.isNotValidPhone(number))
            getString(R.string.login_validation_invalid)
        else if(number == Preferences.msisdn) getString(R.string.transfer_number_invalid)

        else null
        val valid = error == null
        binding.alert.text = error
        BindingAdapters.showOrHide(binding.alert, !valid)
        binding.inputContainer.setBackgroundResource(if (valid) R.drawable.input_bg else R.drawable.input_error_bg)

        return valid
    }
}
