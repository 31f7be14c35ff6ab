/*
 * Shows two bill-delivery service rows and runs the email and mobile update flows started from
 * them. The list from BillServicesVM fills the rows, and tapping a row opens an email or mobile
 * dialog backed by ProfileVM. For mobile, the confirmed number first requests a PIN. When
 * isPinSent turns true, the mobile dialog closes and a PIN dialog opens, and its confirm calls
 * updateProfile. A non-null newMobileNumber then closes that dialog, shows success and writes the
 * number into UserInfoManager. Email updates skip the PIN step, and the dialogs are kept in fields
 * so later observers can dismiss them.
 */
package ac.jawwal.info.ui.services.bill_services.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBillServicesBinding
import ac.jawwal.info.databinding.ItemPaltelServiceBinding
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.dialog.UpdateEmailDialog
import ac.jawwal.info.dialog.UpdateMobileDialog
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import ac.jawwal.info.ui.services.bill_services.model.BillService
import ac.jawwal.info.ui.services.bill_services.model.BillServiceType
import ac.jawwal.info.ui.services.bill_services.viewmodel.BillServicesVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels

class BillServicesFragment : BaseFragment<FragmentBillServicesBinding>() {

    private val viewModel: BillServicesVM by viewModels()
    private val profileViewModel: ProfileVM by viewModels()
    /**
     * Used here only to clear the switch numbers after a mobile change succeeds.
     */
    private val paltelHomeVM: PaltelHomeVM by appViewModels()
    /**
     * Each field is replaced every time its dialog opens, so the observers dismiss whichever
     * instance was opened last.
     */
    private var updateEmailDialog: UpdateEmailDialog? = null
    private var updateMobileDialog: UpdateMobileDialog? = null
    private var sendPinDialog: SendPinDialog? = null

    override fun setupBinding(inflater: LayoutInflater) = FragmentBillServicesBinding.inflate(inflater)

    override fun initViews() {
        observeData()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again on the next initViews.
     */
    private fun observeData() {
        viewModel.services.observe(viewLifecycleOwner, ::setServices)
        profileViewModel.newEmail.observe(viewLifecycleOwner, ::updateEmailInfo)
        profileViewModel.newMobileNumber.observe(
            viewLifecycleOwner,
            ::updateMobileInfo
        )
        profileViewModel.isPinSent.observe(viewLifecycleOwner, ::openSendPinDialog)
    }

    private fun openSendPinDialog(isSuccess: Boolean?) {
        // A null value means no pending result and is ignored.
        isSuccess?.let {
            if (it) {
                updateMobileDialog?.apply {
                    if (isVisible) dismiss()
                }
                sendPinDialog = SendPinDialog(
                    confirmClick = ::updateMobile,
                    sendOtpAgain = ::sendPinAgain,
                    isWrongPin = profileViewModel.isWrongPin,
                    loading = profileViewModel.loading,
                    emptyIsWrongPin = profileViewModel::emptyIsWrongPin,
                    codeLabelText = getString(R.string.enter_profile_otp)
                )
                sendPinDialog?.show(childFragmentManager)
            }
            // The reset runs for both true and false, so a re-attached observer does not replay
            // the same result and open a second PIN dialog.
            profileViewModel.emptyIsPinSent()
        }
    }

    /**
     * Called from the PIN dialog's resend action with openDialog = false, unlike the first request
     * made from the mobile dialog.
     */
    private fun sendPinAgain() {
        profileViewModel.updateProfileSendPin(openDialog = false)
    }

    private fun updateMobile(pin: String) {
        // The number is read from profileViewModel.newMobile, stored when the PIN was requested,
        // because the PIN dialog passes back only the PIN.
        profileViewModel.updateProfile(
            mobileNumber = profileViewModel.newMobile,
            pin = pin
        )
    }

    private fun updateMobileInfo(updatedMobile: String?) {
        updatedMobile?.let {
            sendPinDialog?.apply {
                if (isVisible) dismiss()
            }
            openSuccessDialog(getString(R.string.success))
            // The !! throws if UserInfoManager holds no user info when the update arrives.
            UserInfoManager.userInfo.value!!.mobileNumber =
                GeneralUtils.toDisplayMsisdn(updatedMobile)
            paltelHomeVM.emptySwitchNumbers()
        }
    }

    private fun updateEmail(newEmail: String, idNum: String? = null) {
        profileViewModel.updateProfile(email = newEmail, idNum = idNum)
    }

    private fun updateEmailInfo(updatedEmail: String?) {
        updatedEmail?.let {
            updateEmailDialog?.apply {
                if (isVisible) dismiss()
            }
            openSuccessDialog(getString(R.string.success))
            // Like the mobile path, this throws if userInfo has no value.
            UserInfoManager.userInfo.value!!.email = updatedEmail
        }
    }

    /**
     * Expects at least two entries, with the e-bill first and SMS second; a shorter list throws
     * IndexOutOfBoundsException.
     */
    private fun setServices(services: List<BillService>) {
        binding.eBillService.initService(services[0])
        binding.smsBillService.initService(services[1])
    }

    private fun onEmailClick() {
        updateEmailDialog = UpdateEmailDialog(
            viewModel = profileViewModel,
            ::updateEmail
        )
        updateEmailDialog?.show(childFragmentManager)
    }

    private fun ItemPaltelServiceBinding.initService(service: BillService) {
        name.text = getString(service.nameRes)
        // The cast throws if name's parent does not supply margin params, and the bottom margin of
        // 36 is in raw pixels, not dp.
        val params = name.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0,
            0,
            0,
            36
        )
        name.layoutParams = params
        ThemeUtil.setImageFromTheme(
            arrow,
            ThemeStatic.arrowRightIcon,
            ThemeStatic.arrowRightIcon
        )
        arrow.rotationVerticalRtl()
        // The active badge follows service.isActive, while the update label is always shown.
        BindingAdapters.visible(isActive, service.isActive)
        BindingAdapters.visible(update, true)
        update.setGradientTextColor()

        root.setOnClickListener {
            onItemClick(service)
        }
    }

    /**
     * Replaces the view's layout params with new WRAP_CONTENT LinearLayout params, so any earlier
     * size or weight on the view is lost.
     */
    fun setMargin(left: Int, top: Int, right: Int, bottom: Int, textView: TextView) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(left, top, right, bottom)
        textView.layoutParams = layoutParams
    }

    private fun onItemClick(service: BillService) {
        when (service.type) {
            BillServiceType.E -> onEmailClick()
            BillServiceType.SMS -> openUpdateMobileDialog()
        }
    }

    /**
     * Confirming only sends a PIN request for the new number; the profile changes after the PIN is
     * entered in SendPinDialog.
     */
    private fun openUpdateMobileDialog() {
        updateMobileDialog = UpdateMobileDialog(
            viewModel = profileViewModel,
            confirmClick = { number ->
                profileViewModel.updateProfileSendPin(newMobile = number)
            }
        )
        updateMobileDialog?.show(childFragmentManager)
    }
}
