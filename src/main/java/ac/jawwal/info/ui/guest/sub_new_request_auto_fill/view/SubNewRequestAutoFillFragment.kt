/*
 * Collects the personal details step of a guest new-line request. It shows the identity fields
 * read from SubNewRequestIdTypeVM and gathers social status, a spouse ID, a contact number, an
 * email, bill delivery types, an add-to-phone-book flag and, for applicants within 24 calendar
 * years of their birth year, a father ID photo. Continue checks the form locally and sends a
 * ValidateCustomerBody to the view model. When isValid later turns true, the entered values are
 * saved and the offers screen opens. Form state lives in activity-scoped view models shared with
 * the other steps, and many reads use !!, so those earlier steps must already have stored their
 * values.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSubNewRequestAutoFillBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.adapter.ReceivingBillsTypeAdapter
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.CreateOrderBody
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.GenderType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatus
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatusType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.viewmodel.SubNewRequestAutoFillVM
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.ValidateCustomerBody
import ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel.SubNewRequestIdTypeVM
import ac.jawwal.info.ui.guest.sub_new_request_location_details.viewmodel.SubNewRequestLocationDetailsVM
import ac.jawwal.info.ui.guest.sub_new_request_map.viewmodel.SubNewRequestMapVM
import ac.jawwal.info.ui.guest.sub_new_request_offers.viewmodel.SubNewRequestOffersVM
import ac.jawwal.info.ui.guest.sub_new_request_services.viewmodel.SubNewRequestServicesVM
import ac.jawwal.info.ui.guest.sub_new_request_verify.viewmodel.SubNewRequestVerifyVM
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.bindTextView
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.setSpinnerError
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.sizeInKb
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible

import java.io.File

import timber.log.Timber

/**
 * The only state kept here is the adapter and socialStatusFirstTime. Every entered value lives in
 * the shared view models, so it survives navigating to the camera and back.
 */
class SubNewRequestAutoFillFragment :
    BaseFragment<FragmentSubNewRequestAutoFillBinding>() {
    private val viewModel by appViewModels<SubNewRequestAutoFillVM>()
    /**
     * Supplies idDetails, orderId and idImage. initWifeId, isYoung, initAction and createOrder
     * read idDetails.value with !!, so this screen must only open after the ID step has set it.
     */
    private val idTypeViewModel by appViewModels<SubNewRequestIdTypeVM>()
    /**
     * number is split with subSequence(6, 10), so it must have at least 10 characters. pinResult
     * must be set before createOrder runs.
     */
    private val verifyVM by appViewModels<SubNewRequestVerifyVM>()
    private val locationDetailsVM by appViewModels<SubNewRequestLocationDetailsVM>()
    private val mapVM by appViewModels<SubNewRequestMapVM>()
    private val offersVM by appViewModels<SubNewRequestOffersVM>()
    private val servicesVM by appViewModels<SubNewRequestServicesVM>()
    /**
     * Stays null until the types list first emits, so notifyAdapter does nothing before then.
     */
    private var adapter: ReceivingBillsTypeAdapter? = null
    /**
     * Stays true until the user picks from the spinner. While it is true, initSocialStatus leaves
     * the hint, label and spinner visibility as the layout sets it. isValidForm reads a visible
     * hint as no status chosen.
     */
    private var socialStatusFirstTime = true

    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestAutoFillBinding {
        return FragmentSubNewRequestAutoFillBinding.inflate(inflater)
    }

    /**
     * observeData runs first so the LiveData values the init calls depend on are already being
     * watched. initWifeId and initFatherIdImage need idDetails to be non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        initFullName()
        initBirthData()
        initGender()
        initFatherIdImage()
        initContactNumber()
        initEmail()
        initWifeId()
        initAction()
        onAddToPhoneBookClick()
    }

    override fun emptyData() {
        viewModel.emptyData()
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires. A denial offers to open the app's permission settings instead
     * of the camera.
     */
    private val cameraImageIdPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) actionOpenCamera() else {
            openConfirmationDialog(
                getString(R.string.allow_camera_permissions_settings),
                onAccept = { PermissionsUtil.openPermissionSettings(this) }
            )
        }
    }

    private fun requestCameraFatherIdPermission() {
        cameraImageIdPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    private fun onAddToPhoneBookClick() {
        binding.addToPhoneBook.setOnClickListener {
            viewModel.changeIsAddToPhoneBook()
        }
    }

    /**
     * This click only starts validation. Navigation happens later in navigateToOffers, once
     * viewModel.isValid emits true.
     */
    private fun initAction() {
        val actionBtn = binding.action.button
        actionBtn.setText(R.string.Continue)
        actionBtn.setOnClickListener {
            if (isValidForm()) {
                val mobile = String.format(
                    "%s-%s-%s",
                    verifyVM.number!!.subSequence(0, 3),
                    verifyVM.number!!.subSequence(3, 6),
                    verifyVM.number!!.subSequence(6, 10)
                )

                val idDetails = idTypeViewModel.idDetails.value!!
                // The four name parts are joined with single spaces, so an empty part leaves a
                // double space.
                val fullName = "${idDetails.firstName} ${idDetails.fatherName} " +
                        "${idDetails.grandFatherName} ${idDetails.lastName}"
                // MobileNo splits the verified number 3-3-4, so "0591234567" becomes
                // "059-123-4567". The spouse ID is sent only when married and is null otherwise.
                val orderBody = ValidateCustomerBody(
                    fullName = fullName,
                    id = idDetails.idNumber,
                    wifeId = if (isMarried()) binding.wifeId.text.text.toString() else null,
                    email = binding.email.text.text.toString(),
                    dob = idDetails.dateOfBirth,
                    socialStatus = viewModel.getSelectedSocialStatus().type.value,
                    MobileNo = String.format(
                        "%s-%s-%s",
                        verifyVM.number!!.subSequence(0, 3),
                        verifyVM.number!!.subSequence(3, 6),
                        verifyVM.number!!.subSequence(6, 10)
                    )
                )
                viewModel.validateCustomer(orderBody)
            }
        }
    }

    /**
     * Any value that matches neither the English nor the Arabic male form is treated as female.
     * The result is in the current locale, so MALE.valueAr shown in English gives MALE.value.
     */
    private fun getLocaleGender(gender: String) =
        if (gender == GenderType.MALE.value || gender == GenderType.MALE.valueAr) {
            if (LocaleManager.isArabic()) GenderType.MALE.valueAr else GenderType.MALE.value
        } else {
            if (LocaleManager.isArabic()) GenderType.FEMALE.valueAr else GenderType.FEMALE.value
        }

    /**
     * Unlike getLocaleGender, this always returns the English value, which is the form put into
     * CreateOrderBody.
     */
    private fun getGenderName(gender: String) =
        if (gender == GenderType.MALE.value || gender == GenderType.MALE.valueAr) {
            GenderType.MALE.value
        } else {
            GenderType.FEMALE.value
        }

    private fun getGender(gender: String) =
        if (gender == GenderType.MALE.value || gender == GenderType.MALE.valueAr) {
            GenderType.MALE
        } else {
            GenderType.FEMALE
        }

    /**
     * Builds the full order from every step's view model. Location, map, offer and verification
     * values are read with !!, so each of those steps must have stored them first. The father ID
     * image is attached only for young applicants, and the spouse ID only for married ones.
     */
    private fun createOrder() {
        Timber.d("imageSize: id: ${idTypeViewModel.idImageFile?.sizeInKb}")
        Timber.d("imageSize: father: ${viewModel.fatherIdImageFile?.sizeInKb}")

        val idDetails = idTypeViewModel.idDetails.value!!
        val fullName = "${idDetails.firstName} ${idDetails.fatherName} " +
                "${idDetails.grandFatherName} ${idDetails.lastName}"
        val orderBody = CreateOrderBody(
            fullName = fullName,
            id = idDetails.idNumber,
            ekycOrderId = idTypeViewModel.orderId.value!!,
            otpResult = verifyVM.pinResult!!,
            passportId = null,
            palestinianId = true,
            wifeId = if (isMarried()) binding.wifeId.text.text.toString() else null,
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
            latitude = mapVM.latLng!!.latitude.toString(),
            longitude = mapVM.latLng!!.longitude.toString(),
            emailNotification = viewModel.isEmailNotification,
            smsNotification = viewModel.isSmsNotification,
            gender = getGenderName(idDetails.gender),
            socialStatus = viewModel.getSelectedSocialStatus().type.value,
            addToAddressBook = viewModel.isAddToPhoneBook.value!!,
            idImageBase64 = idTypeViewModel.idImage.value!!,
            fatherIdImageBase64 = if (isYoung()) viewModel.fatherIdImageBase64.value else null,
            dob = idDetails.dateOfBirth,
            speed = offersVM.selectedOffer!!.speed,
            productId = offersVM.selectedOffer!!.productId,
            addOnProducts = servicesVM.selectedServicesForOrder
        )

        viewModel.createOrder(orderBody)
    }

    /**
     * Checks only the prefix and the length. "0591234567" (10 chars) and "591234567" (9 chars)
     * pass, while "0691234567" and "05912345" fail. The remaining characters are not checked to be
     * digits.
     */
    private fun isValidMobileNumber(number: String): Boolean {
        return (number.startsWith("05") && number.length==10) ||
                (number.startsWith("5") && number.length==9)
    }
    /**
     * Adds a leading 0 to a 9-character number, so "591234567" becomes "0591234567". A
     * 10-character number passes through unchanged.
     */
    private fun contactNumberFormat(number:String):String{
        return if(number.length==9) "0$number" else number
    }

    /**
     * Uses Android's built-in email pattern. The empty case is rejected separately by the caller.
     */
    private fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Every check runs even after one fails, so all invalid fields are marked at once. The result
     * is false if any check fails.
     */
    private fun isValidForm(): Boolean {
        var isValid = true

        // The hint is hidden only once a status has been picked (see initSocialStatus), so a
        // visible hint means nothing is selected yet.
        binding.socialStatus.hint.isVisible.let {
            if (it) {
                setSpinnerError(binding.socialStatus, true)
                isValid = false
            } else {
                setSpinnerError(binding.socialStatus, false)
            }
        }

        if (binding.contactNumber.text.text.isNullOrEmpty() || !isValidMobileNumber(binding.contactNumber.text.text.toString())) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR, binding.contactNumber,
                getString(R.string.please_enter_a_valid_phone_number)
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED, binding.contactNumber
            )
        }

        if (binding.email.text.text.isNullOrEmpty() || !isValidEmail(binding.email.text.text.toString())) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR, binding.email,
                getString(R.string.please_enter_a_valid_email_address)
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED, binding.email
            )
        }

        // The spouse ID is required only when the selected status is married. Otherwise its error
        // is cleared even if the field is empty.
        if (binding.wifeId.text.text.isNullOrEmpty() && isMarried()) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR, binding.wifeId
            )
            isValid = false
        } else {
            setEditTextStatus(
                FormEditTextItemStatus.NOT_SELECTED, binding.wifeId
            )
        }

        // The father ID photo is required only when isYoung is true and no file has been set in
        // the view model.
        if (viewModel.fatherIdImageFile == null && isYoung()) {
            BindingAdapters.setError(binding.fatherImageId, requireContext())
            isValid = false
        }

        return isValid
    }

    private fun observeData() {
        viewModel.selectedTypesPositions.observe(viewLifecycleOwner, ::notifyAdapter)
        viewModel.types.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.socialStatus.observe(viewLifecycleOwner, ::initSocialStatus)
        viewModel.selectedSocialStatus.observe(viewLifecycleOwner, ::showWifiId)
        viewModel.fatherIdImageBase64.observe(viewLifecycleOwner, ::setFatherIdImage)
        viewModel.isAddToPhoneBook.observe(viewLifecycleOwner, ::notifyIsAddToPhoneBook)
        viewModel.isValid.observe(viewLifecycleOwner, ::navigateToOffers)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)

        // The LiveData is taken before the key is removed. A File already stored there by the
        // camera screen still reaches the observer below, but the handle no longer keeps it for a
        // later view creation.
        val liveData = FragmentUtils.findNavController(this).currentBackStackEntry
            ?.savedStateHandle?.getLiveData<File>("result")
        FragmentUtils.findNavController(this).currentBackStackEntry
            ?.savedStateHandle?.remove<Any>("result")
        liveData?.observe(viewLifecycleOwner) {
            viewModel.setFatherIdImage(it)
        }
        viewModel.successMessage.observe(viewLifecycleOwner){ message ->
            showSuccessMessage(message)
        }
    }
    /**
     * emptySuccessMessage runs straight after the dialog opens and clears the message in the view
     * model, so the same message is not shown again when the view is recreated.
     */
    private fun showSuccessMessage(message:String?){
        message?.let {
            showMessageDialog(message, ClickListener {
                // Go back eight screens to leave the request flow
                for (i in 0..7)
                    (requireActivity() as NavigationActivity).back()
            })
            viewModel.emptySuccessMessage()
        }
    }
    /**
     * Returns false while no social status is selected, because the value is then null.
     */
    private fun isMarried() = viewModel.selectedSocialStatus.value?.type == SocialStatusType.MARRIED

    /**
     * A null emission leaves the spouse ID field's visibility unchanged.
     */
    private fun showWifiId(socialStatus: SocialStatus?) {
        socialStatus?.let {
            BindingAdapters.visible(
                binding.wifeId.root, socialStatus.type == SocialStatusType.MARRIED
            )
        }
    }

    private fun notifyIsAddToPhoneBook(isAddToPhoneBookChecked: Boolean?) {
        isAddToPhoneBookChecked?.let {
            binding.addToPhoneBook.setStartDrawable(
                if (isAddToPhoneBookChecked) R.drawable.check_round else R.drawable.ic_un_check_box
            )
        }
    }

    /**
     * Runs after validateCustomer reports success. The contact number is stored normalized to 10
     * digits. emptyIsValid resets the flag so coming back to this screen does not navigate again.
     */
    private fun navigateToOffers(isValid: Boolean?) {
        if (isValid == true) {
            viewModel.saveDataAuto(
                wifeId = if (isMarried()) binding.wifeId.text.text.toString() else null,
                email = binding.email.text.text.toString(),
                contactNumber = contactNumberFormat(binding.contactNumber.text.text.toString())
            )
            navigateAnim(
                SubNewRequestAutoFillFragmentDirections.subNewRequestOffers()
            )
            viewModel.emptyIsValid()
        }
    }

    /**
     * Labels follow the current locale. defaultIndex restores the earlier pick when the list
     * re-emits. The selection callback marks the first pick, so later emissions show the label and
     * spinner and hide the hint.
     */
    private fun initSocialStatus(list: List<SocialStatus>) {
        if (!socialStatusFirstTime) {
            binding.socialStatus.apply {
                BindingAdapters.showOrHide(hint, false)
                BindingAdapters.showOrHide(label, true)
                BindingAdapters.showOrHide(spinner, true)
            }
        }
        bindSpinner(
            binding.socialStatus,
            list.map {
                if (LocaleManager.isArabic()) it.type.valueAr else it.type.value
            },
            R.string.social_status,
            defaultIndex = viewModel.selectedSocialStatusPosition
        ) {
            socialStatusFirstTime = false
            viewModel.changeSelectedSocialStatus(it)
        }
    }

    /**
     * onErrorShown is called right after the dialog opens, so the same error is shown only once.
     */
    private fun showError(error: String?) {
        error?.let {
            openErrorDialog(error)
            viewModel.onErrorShown()
        }
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(loading)
        }
    }

    /**
     * The adapter is rebuilt on each types emission and seeded with the current selections. A tap
     * goes to selectType, whose change comes back through selectedTypesPositions into
     * notifyAdapter.
     */
    private fun initAdapter(list: List<ReceivingBillsType>?) {
        list?.let {
            adapter = ReceivingBillsTypeAdapter(
                it, viewModel.selectedTypesPositions.value ?: arrayListOf()
            ) { position ->
                viewModel.selectType(position)
            }
            binding.receivingBillsTypeList.adapter = adapter
        }
    }

    private fun notifyAdapter(positions: List<Int>) {
        adapter?.updateSelectedPosition(positions)
    }

    /**
     * A male applicant is asked for a wife ID; any other gender gets the husband ID label. The
     * keyboard action moves focus on to the contact number.
     */
    private fun initWifeId() {
        val stringId = when (getGender(idTypeViewModel.idDetails.value!!.gender)) {
            GenderType.MALE -> R.string.wife_id
            else -> R.string.husband_id
        }
        bindEditText(
            binding = binding.wifeId,
            labelRes = stringId,
            EditorInfo.TYPE_CLASS_NUMBER,
            viewModel.wifeId
        ) {
            binding.contactNumber.root.requestFocus()
        }
    }

    /**
     * The email field is last in the keyboard chain, so its action closes the soft keyboard.
     */
    private fun initEmail() {
        bindEditText(
            binding = binding.email,
            labelRes = R.string.email,
            EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            viewModel.email
        ) {
            FragmentUtils.closeSoftKeyboard(binding.email.text)
        }
    }

    /**
     * The keyboard action on the contact number moves focus to the email field.
     */
    private fun initContactNumber() {
        bindEditText(
            binding = binding.contactNumber,
            labelRes = R.string.contact_number,
            EditorInfo.TYPE_CLASS_PHONE,
            viewModel.contactNumber
        ) {
            binding.email.root.requestFocus()
        }
    }

    private fun setFatherIdImage(idImage: String?) {
        BindingAdapters.changeBackground(
            binding.fatherImageId, requireContext(), idImage
        )
    }

    /**
     * The tile stays hidden unless isYoung is true. A tap asks for the camera permission if it is
     * not yet granted, and otherwise opens the camera directly.
     */
    private fun initFatherIdImage() {
        binding.fatherImageId.apply {
            BindingAdapters.visible(root, isYoung())
            text.text = getString(R.string.father_id_image)
            root.setOnClickListener {
                if (requireContext().checkSelfPermission(
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestCameraFatherIdPermission()
                } else {
                    actionOpenCamera()
                }
            }
        }
    }

    /**
     * Only the calendar years are compared, so month and day are ignored. A difference of 24
     * counts as young and 25 does not. dateOfBirth must be in dd/MM/yyyy form.
     */
    private fun isYoung(): Boolean {
        val dateOfBirth = idTypeViewModel.idDetails.value!!.dateOfBirth
        val currentYear = System.currentTimeMillis().toDisplayDate("yyyy")
        val birthYear = dateOfBirth.toDisplayDate("dd/MM/yyyy", "yyyy")
        return currentYear.toInt() - birthYear.toInt() <= 24
    }

    /**
     * Shows the gender in the current locale. Like the other display fields, it is skipped
     * silently if idDetails is null.
     */
    private fun initGender() {
        idTypeViewModel.idDetails.value?.let { details ->
            bindTextView(
                binding = binding.gender,
                labelRes = R.string.gender,
                value = getLocaleGender(details.gender)
            )
        }
    }

    private fun initBirthData() {
        idTypeViewModel.idDetails.value?.let { details ->
            bindTextView(
                binding = binding.birthDate,
                labelRes = R.string.birth_date,
                value = details.dateOfBirth
            )
        }
    }

    /**
     * The displayed full name is built the same way as the name sent in the requests.
     */
    private fun initFullName() {
        idTypeViewModel.idDetails.value?.let { details ->
            val fullName = "${details.firstName} ${details.fatherName} ${details.grandFatherName} ${details.lastName}"
            bindTextView(
                binding = binding.fullName,
                labelRes = R.string.full_name,
                value = fullName
            )
        }
    }

    /**
     * The entered values are saved before leaving because navigating to the camera destroys this
     * view. Here the contact number is stored as typed, not normalized. The captured File comes
     * back through the savedStateHandle key "result".
     */
    private fun actionOpenCamera() {
        viewModel.saveDataAuto(
            wifeId = if (isMarried()) binding.wifeId.text.text.toString() else null,
            email = binding.email.text.text.toString(),
            contactNumber = binding.contactNumber.text.text.toString()
        )
        navigateAnim(SubNewRequestAutoFillFragmentDirections.cameraIdImage())
    }
}
