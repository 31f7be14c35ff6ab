/*
 * Shows the signed-in customer's profile from the CustomerInfo passed in the navigation arguments,
 * and lets the user change the profile picture, email and mobile number, switch to another number,
 * download an eSIM QR PDF and log out. Edits start in dialogs or click handlers and go through
 * ProfileVM, PaltelHomeVM or UserInfoVM, and their LiveData results come back to observeData,
 * which updates the views and dismisses the dialogs. mCustomerInfo is the shared state that most
 * setup and theme methods read with !!, so initViews must assign it before those methods run. Most
 * observers clear their one-shot value after handling it, through the view model's empty* and
 * clear calls.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentProfileBinding
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.dialog.SwitchNumberDialog
import ac.jawwal.info.dialog.UpdateEmailDialog
import ac.jawwal.info.dialog.UpdateMobileDialog
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.PaltelCustomerPaymentType
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.FileUtil
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.showLSingleChoiceDialog
import ac.jawwal.info.utils.extensions.photo.CameraManager
import ac.jawwal.info.utils.extensions.photo.GalleryManager
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File
import kotlinx.coroutines.launch
import ac.jawwal.info.utils.appViewModels

/**
 * Builds its views through setupBinding. BaseFragment supplies binding, initViews and
 * setThemeOnView as hooks, and the dialog helpers openConfirmationDialog and openSuccessDialog.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    /**
     * Read lazily from requireArguments(), so the first access throws if the fragment was created
     * without an arguments bundle.
     */
    private val args: ProfileFragmentArgs by lazy {
        ProfileFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Holds the CustomerInfo object from the arguments and is never reassigned. setupListener
     * reads it for the prepaid check.
     */
    private var user: CustomerInfo? = null
    private var sendPinDialog: SendPinDialog? = null
    /**
     * Set true by a switch-row click and cleared in showSwitchNumberDialog, so each click opens at
     * most one SwitchNumberDialog.
     */
    private var switchClicked = false
    /**
     * Kept apart from sendPinDialog: this dialog verifies the OTP for a number switch, while
     * sendPinDialog confirms a mobile-number change.
     */
    private var switchVerifyDialog: SendPinDialog? = null
    /**
     * Starts as the argument object. It is replaced by each non-null userVM.userInfo emission and
     * is edited in place when the email or mobile number changes.
     */
    private var mCustomerInfo: CustomerInfo? = null
    override fun setupBinding(inflater: LayoutInflater): FragmentProfileBinding =
        FragmentProfileBinding.inflate(inflater)

    /**
     * userVM and paltelHomeVM come from appViewModels, while viewModel uses viewModels(), which
     * scopes it to this fragment.
     */
    private val userVM: UserInfoVM by appViewModels()
    private var updateMobileDialog: UpdateMobileDialog? = null
    private val camera = CameraManager.from(this)
    private val gallery = GalleryManager.from(this)
    private var updateEmailDialog: UpdateEmailDialog? = null
    private val viewModel: ProfileVM by viewModels()
    private val paltelHomeVM: PaltelHomeVM by appViewModels()

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started. If permission is granted the camera opens; if it is denied,
     * a confirmation dialog offers to open the app's permission settings.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            actionOpenCamera()
        } else {
            val message = resources.getString(R.string.allow_camera_permissions_settings)
            openConfirmationDialog(
                titleMsg = message,
                onAccept = {
                    PermissionsUtil.openPermissionSettings(this)
                }
            )
        }

    }

    /**
     * setupActions, setupListener and setUpViewsVisibility dereference mCustomerInfo and user with
     * !!, so they depend on initViews having already copied them from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen event name depends on customer type: "user_profile_fixed_line" when
        // isPaltelOrSohoCustomerType() is true, and "user_profile" otherwise.
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                name = if (Preferences.isPaltelOrSohoCustomerType()) "user_profile_fixed_line" else "user_profile"
            )
        )
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                name = "puk"
            )
        )
        setupActions()
        setupListener()
        setUpViewsVisibility()
        observeData()
    }

    /**
     * Rows are split by customer type. isPaltelOrSohoCustomerType customers lose the PUK,
     * private-recharge and payment rows, and other customers lose the mobile-number row. The
     * direct-debit row follows the isDirectDebitEligible flag for both types.
     */
    private fun setUpViewsVisibility() {
        if (Preferences.isPaltelOrSohoCustomerType()) {
            binding.infoPuk.root.visible(false)
            binding.infoPrivateRecharge.root.visible(false)
            binding.infoPayment.root.visible(false)
        } else
            binding.infoMobileNumber.root.visible(false)

        binding.infoDirectDebit.root.visible(mCustomerInfo!!.isDirectDebitEligible)
    }

    /**
     * Assigns mCustomerInfo and user first, because every setup call after them reads those
     * fields.
     */
    override fun initViews() {
        mCustomerInfo = args.customerInfo
        this.user = args.customerInfo
        binding.loading.progress.visible(false)
        // The SIM type row is shown only to customers for whom isPaltelOrSohoCustomerType() is
        // false.
        binding.simType.root.visible(!Preferences.isPaltelOrSohoCustomerType())
        setupProfilePicCard()
        setupData()
        setupIcons()
        setupTitles()
    }

    /**
     * With permission already granted the camera opens at once. Otherwise the request launcher
     * runs, and its callback opens the camera on grant.
     */
    private fun openCamera() {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestCameraPermission()
        } else {
            actionOpenCamera()
        }
    }

    private fun requestCameraPermission() {
        cameraPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    /**
     * The callback's exception argument is ignored. Nothing happens when url is null, when the
     * image is not valid, or when externalCacheDir or context is null. Otherwise the image at url
     * is decoded with bounds 150 x 150, uploaded, and shown in the avatar.
     */
    private fun actionOpenCamera() {
        camera.openCamera().action(
            callback = { url, isValidImage, exception ->
                url?.let {
                    // Only a valid image is decoded, uploaded and shown.
                    if (isValidImage) {
                        context?.externalCacheDir?.let { externalCacheDir ->
                            Uri.fromFile(File(externalCacheDir.path, it.path))
                        }?.let { file ->
                            context?.let {
                                BitmapUtil.decodeBitmapFromUri(it, url, 150, 150)
                                    ?.let { bitmap ->
                                        uploadImage(bitmap)
                                    }
                            }
                            binding.profilePicContainer.ivSubscriber.setImageURI(url)
                        }
                    }
                }

            }
        )

    }

    /**
     * Attaches the click handlers for the picture, email, mobile number, switch-number and
     * QR-download controls.
     */
    private fun setupActions() {
        onProfileClick()
        onEmailClick()
        onMobileNumberClick()
        onSwitchNumberClick()
        onDownloadQRClick()
    }


    /**
     * The switch row works in one of two modes, chosen once when the handlers are attached.
     */
    private fun onSwitchNumberClick() {
        with(binding.infoSwitchNumber) {
            arrow.visible(true)
            // A switched number is active: the item offers a way back to the master number
            if (Preferences.getSwitchMsisdn().isNotEmpty()) {
                tvClassification.text = getString(R.string.back_to_master)
                tvClassification.setGradientTextColor()
                tvClassification.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_roman)
                ThemeUtil.setImageFromTheme(
                    imageView = arrow,
                    lightImage = ThemeStatic.arrowRightIcon,
                    darkImage = ThemeStatic.arrowRightIcon
                )
                arrow.rotationVerticalRtl()
                // Builds a back-to-master SwitchNumber from the stored master customer type and
                // flag. Its outcome arrives through the successfullySwitchNumber, otpSentNumber
                // and switchLoading observers in observeData.
                root.setOnClickListener {
                    switchClicked = true
                    paltelHomeVM.switchToNumber(
                        SwitchNumber(
                            serialNumber = getString(R.string.back_to_master),
                            status = SwitchNumberStatus.BACK_TO_MASTER.value,
                            customerType = Preferences.masterCustomerType,
                            isPaltelCustomer = Preferences.isMasterPaltelCustomer
                        )
                    )
                }

            } else {
                root.setOnClickListener {
                    switchClicked = true
                    showSwitchNumberDialog()
                }
            }
        }
    }

    /**
     * Casts the host to NavigationActivity, so hosting this fragment in any other activity throws
     * ClassCastException here.
     */
    private fun back() {
        (requireActivity() as NavigationActivity).back()
    }

    /**
     * Consumes switchClicked, so the dialog is shown only after a click on the switch row.
     */
    private fun showSwitchNumberDialog() {
        if (switchClicked) {
            switchClicked = false
            SwitchNumberDialog(paltelHomeVM).show(childFragmentManager)
        }
    }

    /**
     * The mobile-number row, which setUpViewsVisibility shows only to isPaltelOrSohoCustomerType
     * customers, opens the update dialog.
     */
    private fun onMobileNumberClick() {
        with(binding.infoMobileNumber) {
            arrow.visible(true)

            root.setOnClickListener {
                openUpdateMobileDialog()
            }
        }
    }

    /**
     * isPaltelOrSohoCustomerType customers can always edit their email. Other customers can edit
     * it only when isAllowedToChangeEmail is true. The arrow reflects this, and no click listener
     * is attached when editing is not allowed.
     */
    private fun onEmailClick() {
        with(binding.infoEmail) {
            val isAllowedToChangeEmail =
                if (Preferences.isPaltelOrSohoCustomerType()) true else mCustomerInfo!!.isAllowedToChangeEmail
            arrow.visible(isAllowedToChangeEmail)
            if (isAllowedToChangeEmail)
                root.setOnClickListener {
                    // The dialog is kept in updateEmailDialog so that updateEmailInfo can dismiss
                    // it once viewModel.newEmail reports the saved address. The dialog submits
                    // through ::updateEmail.
                    UpdateEmailDialog(viewModel, ::updateEmail).also {
                        updateEmailDialog = it
                    }.show(childFragmentManager)


                }
        }
    }

    /**
     * Shows the spinner and then asks for the eSIM PDF for the SIM number of the current isActive
     * value. The request is made only when isActive holds a value. The reply arrives through the
     * esimPDF observer and pdfValueReceived.
     */
    private fun onDownloadQRClick() {
        binding.simType.button.setOnClickListener {
            setLoading(true)
            viewModel.isActive.value?.let { it1 -> viewModel.getEsimPDF(it1.simNo) }
        }
    }

    /**
     * A null PDF is ignored. Otherwise the spinner is turned off, the base64 text is written to a
     * file through FileUtil, and the file's name is passed to a PDFViewer in a bottom sheet.
     * clearData on the view model follows once the sheet is shown.
     */
    private fun pdfValueReceived(pdf: String?) {
        pdf?.let {
            setLoading(false)
            val fileName = FileUtil.writeBase64ToFile(requireContext(), pdf)
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.sim_swap_get_qr),
                PDFViewer(),
                this,
                Bundle().apply {
                    putSerializable("pdfBase64", "")
                    putSerializable("fileName", fileName)
                    putSerializable("invoiceNumber", "")
                }
            )
            viewModel.clearData()
        }
    }

    /**
     * Passed as the submit callback to UpdateEmailDialog. The saved address comes back through
     * viewModel.newEmail and updateEmailInfo.
     */
    internal fun updateEmail(
        email: String?,
        idNum: String?
    ) = viewModel.updateProfile(email = email, idNum = idNum)

    /**
     * The choice dialog reports an index. That index is mapped back through items to a localized
     * label, and the label is compared with the same string resources to pick camera or gallery.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onProfileClick() {
        binding.profilePicContainer.ivEditImage.setOnClickListener {
            val items = mutableListOf(
                getString(R.string.camera),
                getString(R.string.gallery)
            )
            requireContext().showLSingleChoiceDialog(
                list = mutableListOf(
                    getString(R.string.camera),
                    getString(R.string.gallery)
                ),
                title = getString(R.string.choose),
                callback = { postItem ->
                    items.getOrNull(index = postItem)?.let { selectedItem ->
                        when (selectedItem) {
                            getString(R.string.camera) -> {
                                openCamera()
                            }

                            getString(R.string.gallery) -> {
                                // From the gallery, the picked URI is shown right away. It is then
                                // decoded with bounds 150 x 150 and uploaded, and no upload
                                // happens if context or the decoded bitmap is null. The second,
                                // empty lambda passed to action does nothing.
                                gallery.openGallery().action({
                                    binding.profilePicContainer.ivSubscriber.setImageURI(it)
                                    context?.let { context ->
                                        BitmapUtil.decodeBitmapFromUri(
                                            context,
                                            it,
                                            150,
                                            150
                                        )
                                            ?.let { bitmap ->
                                                uploadImage(bitmap)
                                            }
                                    }

                                }, {})
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Compresses the bitmap into a file through BitmapUtil, with the name argument "Image", and
     * hands that file to viewModel.uploadImage. If compression returns null, nothing is uploaded.
     * The stored result comes back through the imageUrl observer.
     */
    private fun uploadImage(bitmap: Bitmap) {
        context?.let {
            BitmapUtil.compressBitmap(it, bitmap, "Image")?.let { file ->
                viewModel.uploadImage(file)
            }
        }
    }

    /**
     * Fills the row values from mCustomerInfo and then fills the direct-debit row.
     */
    private fun setupData() {
        binding.infoSubscriber.tvClassification.text =
            mCustomerInfo!!.classification
        // isPaltelOrSohoCustomerType customers see address, and other customers see
        // billingAddress.
        binding.infoAddress.tvClassification.text =
            if (Preferences.isPaltelOrSohoCustomerType())
                mCustomerInfo!!.address
            else
                mCustomerInfo!!.billingAddress

        // A blank email, whether empty or whitespace only as in "  ", shows the email_empty_msg
        // text instead.
        binding.infoEmail.tvClassification.text = mCustomerInfo!!.email.run {
            if (isBlank()) getString(R.string.email_empty_msg) else this
        }

        binding.infoPuk.tvClassification.text = mCustomerInfo!!.puk
        binding.infoPrivateRecharge.tvClassification.text =
            mCustomerInfo!!.pRechargeAlias
        // Shows the current stored MSISDN: unchanged for Soho customers, and passed through
        // GeneralUtils.toDisplayMsisdn for everyone else.
        binding.infoSwitchNumber.tvClassification.text =
            if (Preferences.isSohoCustomerType()) Preferences.getMsisdn() else GeneralUtils.toDisplayMsisdn(
                Preferences.getMsisdn()
            )
        binding.infoMobileNumber.tvClassification.text =
            mCustomerInfo!!.mobileNumber

        initDirectDebitBankInfo()
    }

    /**
     * When showName is set, fullName is used unless it is null or empty, in which case name is
     * used. When showName is not set, the name view is removed from layout with GONE.
     */
    private fun setupProfilePicCard() {
        if (mCustomerInfo!!.showName) {
            binding.profilePicContainer.tvName
                .text = if (mCustomerInfo!!.fullName.isNullOrEmpty()) {
                mCustomerInfo!!.name
            } else {
                mCustomerInfo!!.fullName
            }
        } else {
            binding.profilePicContainer.tvName.visibility = View.GONE
        }


        // Customers for whom isPaltelOrSohoCustomerType() is false see their current package name
        // and payment type. For the other type, both labels are filled and then hidden at the end
        // of this method.
        if (!Preferences.isPaltelOrSohoCustomerType()) {
            val currentPackage = mCustomerInfo!!.currentPackage
            binding.profilePicContainer
                .tvClassification.text = currentPackage.name
        } else {
            binding.profilePicContainer.tvClassification.text = ""
        }
        if (!Preferences.isPaltelOrSohoCustomerType()) {
            mCustomerInfo!!.currentPackage.run {
                binding.profilePicContainer
                    .tvClassificationProgram.text =
                    getString(R.string.payment_type, getProgrammeTypeName())
            }
        } else {
            binding.profilePicContainer
                .tvClassificationProgram.text =
                getString(R.string.payment_type, getPaltelProgrammeTypeName())

        }
        if (Preferences.isPaltelOrSohoCustomerType()) {
            binding.profilePicContainer.tvClassificationProgram.visible(false)
            binding.profilePicContainer.tvClassification.visible(false)
        }
    }

    /**
     * Maps customerPaymentType to a localized label. Any value other than the three known ones
     * gives an empty string, which is then formatted into R.string.payment_type.
     */
    private fun getProgrammeTypeName(): String {
        return when (mCustomerInfo!!.customerPaymentType) {
            CustomerPaymentType.PREPAID.value -> {
                requireContext().getString(R.string.prepaid)
            }

            CustomerPaymentType.POST_PAID.value -> {
                requireContext().getString(R.string.post_paid)
            }

            CustomerPaymentType.MIX.value -> {
                requireContext().getString(R.string.mix)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Same mapping for paymentTypeId, with only prepaid and postpaid cases. A mix value falls into
     * the empty-string branch.
     */
    private fun getPaltelProgrammeTypeName(): String {
        return when (mCustomerInfo!!.paymentTypeId) {
            PaltelCustomerPaymentType.PREPAID.value -> {
                requireContext().getString(R.string.prepaid)
            }

            PaltelCustomerPaymentType.POST_PAID.value -> {
                requireContext().getString(R.string.post_paid)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Most titles use context?.getString, which leaves the title null if the fragment is detached.
     * The last two use getString, which throws in that state.
     */
    private fun setupTitles() {
        binding.run {
            infoSubscriber.tvTitle.text =
                context?.getString(R.string.subscriber_classification)
            simType.tvTitle.text =
                context?.getString(R.string.sim_type)
            infoAddress.tvTitle.text =
                context?.getString(R.string.address)
            infoPuk.tvTitle.text =
                context?.getString(R.string.puk)
            infoRecurring.tvTitle.text =
                context?.getString(R.string.recurring_payment)
            infoDirectDebit.tvTitle.text =
                context?.getString(R.string.direct_debit)
            infoPrivateRecharge.tvTitle.text =
                context?.getString(R.string.p_recharge)
            infoEmail.tvTitle.text =
                context?.getString(R.string.email)
            infoPayment.tvTitle.text =
                context?.getString(R.string.direct_debit_status)
            infoSwitchNumber.tvTitle.text = getString(R.string.switch_to_other_account)
            infoMobileNumber.tvTitle.text = getString(R.string.mobile_number_profile)
        }
    }

    /**
     * The youth SIM icon is used only when the current user info reports isYouth == true. A null
     * user info or a null flag gets the standard SIM icon.
     */
    private fun setupIcons() {
        val userType =
            UserInfoManager.getUserInfo().value?.isYouth
        binding.run {
            if (UserInfoManager.getUserInfo().value?.isYouth == true) {
                simType.ivIconValue.setImageResource(R.drawable.sim_type_youth)
            } else {
                simType.ivIconValue.setImageResource(R.drawable.sim_type)
            }
            infoSubscriber.ivIconValue.setImageResource(R.drawable.star_1)
            infoAddress.ivIconValue.setImageResource(R.drawable.address)
            infoEmail.ivIconValue.setImageResource(R.drawable.email)
            infoPuk.ivIconValue.setImageResource(R.drawable.ic_puk)
            infoRecurring.ivIconValue.setImageResource(R.drawable.recurring_payment)
         // The direct-debit icon comes from ThemeStatic through ThemeUtil, with the same image for
         // both theme slots.
         ThemeUtil.setImageFromTheme(
                    imageView = binding.infoDirectDebit.ivIconValue,
                    darkImage = ThemeStatic.directDebitIcon,
                    lightImage = ThemeStatic.directDebitIcon,
                )
            infoPayment.ivIconValue.setImageResource(R.drawable.direct_debit_status)
        }
    }

    /**
     * Wires the logout flow and sets the recurring-payment and payment-status rows from the
     * customer's payment data.
     */
    private fun setupListener() {
        binding.infoLogout.root.setOnClickListener {
            val message = getString(R.string.logout_dialog)
            // After confirmation, the page is dimmed and the logout row is disabled so it cannot
            // be tapped again. The logout request then runs and the stored switch MSISDN is reset.
            // Leaving the app happens later, in the isSuccessFullLogout observer.
            openConfirmationDialog(
                titleMsg = message,
                onAccept = {
                    binding.loading.progress.visible(true)
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsInfo(
                            name = "logout"
                        )
                    )
                    binding.profilepage.alpha = 0.5F
                    binding.infoLogout.root.isEnabled = false
                    binding.loading.progress.visible(true)
                    userVM.logout()
                    Preferences.didCAll = true
                    Preferences.apiCAll = false
                    Preferences.switchMsisdn = ""
                    userVM.getUserInfo()
                })

        }
        // user's payment type is checked against both the CustomerPaymentType and
        // PaltelCustomerPaymentType prepaid values. Either match hides the recurring-payment row.
        if (user!!.customerPaymentType == CustomerPaymentType.PREPAID.value ||
            user!!.customerPaymentType == PaltelCustomerPaymentType.PREPAID.value
        ) {
            binding.infoRecurring.root.visible(false)
        } else {
            // Customers on direct debit get no arrow and no click listener on the recurring row.
            // Everyone else gets an arrow that opens the recurring-payment screen in nav_services,
            // whatever the current service state.
            if (mCustomerInfo!!.directDebit) {
                binding.infoRecurring.arrow.visible(false)
            } else {
                val isRecurringServiceActive =
                    viewModel.isActive.value?.recurringService?.isActive ?: false
                if (isRecurringServiceActive) {
                    binding.infoRecurring.arrow.visible(true)
                    binding.infoRecurring.root.setOnClickListener {
                        navigateNestedDestination(
                            R.navigation.nav_services, R.id.nav_recurring_payment
                        )
                    }
                } else {
                    binding.infoRecurring.arrow.visible(true)
                    binding.infoRecurring.root.setOnClickListener {
                        navigateNestedDestination(
                            R.navigation.nav_services, R.id.nav_recurring_payment
                        )
                    }
                }
            }
        }

        // Only the status text is set here. Its color, and the color of the status circle, are set
        // in setThemeOnView from the same directDebit flag.
        binding.infoPayment.tvClassification.text =
            getString(if (mCustomerInfo!!.directDebit) R.string.active else R.string.inactive)

        // Runs last, so Soho customers never see the recurring row, even when the payment-type
        // branch above left it visible.
        if (Preferences.isSohoCustomerType()) {
            binding.infoRecurring.root.visible(false)
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     * Handlers for one-shot values clear them through the view model after acting.
     */
    private fun observeData() {
        // On a true value, cached user info is cleared, ApiExtension.logout runs, and
        // finishAffinity closes every activity in this task.
        userVM.isSuccessFullLogout.observe(viewLifecycleOwner) { run ->
            if (run != null && run) {
                UserInfoManager.clearUserInfo()
                userVM.isSuccessFullLogout
                ApiExtension.logout()
                requireActivity().finishAffinity()
            }
        }
        // Drives the recurring-payment label, the SIM type row and the line-status badge from the
        // same isActive value.
        viewModel.isActive.observe(viewLifecycleOwner) {
            val isRecurringServiceActive = it?.recurringService?.isActive ?: false
            // Only the last nine characters of the card number are shown. For example,
            // "1234567890123456" becomes "890123456".
            val cardNo = it?.recurringService?.cardNo?.takeLast(9)
            if (isRecurringServiceActive) {
                val active = getString(R.string.active)
                val spannableString = SpannableString("($cardNo) $active")
                val customColor =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.button_text_secondary
                        )
                    )
                // Colors the bracketed card part. For cardNo "890123456" the text is "(890123456)
                // " followed by the active word, and 9 + 3 = 12 covers the two brackets, nine
                // digits and the space. The !! makes a non-null card number a precondition
                // whenever the service is active.
                spannableString.setSpan(
                    customColor,
                    0,
                    cardNo?.length?.plus(3)!!,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val customColor2 =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.jawwal_green
                        )
                    )
                // Colors just the trailing active word, from length minus active.length to the
                // end, so this stays correct for any translation length.
                spannableString.setSpan(
                    customColor2, spannableString.length - active.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.infoRecurring.tvClassification.text =
                    spannableString
            } else {
                // When the service is inactive, the label shows the inactive text in
                // R.color.inactive.
                binding.infoRecurring.tvClassification.text =
                    getString(R.string.inactive)
                binding.infoRecurring.tvClassification.setTextColor(
                    resources.getColor(
                        R.color.inactive
                    )
                )
            }
            // A null isEsim leaves the SIM type row as it was. true shows the QR download button
            // with the eSIM label. false hides the button and shows the physical-SIM label.
            it?.isEsim.let { isESim ->
                if (isESim != null) {
                    if (it?.isEsim == true) {
                        binding.simType.button.visible(true)
                        binding.simType.tvClassification.text =
                            getString(R.string.sim_swap_esim)
                    } else {
                        binding.simType.button.visible(false)
                        binding.simType.tvClassification.text =
                            getString(R.string.sim_swap_physical_sim)
                    }
                }
            }
            // Status text follows this order: barring outgoing wins when hasBo is true. Otherwise
            // isPaltelOrSohoCustomerType customers see lineStatus, and others see active or
            // suspended from msisdnStatusFlag.
            binding.profilePicContainer.tvProfileStatus.text =
                when {
                    it?.hasBo == true -> getString(R.string.barring_outgoing)
                    Preferences.isPaltelOrSohoCustomerType() -> {
                        mCustomerInfo!!.lineStatus
                    }

                    else -> {
                        if (mCustomerInfo!!
                                .msisdnStatusFlag
                        ) getString(R.string.active) else getString(R.string.suspended)
                    }
                }


            // Barring outgoing turns the status text and dot yellow. An inactive line uses
            // R.color.inactive, decided by msisdnStatusFlag or by isActive depending on customer
            // type. An active line keeps the colors set in setThemeOnView.
            if (it?.hasBo == true) {
                AppCompatResources.getColorStateList(requireActivity(), R.color.yellow).let {
                    binding.profilePicContainer.tvProfileStatus.setTextColor(
                        resources.getColor(
                            R.color.yellow
                        )
                    )
                    binding.profilePicContainer.tvDot.backgroundTintList =
                        AppCompatResources.getColorStateList(requireActivity(), R.color.yellow)
                }
            } else {
                if (!Preferences.isPaltelOrSohoCustomerType()) {
                    if (mCustomerInfo!!.msisdnStatusFlag
                            .not()
                    ) {
                        binding.profilePicContainer.tvDot.backgroundTintList =
                            AppCompatResources.getColorStateList(requireActivity(), R.color.inactive)
                        binding.profilePicContainer.tvProfileStatus.setTextColor(
                            resources.getColor(
                                R.color.inactive
                            )
                        )
                    }
                } else {
                    if (mCustomerInfo!!.isActive.not()) {
                        binding.profilePicContainer.tvDot.backgroundTintList =
                            AppCompatResources.getColorStateList(requireActivity(), R.color.inactive)
                        binding.profilePicContainer.tvProfileStatus.setTextColor(
                            resources.getColor(
                                R.color.inactive
                            )
                        )
                    }

                }
            }

        }
        // Only later reads of mCustomerInfo see the new object. Views already filled from the old
        // one are not redrawn here.
        userVM.userInfo.observe(viewLifecycleOwner) {
            it?.let {
                mCustomerInfo = it
            }
        }
        // The returned image is saved to Preferences.profileImage and loaded into the avatar, with
        // a null value stored as an empty string.
        viewModel.imageUrl.observe(viewLifecycleOwner) { image ->
            Preferences.profileImage = image ?: ""
            setProfileImage(image ?: "")
        }
        // setLoading ignores null, so only true and false emissions change the spinner.
        paltelHomeVM.switchLoading.observe(viewLifecycleOwner) { loading: Boolean? ->
            setLoading(loading)
        }
        paltelHomeVM.successfullySwitchNumber.observe(viewLifecycleOwner) { data ->
            switchSuccess(data)
        }
        paltelHomeVM.otpSentNumber.observe(viewLifecycleOwner) { data ->
            showVerifyBottomSheet(data)
        }
        // A false value is cleared first, through emptyShowSwitchNumberCard, and then the fragment
        // navigates back. A null or true value is ignored.
        paltelHomeVM.showSwitchNumberCard.observe(viewLifecycleOwner) { show ->
            if (show != null && show.not()) {
                paltelHomeVM.emptyShowSwitchNumberCard()
                back()
            }
        }

        // The remaining observers forward to the internal handlers below. Each of those ignores a
        // null value and clears or dismisses what it has handled.
        viewModel.error.observe(viewLifecycleOwner) { value ->
            showErrorMessage(value)
        }
        viewModel.newEmail.observe(viewLifecycleOwner) { value ->
            updateEmailInfo(value)
        }
        viewModel.newMobileNumber.observe(viewLifecycleOwner) { value ->
            updateMobileInfo(value)

        }
        viewModel.responseMessage.observe(viewLifecycleOwner) { value ->
            showSuccessMessage(value)
        }
        viewModel.isPinSent.observe(viewLifecycleOwner) { value ->
            openSendPinDialog(value)
        }
        viewModel.esimPDF.observe(viewLifecycleOwner) {
            pdfValueReceived(it)
        }
    }

    /**
     * A registered direct debit shows the bank name and account number. Otherwise the row shows
     * the inactive text in the inactive color. In both cases the row opens the direct-debit
     * screen.
     */
    private fun initDirectDebitBankInfo() {
        val isDirectDebit = mCustomerInfo!!.isDirectDebitRegistered
        val directDebitBankName = mCustomerInfo!!.directDebitBankName
        val directDebitBankCode = mCustomerInfo!!.directDebitAccountNumber

        with(binding.infoDirectDebit) {
            arrow.visible()
            if (isDirectDebit) {
                tvBankName.visible()
                tvClassification.text = directDebitBankCode
                tvBankName.text = directDebitBankName
            } else {
                tvClassification.text = getString(R.string.inactive)
                tvClassification.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.inactive
                    )
                )
            }
            root.setOnClickListener {
                navigateNestedDestination(
                    R.navigation.nav_direct_debit, R.id.nav_direct_debit_index
                )
            }
        }
    }

    /**
     * Shows the success dialog and then clears the response message, so the message is handled
     * once.
     */
    internal fun showSuccessMessage(message: String?) {
        message?.let {
            openSuccessDialog(message = message)
            viewModel.emptyResponseMessage()
        }
    }

    /**
     * Confirming calls updateProfileSendPin with the new number. If a PIN is sent,
     * viewModel.isPinSent turns true and openSendPinDialog takes over from this dialog.
     */
    private fun openUpdateMobileDialog() {
        updateMobileDialog = UpdateMobileDialog(viewModel, confirmClick = { content ->
            viewModel.updateProfileSendPin(newMobile = content)
        }).also { dialog -> dialog.show(childFragmentManager) }
    }

    /**
     * Saves the number that the send-PIN step stored in viewModel.newMobile, together with the PIN
     * the user entered.
     */
    internal fun updateMobile(pin: String?) {
        with(viewModel) {
            updateProfile(
                mobileNumber = newMobile,
                pin = pin
            )
        }
    }

    /**
     * On true, the update-mobile dialog is closed and a SendPinDialog bound to the view model's
     * error, isWrongPin and loading LiveData is opened. The flag is cleared for both true and
     * false.
     */
    internal fun openSendPinDialog(isPinSent: Boolean?) {
        isPinSent?.let {
            if (it) {
                updateMobileDialog?.let { dialog ->
                    if (dialog.isVisible) {
                        dialog.dismiss()
                    }
                }
                val dialog = SendPinDialog(
                    confirmClick = { pin ->
                        updateMobile(pin)
                    },
                    sendOtpAgain = {
                        sendPinAgain()
                    },
                    error = viewModel.error,
                    isWrongPin = viewModel.isWrongPin,
                    loading = viewModel.loading,
                    number = viewModel.newMobile,
                ).also { sendPinDialog = it }
                dialog.show(childFragmentManager)
            }
            viewModel.emptyIsPinSent()
        }
    }

    private fun setPin(pin: String) {
        viewModel.setPin(pin)
    }

    /**
     * Resends the PIN for the pending number, passing openDialog = false.
     */
    internal fun sendPinAgain() = viewModel.updateProfileSendPin(openDialog = false)

    /**
     * Closes the email dialog if it is visible, shows the new address, and writes it into
     * mCustomerInfo so later reads see it.
     */
    internal fun updateEmailInfo(newEmail: String?) {
        newEmail?.let {
            updateEmailDialog?.let { dialog ->
                if (dialog.isVisible) {
                    dialog.dismiss()
                }
            }
            binding.infoEmail.tvClassification.text = it
            mCustomerInfo!!.email = it
        }
    }

    /**
     * Closes the PIN dialog. The displayed number and the number stored in mCustomerInfo both use
     * the toDisplayMsisdn format. emptySwitchNumbers is then called on paltelHomeVM.
     */
    internal fun updateMobileInfo(newMobile: String?) {
        newMobile?.let {
            sendPinDialog?.let { dialog ->
                if (dialog.isVisible) {
                    dialog.dismiss()
                }
            }
            binding.infoMobileNumber.tvClassification.text = GeneralUtils.toDisplayMsisdn(it)
            mCustomerInfo!!.mobileNumber = GeneralUtils.toDisplayMsisdn(it)
            paltelHomeVM.emptySwitchNumbers()


        }
    }

    /**
     * While a SendPinDialog is visible, the error is not shown here, because that dialog receives
     * viewModel.error directly. When the dialog exists but is hidden, or was never created, a
     * message dialog shows the error. paltelHomeVM.onErrorShown is called in every non-null case.
     */
    internal fun showErrorMessage(error: String?) {
        error?.let {
            sendPinDialog?.let { dialog ->
                if (dialog.isVisible.not()) {
                    showMessage(error)
                }

            } ?: showMessage(error)
            paltelHomeVM.onErrorShown()
        }

    }

    private fun showMessage(error: String) {
        showMessageDialog(error)
    }

    /**
     * A new sheet is created only if the previous one is not currently added, which stops
     * duplicate sheets on repeated emissions. Confirming passes the number, the entered code and
     * the dialog's saved PIN to switchWithOtp. Paltel numbers get the dialog's default code label.
     * emptyOtpSentNumber is always called afterwards.
     */
    internal fun showVerifyBottomSheet(number: SwitchNumber?) {
        number?.let {
            if (switchVerifyDialog?.isAdded != true) {
                SendPinDialog(
                    confirmClick = {
                        paltelHomeVM.switchWithOtp(number, it, switchVerifyDialog!!.getSavePin())
                    },
                    sendOtpAgain = {
                        paltelHomeVM.sendOtp(number)
                    },
                    isCancelable = true,
                    error = paltelHomeVM.error,
                    isWrongPin = paltelHomeVM.isWrongPin,
                    loading = paltelHomeVM.loading,
                    emptyIsWrongPin = paltelHomeVM::emptyIsWrongPin,
                    onErrorShown = paltelHomeVM::onErrorShown,
                    number =
                    GeneralUtils.formatHiddenNumber(number.mobileNo),
                    codeLabelText =
                    if (number.isPaltelCustomer)
                        null
                    else
                        getString(R.string.enter_profile_otp_jawwal_number_dialog),
                    otp = paltelHomeVM.otp,
                    startRetrieveOtp = {
                        paltelHomeVM.startRetrieveOtp(requireActivity())
                    },
                    emptyOtp = paltelHomeVM::emptyOtp,
                    savable = true
                ).also {
                    switchVerifyDialog = it
                }.show(childFragmentManager)
            }
            paltelHomeVM.emptyOtpSentNumber()
        }
    }

    /**
     * Closes the OTP sheet and stores the new number's customer flags before clearData and
     * getAllData run, so the reload reads the new type. The success value is then cleared and the
     * fragment navigates back.
     */
    internal fun switchSuccess(number: SwitchNumber?) {
        number?.let {
            switchVerifyDialog?.let {
                if (it.isAdded)
                    it.dismiss()
            }
            Preferences.isPaltelCustomer = number.isPaltelCustomer
            Preferences.customerType = number.customerType
            paltelHomeVM.clearData()
            paltelHomeVM.getAllData()
            paltelHomeVM.emptySuccessfullySwitchNumber()
            back()
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's. context!! requires the fragment to
     * still be attached when the coroutine runs. The default avatar drawable and CenterCrop are
     * passed to the loader along with the base64 text.
     */
    private fun setProfileImage(base64: String) {
        lifecycleScope.launch {
            BindingAdapters.loadImageBase64(
                binding.profilePicContainer.ivSubscriber, base64,
                ResourcesCompat.getDrawable(
                    context!!.resources, R.drawable.ic_default_avatar, null
                ),
                CenterCrop(),
                12
            )
        }
    }

    /**
     * Swaps the scroll content and the progress indicator, so only one of them is visible. A null
     * value changes neither.
     */
    internal fun setLoading(loading: Boolean?) {
        loading?.let {
            binding.scroll.visible(!it)
            binding.loading.progress.visible(it)
        }
    }

    /**
     * Recolors views between the current and default ThemeInfo. Image helpers take the current
     * theme's image as lightImage and the default theme's image as darkImage.
     */
    @SuppressLint("NewApi")
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setGradient(
            view = binding.simType.button,
            fromColor1Current = current.primaryButtonGradient1Color.hex,
            fromColor2Current = current.primarySolidColor.hex,
            fromColor1New = default.primaryButtonGradient1Color.hex,
            fromColor2New = default.primarySolidColor.hex
        )
        ThemeUtil.setTintColor(
            view = binding.loading.progress,
            fromColor1Current = current.primarySolidColor.hex,
            fromColor1New = default.primarySolidColor.hex
        )
        ThemeUtil.setBackgroundTinColor(
            view = binding.profilePicContainer.tvDot,
            fromColor1Current = current.primarySolidColor.hex,
            fromColor1New = default.activeMISSDNColor.hex
        )
        ThemeUtil.setTextColor(
            view = binding.profilePicContainer.tvProfileStatus,
            fromColor1Current = current.primarySolidColor.hex,
            fromColor1New = default.activeMISSDNColor.hex
        )

        ThemeUtil.setImageFromTheme(
            imageView = binding.profilePicContainer.ivUpdateProfilePic,
            lightImage = current.editIcon,
            darkImage = default.editIcon
        )
        // In Arabic the edit-picture icon's horizontal scale is set to 1F.
        if (LocaleManager.isArabic()) {
            binding.profilePicContainer.ivUpdateProfilePic.scaleX = 1F
        }
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoSubscriber.ivIconValue,
            lightImage = current.subscriberClassificationIcon,
            darkImage = default.subscriberClassificationIcon
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoPuk.ivIconValue,
            darkImage = ThemeStatic.iconPuk,
            lightImage = ThemeStatic.iconPuk
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoEmail.ivIconValue,
            lightImage = current.emailIcon,
            darkImage = default.emailIcon
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoAddress.ivIconValue,
            lightImage = current.addressIcon,
            darkImage = default.addressIcon
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoPayment.ivIconValue,
            lightImage = current.directDebitStatusIcon,
            darkImage = default.directDebitStatusIcon
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoSwitchNumber.ivIconValue,
            darkImage = ThemeStatic.`switch`,
            lightImage = ThemeStatic.`switch`
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoPrivateRecharge.ivIconValue,
            darkImage = ThemeStatic.privateRechargeIcon,
            lightImage = ThemeStatic.privateRechargeIcon
        )
        ThemeUtil.setImageFromTheme(
            imageView = binding.infoMobileNumber.ivIconValue,
            darkImage = ThemeStatic.authorizedNumberIcon,
            lightImage = ThemeStatic.authorizedNumberIcon
        )
        // When the customer is on direct debit, the payment status, recurring label and status
        // circle use the current theme's primary color. Otherwise they use a fixed color literal.
        // This reads mCustomerInfo!!, so it assumes initViews has run.
        val infoPaymentTextColor =
            if (mCustomerInfo!!.directDebit) current.primarySolidColor.hex else "#F15A00"
        ThemeUtil.setTextColor(
            view = binding.infoPayment.tvClassification,
            fromColor1Current = infoPaymentTextColor,
            fromColor1New = infoPaymentTextColor
        )
        ThemeUtil.setTextColor(
            view = binding.infoRecurring.tvClassification,
            fromColor1Current = infoPaymentTextColor,
            fromColor1New = infoPaymentTextColor
        )
        binding.infoPayment.circle.visible(true)
        ThemeUtil.setTintColor(
            view = binding.infoPayment.circle,
            fromColor1Current = infoPaymentTextColor,
            fromColor1New = infoPaymentTextColor
        )
    }

    /**
     * Resets the logout flag on userVM because LiveData replays its latest value. An observer
     * attached later would otherwise receive the earlier true and finish the app again.
     */
    override fun onDestroy() {
        super.onDestroy()
        userVM.isSuccessFullLogout.value = false
    }

    companion object {
        const val CUSTOMER_INFO = "customerInfo"
    }
}
