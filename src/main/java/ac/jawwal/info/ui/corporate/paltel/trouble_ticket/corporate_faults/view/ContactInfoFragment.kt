/*
 * Collects the contact details for a new corporate fault report: line code, service type, an
 * optional fault type, a contact phone number and an optional photo from the camera or gallery.
 * All state lives in QuestionnaireVM, shared across the nav_corporate_faults graph. The fragment
 * mirrors the view model's LiveData into the views and pushes user choices back through its
 * setters. When serviceTypeHasQuestionnaire is true, the main button fetches a questionnaire and
 * the hasQuestionnaire flag triggers navigation. Otherwise the same button submits the ticket
 * directly, and camera use first passes through a runtime permission request.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTroubleTicketContactInfoBinding
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.SubscriptionTypeBody
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model.ServiceType
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.viewmodel.QuestionnaireVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.isImage
import ac.jawwal.info.utils.extensions.showLSingleChoiceDialog
import ac.jawwal.info.utils.extensions.photo.CameraManager
import ac.jawwal.info.utils.extensions.photo.ImageVideoGalleryManager
import ac.jawwal.info.utils.extensions.photo.MimeType
import ac.jawwal.info.utils.theme.Theme

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputType
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.navGraphViewModels

import java.io.File

import timber.log.Timber

class ContactInfoFragment : BaseFragment<FragmentTroubleTicketContactInfoBinding>() {

    /**
     * Scoped to the navigation graph rather than to this fragment, so the same instance, and the
     * values entered here, are shared with the questionnaire destination and survive going there
     * and back.
     */
    private val viewmodel: QuestionnaireVM by navGraphViewModels(R.id.nav_corporate_faults)

    private val camera: CameraManager = CameraManager.from(this)
    private val gallery = ImageVideoGalleryManager.from(this, listOf(MimeType.IMAGE))
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. When permission is denied, the user is offered a
     * shortcut to the app's permission settings instead of the camera.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            actionOpenCamera()
        } else
            openConfirmationDialog(
                titleMsg = resources.getString(R.string.allow_camera_permissions_settings),
                theme = Theme.CORPORATE,
                onAccept = {
                    PermissionsUtil.openPermissionSettings(this)
                }
            )
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentTroubleTicketContactInfoBinding =
        FragmentTroubleTicketContactInfoBinding.inflate(inflater)

    /**
     * Observers are attached before setupViews, but LiveData only delivers once the view lifecycle
     * is started. The empty service-type spinner bound in setupViews is therefore replaced by the
     * observed list afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupViews()
        setupListeners()
    }

    override fun initViews() {
        setCorpTitle(getString(R.string.add_fault))
        // The button starts disabled, and only continueButtonStatus from the view model enables it
        // later.
        binding.continueToQuestionnaire.disable()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example coming back from the questionnaire. The
        // question state is reset and the edit text is refilled from the contact number the view
        // model kept.
        viewmodel.resetQuestion()
        binding.contactNumber.text.setText(viewmodel.contactNumber.value)
    }

    private fun observeData() {
        viewmodel.continueButtonStatus.observe(viewLifecycleOwner) {
            setButtonStatus(it)
        }

        viewmodel.selectedTroubleImagePath.observe(viewLifecycleOwner) {
            updateAttachmentStatus(it)
        }

        viewmodel.serviceTypes.observe(viewLifecycleOwner) {
            setupServiceTypesSpinner(it)
        }

        viewmodel.hasQuestionnaire.observe(viewLifecycleOwner) {
            navigateToQuestionnaire(it)
        }

        viewmodel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        viewmodel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        viewmodel.faultTypes.observe(viewLifecycleOwner) {
            setUpFaultTypes(it)
        }

        viewmodel.serviceTypeHasQuestionnaire.observe(viewLifecycleOwner) {
            handleServiceTypeHasQuestionnaire(it)
        }
    }

    /**
     * Null is ignored. True hides constraintLayout6 and makes the button fetch the questionnaire,
     * while false shows it and makes the button submit the ticket.
     */
    private fun handleServiceTypeHasQuestionnaire(hasQuestionnaire: Boolean?) {
        hasQuestionnaire?.let {
            BindingAdapters.visible(binding.constraintLayout6, it.not())
            initAction(it)
        }
    }

    /**
     * Each call replaces both the click listener and the label, so only the most recently emitted
     * mode is active.
     */
    private fun initAction(hasQuestionnaire: Boolean) {
        binding.continueToQuestionnaire.apply {
            if (hasQuestionnaire) {
                setOnClickListener {
                    fetchQuestionnaire()
                }
                setText(R.string.continue_to_questionnaire)
            } else {
                setOnClickListener {
                    viewmodel.submitTroubleTicket(context)
                }
                setText(R.string.add_a_trouble_ticket)
            }
        }
    }

    /**
     * The spinner is visible only for a non-empty list, and a null list hides it without
     * rebinding. Labels are mapped in order, so the selected index points back to the same entry
     * in faultTypeModels.
     */
    private fun setUpFaultTypes(list: List<SubscriptionTypeBody>?) {
        BindingAdapters.visible(binding.faultTypeSpinner.root, list?.isNotEmpty() == true)

        list?.let { faultTypeModels ->
            bindNormalSpinner(
                binding.faultTypeSpinner,
                list = faultTypeModels.map { it.type },
                labelRes = R.string.fault_type,
                isSpinnerEnable = true,
                isCorp = true,
            ) {
                viewmodel.setSelectedFaultType(faultTypeModels[it].type)
            }
        }
    }

    private fun setupViews() {

        // Line codes are read once from viewmodel.lineCodes rather than observed, and the selected
        // position goes straight to setSelectedLineCodeIndex.
        bindNormalSpinner(
            binding.lineCodeSpinner,
            list = viewmodel.lineCodes.map { it.lineCode },
            labelRes = R.string.line_code,
            isSpinnerEnable = true,
            isCorp = true,
            onItemSelected = viewmodel::setSelectedLineCodeIndex
        )

        bindNormalSpinner(
            binding.serviceTypeSpinner,
            list = emptyList(),
            labelRes = R.string.service_types,
            isSpinnerEnable = true,
            isCorp = true,
        ) {
            Timber.d("service type selected: $it")
        }

        // The regex accepts exactly ten digits starting with 059. For example, 0591234567 matches,
        // while 059123456 (nine digits) and 0561234567 do not. Every text change is forwarded to
        // the view model through onContactNumberChanged.
        bindEditText(
            binding.contactNumber,
            labelRes = R.string.contact_number_feiled,
            inputType = InputType.TYPE_CLASS_NUMBER,
            isRequired = true,
            regex = "^059\\d{7}$",
            onTextChange = ::onContactNumberChanged,
            errorMessageRes = R.string.please_enter_a_valid_phone_number
        )

        binding.continueToQuestionnaire.applyCorporateTheme()

    }

    private fun setupListeners() {
        binding.addAttachmentsField.setOnClickListener {
            onAddAttachmentClick()
        }
    }

    private fun fetchQuestionnaire() {
        viewmodel.fetchQuestionnaire()
    }

    /**
     * Navigates on every true emission and then notifies the view model; false emissions do
     * nothing.
     */
    private fun navigateToQuestionnaire(hasQuestionnaire: Boolean) {
        if (hasQuestionnaire) {
            navigateAnim(
                ContactInfoFragmentDirections.toQuestionnaire(),
            )
            viewmodel.onUserNavigated()
        }
    }

    private fun onContactNumberChanged(phone: String) {
        viewmodel.setContactNumber(phone)
    }

    /**
     * Null rebinds the spinner with an empty list and a no-op callback and keeps it hidden. A
     * non-empty list shows it and forwards the chosen ServiceType object, not just its name, by
     * index.
     */
    private fun setupServiceTypesSpinner(serviceTypes: List<ServiceType>?) {
        BindingAdapters.visible(binding.serviceTypeSpinner.root, serviceTypes?.isNotEmpty() == true)

        serviceTypes?.let {
            bindNormalSpinner(
                binding.serviceTypeSpinner,
                list = serviceTypes.map { it1 -> it1.name },
                labelRes = R.string.service_types,
                isSpinnerEnable = true,
                isCorp = true,
            ) {
                val selectedService = it
                viewmodel.setSelectedServiceType(serviceTypes.get(selectedService))
            }
        } ?: kotlin.run {
            bindNormalSpinner(
                binding.serviceTypeSpinner,
                list = emptyList(),
                labelRes = R.string.service_types,
                isSpinnerEnable = true,
                isCorp = true,
            ) {
            }
        }

    }

    /**
     * A null Uri hides the preview. Otherwise the preview shows the display name, and its remove
     * action sets the path back to null, which re-enters this method through the observer and
     * hides the preview.
     */
    private fun updateAttachmentStatus(path: Uri?) {
        Timber.d("selected image uri: $path")
        if (path != null) {
            val fileName = getFileNameFromUri(path)
            binding.addAttachmentsField.setAttachmentPreviewVisible(
                isVisible = true,
                uri = path,
                fileName = fileName,
                onRemove = {
                    viewmodel.setSelectedImagePath(null)
                }
            )
        } else
            binding.addAttachmentsField.setAttachmentPreviewVisible(
                isVisible = false
            )
    }

    /**
     * Reads the DISPLAY_NAME column of the first row through the content resolver. When the query
     * yields no cursor, the name stays null and orEmpty turns it into an empty string.
     */
    private fun getFileNameFromUri(uri: Uri): String {
        var fileName: String? = null
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            fileName = it.getString(nameIndex)
        }
        return fileName.orEmpty()
    }

    /**
     * The loading indicator and the content are shown inversely, and a null value leaves both as
     * they are.
     */
    private fun setLoading(isLoading: Boolean?) {
        isLoading?.let {
            Timber.d("isLoading: $it")
            BindingAdapters.visible(binding.loadingIndicator.root, it)
            BindingAdapters.visible(binding.content, !it)
        }
    }

    /**
     * Null counts as disabled.
     */
    private fun setButtonStatus(isEnabled: Boolean?) {
        if (isEnabled == true) {
            binding.continueToQuestionnaire.enable()
        } else {
            binding.continueToQuestionnaire.disable()
        }
    }

    /**
     * The error is marked as shown before the dialog opens, and null emissions are skipped.
     */
    private fun showError(error: String?) {
        error?.let {
            viewmodel.onErrorShown()
            showMessageDialog(it, theme = Theme.CORPORATE)
        }
    }

    /**
     * The tapped index is mapped back to its label and matched against the same string resources.
     * An out-of-range index yields null, and nothing happens.
     */
    private fun onAddAttachmentClick() {
        val items = mutableListOf(getString(R.string.camera), getString(R.string.gallery))
        requireContext().showLSingleChoiceDialog(
            title = getString(R.string.choose),
            list = items,
            callback = {
                items.getOrNull(it)?.also { item ->
                    when (item) {
                        getString(R.string.camera) -> openCamera()
                        getString(R.string.gallery) -> openGallery()
                        else -> {}
                    }
                }
            },
        )
    }

    private fun openGallery() {
        gallery.openGallery().action(
            callback = ::onOpenGalleryResult
        )
    }

    /**
     * Without the CAMERA permission, this goes through cameraPermissionRequest, whose callback
     * opens the camera once permission is granted. Otherwise the camera opens immediately.
     */
    private fun openCamera() = with(requireContext()) {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            requestCameraPermission()
        else
            actionOpenCamera()
    }

    private fun requestCameraPermission() {
        cameraPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    /**
     * Results with a null uri are dropped, and only results whose isCompressed is exactly false
     * are considered. A null or true value leaves the current selection unchanged.
     */
    private fun actionOpenCamera() {
        camera.openCamera().action(
            callback = { uri, isCompressed, _ ->
                uri ?: return@action
                if (isCompressed == false) {
                    // Only accept the picture when the external cache directory is reachable
                    val fileUri = context?.externalCacheDir?.let {
                        Uri.fromFile(uri.path?.let { it1 -> File(it.path, it1) })
                    }
                    if (fileUri != null && context != null) {
                        viewmodel.setSelectedImagePath(uri)
                    }
                }
            }
        )
    }

    /**
     * Only uris that isImage accepts for the current context become the selected attachment, and
     * anything else is ignored without feedback.
     */
    private fun onOpenGalleryResult(uri: Uri?) {
        uri!!
        if (uri.isImage(requireContext())) {
            viewmodel.setSelectedImagePath(uri)
        }
    }

}
