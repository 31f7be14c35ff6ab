/*
 * Gates entry to the SIM swap flow: initialising the view runs an eligibility check, and only when
 * it passes is a number verification dialog shown in the child fragment manager. A logged-in user
 * whose stored user info is not an individual account gets an error dialog whose button goes back
 * instead. Confirming the dialog navigates to the main page with the mobile and ID numbers, while
 * cancelling it goes back.
 */
package ac.jawwal.info.ui.services.sim_swap.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSimSwapIndexBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import android.view.LayoutInflater

class SimSwapIndexFragment : BaseFragment<FragmentSimSwapIndexBinding>() {
    override fun setupBinding(inflater: LayoutInflater) = FragmentSimSwapIndexBinding.inflate(inflater)

    override fun initViews() {
        if (checkEligibility()) {
            openNumberVerificationDialog()
        }
    }

    private fun checkEligibility(): Boolean {
        val isVibe = UserInfoManager.userInfo.value?.isIndividual
        // isVibe is nullable, so absent user info (null) still counts as eligible; only an
        // explicit false while logged in blocks the flow.
        if (Preferences.isLogged() && isVibe == false) {
            this@SimSwapIndexFragment.showMessageDialog(getString(R.string.sim_swap_not_eligible_error),
                ClickListener {
                    back()
                })
            return false
        }
        return true
    }

    // Verifies the number first; navigates to the main page once it is confirmed
    private fun openNumberVerificationDialog() {
        SimSwapNumberVerificationDialog(::navigateToMainPage) {
            this@SimSwapIndexFragment.back()
        }.show(childFragmentManager)
    }

    private fun navigateToMainPage(mobileNumber: String, idNumber: String) {
        this@SimSwapIndexFragment.navigateAnim(
            directions = SimSwapIndexFragmentDirections.main(mobileNumber, idNumber)
        )
    }
}
