/*
 * Collects a new subscriber's details by hand: name, passport number, birth date, gender, social
 * status, a spouse ID for married applicants, contact number, email, how bills are received, and
 * photos of an ID and, for applicants with a birth year within 24 years of the current year, a
 * father's ID. The field values and selections live in SubNewRequestManualFillVM, and its LiveData
 * pushes changes back into the widgets through the observers set up in observeData. A photo is
 * taken in four steps: check the camera permission, save the typed fields, open the camera screen,
 * then read the returned File from the back stack entry's saved state handle and hand it to the
 * view model. Tapping Continue runs isValidForm, which flags every bad field at once. Only a valid
 * form is saved through saveDataManual, after which the fragment moves on to the offers screen.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSubNewRequestManualFillBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.adapter.ReceivingBillsTypeAdapter
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.CreateOrderBody
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.GenderType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatus
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatusType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.view.SubNewRequestAutoFillFragmentDirections
import ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel.SubNewRequestIdTypeVM
import ac.jawwal.info.ui.guest.sub_new_request_location_details.viewmodel.SubNewRequestLocationDetailsVM
import ac.jawwal.info.ui.guest.sub_new_request_manual_fill.viewmodel.SubNewRequestManualFillVM
import ac.jawwal.info.ui.guest.sub_new_request_map.viewmodel.SubNewRequestMapVM
import ac.jawwal.info.ui.guest.sub_new_request_offers.viewmodel.SubNewRequestOffersVM
import ac.jawwal.info.ui.guest.sub_new_request_services.viewmodel.SubNewRequestServicesVM
import ac.jawwal.info.ui.guest.sub_new_request_verify.viewmodel.SubNewRequestVerifyVM
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.bindTextView
import ac.jawwal.info.utils.BindingAdapters.changeEditTextLabel
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.setSpinnerError
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.FragmentUtils.closeSoftKeyboard
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible

import com.google.android.material.datepicker.MaterialDatePicker

import java.io.File

/**
 * Keeps only the bills adapter and two first-time flags itself; field values and selections live
 * in viewModel, so the fragment reads them back from there when it binds its widgets.
 */
class SubNewRequestManualFillFragment :
    BaseFragment<FragmentSubNewRequestManualFillBinding>() {

    /**
     * Stays null until the first list of bill types arrives in initAdapter, so notifyAdapter has
     * to use a safe call.
     */
    private var adapter: ReceivingBillsTypeAdapter? = null

    /**
     * Holds the form's state: birth date, gender, social status, the images, the bill selections
     * and the messages for loading, errors and success.
     */
    private val viewModel by appViewModels<SubNewRequestManualFillVM>()
    private val idTypeViewModel by appViewModels<SubNewRequestIdTypeVM>()
    private val verifyVM by appViewModels<SubNewRequestVerifyVM>()
    private val locationDetailsVM by appViewModels<SubNewRequestLocationDetailsVM>()
    private val mapVM by appViewModels<SubNewRequestMapVM>()
    private val offersVM by appViewModels<SubNewRequestOffersVM>()
    private val servicesVM by appViewModels<SubNewRequestServicesVM>()

    /**
     * Set to false by the spinner callback after the user picks a value. On later emissions of the
     * list, initGenders then shows the label and spinner instead of the hint, so the earlier
     * choice stays visible.
     */
    private var genderFirstTime: Boolean = true
    /**
     * Works like genderFirstTime, but for the social status spinner.
     */
    private var socialStatusFirstTime: Boolean = true

    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestManualFillBinding =
        FragmentSubNewRequestManualFillBinding.inflate(inflater)

    override fun emptyData() {
        viewModel.emptyData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()

        initFullName()

        initBirthData()

        initFatherIdImage()

        initContactNumber()

        initEmail()

        initWifeId()

        initPassport()

        initIdImage()

        initAction()

        onAddToPhoneBookClick()
    }

    private fun onAddToPhoneBookClick() {
        // Only toggles the flag in the view model; the checkbox drawable changes when
        // notifyIsAddToPhoneBook observes the new value.
        binding.addToPhoneBook.setOnClickListener { viewModel.changeIsAddToPhoneBook() }
    }

    /**
     * Adds a leading zero to a 9-character number, so "5xxxxxxxx" becomes "05xxxxxxxx"; a
     * 10-character number passes through unchanged. This lines up with the two forms
     * isValidMobileNumber accepts.
     */
    private fun String.contactNumberFormat() = if (this.length == 9) "0$this" else this

    private fun initAction() {
        binding.action.button.also {
            it.setText(R.string.Continue)
            it.setOnClickListener { _ ->
                if (isValidForm()) {
                    viewModel.selectedSocialGender.value
                    viewModel.getSelectedSocialStatus().type.value
                    viewModel.isAddToPhoneBook.value!!
                    viewModel.imageIdBase64.value
                    if (isYoung()) viewModel.fatherIdImageBase64.value
                    viewModel.birthDate.value!!
                    viewModel.isEmailNotification()
                    viewModel.isSmsNotification()

                    // Saves the typed fields with the contact number already normalized. The
                    // spouse ID is passed as null unless the selected social status is married,
                    // even if that field still holds text.
                    viewModel.saveDataManual(
                        binding.fullName.text.text.toString(),
                        binding.passportNumber.text.text.toString(),
                        if (isMarried()) binding.wifeId.text.text.toString() else null,
                        binding.email.text.text.toString(),
                        binding.contactNumber.text.text.toString().contactNumberFormat()
                    )

                    // Reached only when isValidForm returned true. An invalid form stays on screen
                    // with its error states showing.
                    navigateAnim(SubNewRequestAutoFillFragmentDirections.subNewRequestOffers())
                }
            }
        }
    }

    private fun String.getGender(): String {
        return if (this == "\u0630\u0643\u0631")
            GenderType.MALE.value
        else
            GenderType.FEMALE.value
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. If the permission is granted it goes straight on to the
     * ID photo. If it is denied, a confirmation dialog offers to open the app's permission
     * settings.
     */
    private val cameraImageIdPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openCameraImageId()
            } else {
                val dialogMessage = resources.getString(R.string.allow_camera_permissions_settings)
                openConfirmationDialog(
                    titleMsg = dialogMessage,
                    onAccept = {
                        PermissionsUtil.openPermissionSettings(this)
                    }
                )
            }
        }

    /**
     * Same flow as cameraImageIdPermissionRequest, but a grant continues to the father's ID photo.
     */
    private val cameraFatherIdPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openCameraFatherId()
            } else {
                val dialogMessage = resources.getString(R.string.allow_camera_permissions_settings)
                openConfirmationDialog(
                    titleMsg = dialogMessage,
                    onAccept = {
                        PermissionsUtil.openPermissionSettings(this)
                    }
                )
            }
        }

    /**
     * Called only when checkSelfPermission reports that the camera is not yet granted; the result
     * comes back in cameraImageIdPermissionRequest.
     */
    private fun requestCameraImageIdPermission() {
        cameraImageIdPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    /**
     * The result of this request comes back in cameraFatherIdPermissionRequest.
     */
    private fun requestCameraFatherIdPermission() {
        cameraFatherIdPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    private fun createOrder() {

        val body = CreateOrderBody(
            fullName = binding.fullName.text.text.toString(),
            id = null,
            ekycOrderId = null,
            otpResult = verifyVM.pinResult!!,
            passportId = binding.passportNumber.text.text.toString(),
            palestinianId = false,
            wifeId = if (isMarried()) {
                binding.wifeId.text.text.toString()
            } else {
                null
            },
            email = binding.email.text.text.toString(),
            firstContact = verifyVM.number!!,
            secondContact = binding.contactNumber.text.text.toString(),
            district = locationDetailsVM.selectedGovernorates,
            locality = locationDetailsVM.selectedCity,
            quarter = locationDetailsVM.selectedArea,
            nearTo = locationDetailsVM.nearTo!!,
            buildingNo = locationDetailsVM.buildingName!!,
            buildingFloor = locationDetailsVM.buildingName!!,
            street = locationDetailsVM.street!!,
            longitude = mapVM.latLng!!.longitude.toString(),
            latitude = mapVM.latLng!!.latitude.toString(),
            emailNotification = viewModel.isEmailNotification(),
            smsNotification = viewModel.isSmsNotification(),
            gender = viewModel.selectedSocialGender.value,
            socialStatus = viewModel.getSelectedSocialStatus().type.value,
            addToAddressBook = viewModel.isAddToPhoneBook.value!!,
            idImageBase64 = viewModel.imageIdBase64.value,
            fatherIdImageBase64 = if (isYoung()) viewModel.fatherIdImageBase64.value else null,
            dob = viewModel.birthDate.value!!,
            speed = offersVM.selectedOffer!!.speed,
            productId = offersVM.selectedOffer!!.productId,
            addOnProducts = servicesVM.selectedServicesForOrder
        )

        viewModel.createOrder(body)
    }

    /**
     * Counts the parts between single spaces after trimming, so "a b c d" gives 4 and passes while
     * "a b c" fails. Two spaces in a row produce an empty part, and that part is counted too.
     */
    private fun String.isFullName(): Boolean {
        return this.trim().split(" ").size >= 4
    }

    /**
     * Accepts either a 10-character string starting with "05" or a 9-character string starting
     * with "5". Only the prefix and the length are checked, not whether the other characters are
     * digits.
     */
    private fun String.isValidMobileNumber(): Boolean {
        return ((this.startsWith("05") && this.length == 10) || (this.startsWith("5") && this.length == 9))
    }

    /**
     * Uses Android's built-in email pattern and requires the whole text to match.
     */
    private fun String.isValidEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    /**
     * Runs every check without stopping at the first failure, so all bad fields are marked in one
     * pass; the result is false if any check failed. The text fields and spinners have their error
     * state cleared when they pass, and each image tile gets an error background when it is
     * missing.
     */
    private fun isValidForm(): Boolean {

        var isValid = true

        // An empty name gets the same error and message as one with fewer than four words.
        if (binding.fullName.text.text.isNullOrEmpty() || !binding.fullName.text.text.toString()
                .isFullName()
        ) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR,
                binding.fullName,
                getString(R.string.please_enter_your_full_name)
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED,
                binding.fullName
            )
        }

        // A visible hint is taken to mean that no social status has been picked yet.
        if (binding.socialStatus.hint.isVisible) {
            setSpinnerError(binding.socialStatus, true)
            isValid = false
        } else {
            setSpinnerError(binding.socialStatus, false)
        }

        // The birth date is checked through the view model value, not the displayed text, because
        // the text view starts out showing its label.
        if (viewModel.birthDate.value == null) {
            BindingAdapters.setError(binding.birthDate, requireContext())
            isValid = false
        } else {
            BindingAdapters.changeBackground(binding.birthDate, requireContext(), null)
        }

        if (binding.gender.hint.isVisible) {
            setSpinnerError(binding.gender, true)
            isValid = false
        } else {
            setSpinnerError(binding.gender, false)
        }

        // The passport number only has to be non-empty; its format is not checked.
        if (binding.passportNumber.text.text.isNullOrEmpty()) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR,
                binding.passportNumber
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED,
                binding.passportNumber
            )
        }

        // An empty field and a number in the wrong form get the same message.
        if (binding.contactNumber.text.text.isNullOrEmpty() || !binding.contactNumber.text.text.toString()
                .isValidMobileNumber()
        ) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR,
                binding.contactNumber,
                getString(R.string.please_enter_a_valid_phone_number)
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED,
                binding.contactNumber
            )
        }

        if (binding.email.text.text.isNullOrEmpty() || !binding.email.text.text.toString()
                .isValidEmail()
        ) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR,
                binding.email,
                getString(R.string.please_enter_a_valid_email_address)
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED,
                binding.email
            )
        }

        // The spouse ID is required only for married applicants. Because of the &&, isMarried is
        // evaluated only when the field is empty.
        if ((binding.wifeId.text.text.isNullOrEmpty()) && isMarried()) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR,
                binding.wifeId
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED,
                binding.wifeId
            )
        }

        // The father's ID image is demanded only when isYoung is true, which also means a birth
        // date must already be set.
        if (viewModel.fatherIdImageFile == null && isYoung()) {
            BindingAdapters.setError(binding.fatherImageId, requireContext())
            isValid = false
        }

        // The ID image is required in every case; a missing file marks the tile with an error
        // background.
        if (viewModel.imageIdFile == null) {
            BindingAdapters.setError(binding.idImage, requireContext())
            isValid = false
        }
        return isValid
    }


    // region Observer Functions


    private fun observeData() {

        // Registered before the types observer. If the selected positions arrive first,
        // notifyAdapter does nothing, and initAdapter later reads the current positions value
        // itself.
        viewModel.selectedTypesPositions.observe(
            viewLifecycleOwner,
            ::notifyAdapter
        )

        viewModel.types.observe(
            viewLifecycleOwner,
            ::initAdapter
        )

        // Each emitted list rebuilds the social status spinner.
        viewModel.socialStatus.observe(
            viewLifecycleOwner,
            ::initSocialStatus
        )

        // Shows or hides the spouse ID field whenever the selected status changes.
        viewModel.selectedSocialStatus.observe(
            viewLifecycleOwner,
            ::showWifiId
        )

        // The Base64 string drives the tile background; a null value is passed through to
        // changeBackground as well.
        viewModel.fatherIdImageBase64.observe(
            viewLifecycleOwner,
            ::setFatherIdImage
        )

        viewModel.imageIdBase64.observe(
            viewLifecycleOwner,
            ::setImageId
        )

        // Turns the boolean flag into the checked or unchecked drawable.
        viewModel.isAddToPhoneBook.observe(
            viewLifecycleOwner,
            ::notifyIsAddToPhoneBook
        )

        // Switches the Continue button's loading state.
        viewModel.animationLoading.observe(
            viewLifecycleOwner,
            ::isAnimationLoading
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            ::showError
        )

        viewModel.successMessage.observe(
            viewLifecycleOwner,
            ::showSuccessMessage
        )

        // The same birth date feeds two observers: this one writes the text, and the next one
        // decides whether the father's ID tile is shown.
        viewModel.birthDate.observe(
            viewLifecycleOwner,
            ::setBirthDate
        )

        viewModel.birthDate.observe(
            viewLifecycleOwner,
            ::showFatherId
        )

        viewModel.genders.observe(
            viewLifecycleOwner,
            ::initGenders
        )

        // Images captured by the camera screen come back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<File>("fatherId")
            ?.also { liveData ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<File>("fatherId")
                // The File comes back under the same "fatherId" key that openCameraFatherId passes
                // to the camera screen, and the view model turns it into its father image state.
                liveData.observe(viewLifecycleOwner, viewModel::setFatherIdImage)
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<File>("result")
            ?.also { liveData ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<File>("result")
                // The ID photo comes back under the "result" key instead; openCameraImageId passes
                // no key argument.
                liveData.observe(viewLifecycleOwner, viewModel::setImageId)
            }

        // Only gender changes refresh the spouse ID label; the value of the gender itself is
        // ignored here, because changeWifiIdLabel reads it from the view model.
        viewModel.selectedGender.observe(viewLifecycleOwner) {
            changeWifiIdLabel()
        }

    }

    /**
     * Null means there is nothing to show. Otherwise the dialog is opened and emptySuccessMessage
     * is called right away, before the user dismisses the dialog.
     */
    fun showSuccessMessage(message: String?) {

        message?.let {
            showMessageDialog(
                it,
                ClickListener {
                    // The range 0..7 is inclusive, so confirming the dialog calls back() eight
                    // times on the NavigationActivity.
                    for (i in 0..7) {
                        (requireActivity() as NavigationActivity).back()
                    }
                }
            )
            viewModel.emptySuccessMessage()
        }

    }

    /**
     * A null date leaves the field's current text unchanged.
     */
    fun setBirthDate(date: String?) {
        date?.let {
            binding.birthDate.text.text = it
        }

    }

    /**
     * Compares only the years. For example, a current year 24 above the birth year gives 24, so
     * the tile is shown; a difference of 25 hides it. The date string must be in "dd/MM/yyyy"
     * form, which is how initBirthData stores it.
     */
    fun showFatherId(date: String?) {
        date?.let {
            binding.fatherImageId.root.visible(
                (System.currentTimeMillis().toDisplayDate("yyyy").toInt() -
                        date.toDisplayDate("dd/MM/yyyy", "yyyy").toInt()) <= 24
            )

        }
    }

    /**
     * Assumes a social status is already selected; the !! throws if the value is null.
     */
    private fun isMarried() =
        viewModel.selectedSocialStatus.value!!.type == SocialStatusType.MARRIED

    /**
     * Shows the spouse ID field for a married status and hides it for any other status.
     */
    fun showWifiId(socialStatus: SocialStatus) {
        binding.wifeId.root.visible(socialStatus.type == SocialStatusType.MARRIED)
    }

    /**
     * A null value leaves the drawable unchanged; false shows the unchecked box and true shows the
     * round check.
     */
    fun notifyIsAddToPhoneBook(isAddToPhoneBook: Boolean?) {

        isAddToPhoneBook?.let {
            val drawable =
                if (!isAddToPhoneBook)
                    R.drawable.ic_un_check_box
                else
                    R.drawable.check_round

            binding.addToPhoneBook.setStartDrawable(drawable)
        }
    }

    /**
     * Called for every emission of the gender list. After the user has picked once, the hint is
     * hidden and the label and spinner are shown.
     */
    fun initGenders(list: List<GenderType>) {
        if (!genderFirstTime) {
            binding.gender.hint.showOrHide(false)
            binding.gender.label.showOrHide(true)
            binding.gender.spinner.showOrHide(true)
        }

        // Shows the Arabic names when the locale is Arabic and the plain values otherwise. The
        // stored selectedGenderPosition becomes the default index, so the choice survives a
        // rebind.
        bindSpinner(
            binding.gender,
            list.map {
                if (LocaleManager.isArabic())
                    it.valueAr
                else
                    it.value
            },
            R.string.gender,
            defaultIndex = viewModel.selectedGenderPosition,
        ) {
            // Clearing the flag here means only a real pick switches later rebinds from the hint
            // to the spinner.
            genderFirstTime = false
            viewModel.changeSelectedGender(it)
        }
    }

    /**
     * Needs both a selected social status and a selected gender, because of the two !!. The label
     * changes only for a married status: a male gender gives wife_id and anything else gives
     * husband_id.
     */
    private fun changeWifiIdLabel() {
        val socialStatus = viewModel.selectedSocialStatus.value!!
        if (socialStatus.type == SocialStatusType.MARRIED) {
            changeEditTextLabel(
                binding.wifeId,
                if (viewModel.selectedGender.value!! == GenderType.MALE) {
                    R.string.wife_id
                } else {
                    R.string.husband_id
                }
            )
        }
    }

    /**
     * Mirrors initGenders for social status, using the type's Arabic or plain value and the stored
     * selectedSocialStatusPosition as the default.
     */
    fun initSocialStatus(list: List<SocialStatus>) {
        if (!socialStatusFirstTime) {
            binding.socialStatus.hint.showOrHide(false)
            binding.socialStatus.label.showOrHide(true)
            binding.socialStatus.spinner.showOrHide(true)
        }
        bindSpinner(
            binding.socialStatus,
            list.map {
                if (LocaleManager.isArabic())
                    it.type.valueAr
                else
                    it.type.value
            },
            R.string.social_status,
            defaultIndex = viewModel.selectedSocialStatusPosition,
        ) {
            socialStatusFirstTime = false
            viewModel.changeSelectedSocialStatus(it)
        }
    }

    /**
     * Opens the error dialog and then calls onErrorShown; a null message is skipped.
     */
    fun showError(message: String?) {

        message?.let {
            openErrorDialog(titleMsg = it)
            viewModel.onErrorShown()
        }

    }

    /**
     * Both branches update the button and then call onAnimationLoadingShown; a null value does
     * nothing.
     */
    fun isAnimationLoading(isLoading: Boolean?) {

        isLoading?.let {
            if (it) {

                binding.action.button.setLoading(true, false)

            } else {
                binding.action.button.setLoading(false, false)
            }

            viewModel.onAnimationLoadingShown()
        }

    }

    /**
     * Builds a new adapter for each non-null list, starting from the current selected positions or
     * an empty list. Each tap is sent to viewModel.selectType, and the selection comes back
     * through notifyAdapter.
     */
    fun initAdapter(list: List<ReceivingBillsType>?) {
        list?.let {
            adapter = ReceivingBillsTypeAdapter(
                list = it,
                selectedPosition = viewModel.selectedTypesPositions.value ?: ArrayList(),
                callback = {
                    viewModel.selectType(it)
                }
            )

            binding.receivingBillsTypeList.adapter = adapter
        }
    }

    /**
     * Pushes new positions into the existing adapter without replacing it; this does nothing
     * before initAdapter has run.
     */
    fun notifyAdapter(selectedPosition: List<Int>) {
        adapter?.updateSelectedPosition(selectedPosition)
    }


    //endregion

    // region Bind ui

    private fun initWifeId() {
        // Uses a number keyboard and starts from the value kept in the view model. Its callback
        // moves focus on to the contact number field.
        bindEditText(
            binding.wifeId,
            labelRes = R.string.wife_id,
            inputType = InputType.TYPE_CLASS_NUMBER,
            defaultValue = viewModel.wifeId
        ) {
            binding.contactNumber.root.requestFocus()
        }
    }

    private fun initEmail() {
        // The callback closes the keyboard, since email is the last of the chained text fields.
        bindEditText(
            binding.email,
            labelRes = R.string.email,
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            defaultValue = viewModel.email
        ) {
            binding.email.text.closeSoftKeyboard()
        }
    }

    private fun initContactNumber() {
        // The callback moves focus to the email field, continuing the chain that starts at the
        // spouse ID.
        bindEditText(
            binding.contactNumber,
            labelRes = R.string.contact_number,
            inputType = InputType.TYPE_CLASS_NUMBER,
            defaultValue = viewModel.contactNumber
        ) {
            binding.email.root.requestFocus()
        }
    }

    fun setFatherIdImage(idImage: String?) {

        // Passes the Base64 string to changeBackground, which also clears the error background
        // that isValidForm may have set.
        BindingAdapters.changeBackground(binding.fatherImageId, requireContext(), idImage)

    }

    fun setImageId(idImage: String?) {

        BindingAdapters.changeBackground(binding.idImage, requireContext(), idImage)

    }

    /**
     * The first visibility comes from the birth date already in the view model; after that,
     * showFatherId updates it whenever the date changes.
     */
    private fun initFatherIdImage() {
        binding.fatherImageId.root.visible(isYoung())

        binding.fatherImageId.text.text = getString(R.string.father_id_image)

        // Opens the camera straight away when the permission is already held. Otherwise it
        // requests the permission and returns, and the launcher callback continues if it is
        // granted.
        binding.fatherImageId.root.setOnClickListener {
            if ((requireContext().checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED)
            ) {
                requestCameraFatherIdPermission()
                return@setOnClickListener
            }

            openCameraFatherId()

        }
    }

    /**
     * The ID photo tile is always visible; only its click flow mirrors the father's ID tile.
     */
    private fun initIdImage() {
        binding.idImage.text.text = getString(R.string.id_image)

        binding.idImage.root.setOnClickListener {
            if ((requireContext().checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED)
            ) {
                requestCameraImageIdPermission()
                return@setOnClickListener
            }

            openCameraImageId()

        }
    }

    // Treated as young when the birth year is at most 24 years before the current year
    private fun isYoung() = viewModel.birthDate.value?.let {
        (System.currentTimeMillis().toDisplayDate("yyyy").toInt() - it.toDisplayDate(
            "dd/MM/yyyy",
            "yyyy"
        ).toInt()) <= 24
    } ?: false

    private fun initBirthData() {
        bindTextView(
            binding.birthDate,
            R.string.birth_date,
            getString(R.string.birth_date)
        )

        // Each click builds and shows a new picker, preselected with the view model's stored
        // milliseconds.
        binding.birthDate.root.setOnClickListener {
            showDatePicker(R.string.birth_date, viewModel.birthDataMilliseconds)
                .addOnPositiveButtonClickListener {
                    // Converts the picked milliseconds to a "dd/MM/yyyy" string. showFatherId and
                    // isYoung later parse that same pattern to get the year.
                    val date = it.toDisplayDate("dd/MM/yyyy")
                    viewModel.setBirthDate(date)
                }
        }
    }

    /**
     * Returns the picker after showing it, so the caller can attach the positive button listener.
     */
    private fun showDatePicker(title: Int, selectedDate: Long?) =
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(selectedDate)
            .build().also {
                // The class's simple name is used as the fragment manager tag.
                it.show(childFragmentManager, SubNewRequestManualFillFragment::class.java.simpleName)
            }

    private fun initFullName() {
        // No input type is given here, unlike the numeric and email fields.
        bindEditText(
            binding.fullName,
            labelRes = R.string.full_name,
            defaultValue = viewModel.fullName
        ) {
            binding.fullName.text.closeSoftKeyboard()
        }
    }

    private fun initPassport() {
        // Uses a number keyboard, so only digit entry is offered for the passport number.
        bindEditText(
            binding.passportNumber,
            labelRes = R.string.passport_number,
            inputType = InputType.TYPE_CLASS_NUMBER,
            defaultValue = viewModel.passport
        ) {
            binding.passportNumber.text.closeSoftKeyboard()
        }
    }

    /**
     * Saves the typed fields into the view model before leaving the fragment, using an empty
     * string for any null text. The spouse ID is still null for a status that is not married.
     */
    private fun openCameraFatherId() {
        val fullName = binding.fullName.text.text?.toString() ?: ""
        val passportNumber = binding.passportNumber.text.text?.toString() ?: ""
        val wifeId = if (isMarried()) binding.wifeId.text.text?.toString() ?: "" else null
        val email = binding.email.text.text?.toString() ?: ""
        val contactNumber = binding.contactNumber.text.text?.toString() ?: ""

        viewModel.saveDataManual(fullName, passportNumber, wifeId, email, contactNumber)

        // The "fatherId" argument matches the saved state key that observeData reads the returned
        // image from.
        val action = SubNewRequestManualFillFragmentDirections.cameraIdImage("fatherId")
        navigateAnim(action)
    }

    /**
     * Does the same saving as openCameraFatherId, but opens the camera without a key argument; the
     * image comes back under "result".
     */
    private fun openCameraImageId() {
        val fullName = binding.fullName.text.text?.toString() ?: ""
        val passportNumber = binding.passportNumber.text.text?.toString() ?: ""
        val wifeId = if (isMarried()) binding.wifeId.text.text?.toString() ?: "" else null
        val email = binding.email.text.text?.toString() ?: ""
        val contactNumber = binding.contactNumber.text.text?.toString() ?: ""

        viewModel.saveDataManual(fullName, passportNumber, wifeId, email, contactNumber)

        val action = SubNewRequestManualFillFragmentDirections.cameraIdImage()
        navigateAnim(action)
    }

    //endregion
}
