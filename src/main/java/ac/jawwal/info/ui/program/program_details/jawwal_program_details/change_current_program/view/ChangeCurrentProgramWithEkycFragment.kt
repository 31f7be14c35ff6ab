/*
 * Runs a program-change screen gated by an identity check: the user takes an ID photo, then
 * records a selfie video, then confirms the change. Click handlers and observers share one
 * ChangeCurrentProgramVM, which holds the ID image, the order id and the result LiveData this
 * fragment renders. The camera screens hand their captured File back through the current back
 * stack entry's savedStateHandle under the two companion keys, and each File goes to the view
 * model. The video step is refused until idImageBase64 is set, and the change button acts only
 * once orderId holds a value.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentChangeCurrentProgramWithEkycBinding
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.viewmodel.ChangeCurrentProgramVM
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.CurrentPackageDetails
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.utils.BindingAdapters.visible

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import java.io.File

class ChangeCurrentProgramWithEkycFragment :
    BaseFragment<FragmentChangeCurrentProgramWithEkycBinding>() {

    private val viewModel by viewModels<ChangeCurrentProgramVM>()

    /**
     * Built as a field with this fragment and two callbacks: navigateToCameraIdImage and
     * showCameraPermissionDialog; onUploadImageIdClick passes it to handlePermission.
     */
    private val cameraPermissionRequest = PermissionsUtil.generatePermissionRequest(
        this,
        ::navigateToCameraIdImage,
        ::showCameraPermissionDialog
    )

    /**
     * Same pattern for the microphone permission, leading to the selfie-video camera or the
     * settings dialog.
     */
    private val audioPermissionRequest = PermissionsUtil.generatePermissionRequest(
        this,
        ::navigateToCameraPersonalVideo,
        ::showAudioPermissionDialog
    )

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentChangeCurrentProgramWithEkycBinding.inflate(inflater)

    /**
     * Observers are attached before the click listeners, so results from the camera screens and
     * the view model are rendered as soon as the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        onUploadImageIdClick()
        onUploadPersonalVideoClick()
        onChangeProgramClick()
    }

    /**
     * The video can only be started once an ID image is held. After an order id exists, taps do
     * nothing, so a second video is never recorded on this screen.
     */
    private fun onUploadPersonalVideoClick() {
        binding.uploadVideo.root.setOnClickListener {
            val base64 = viewModel.idImageBase64
            if (base64 == null) {
                viewModel.setError(getString(R.string.enter_id_photo_first))
            } else if (viewModel.orderId.value != null) {
                // A video has already been uploaded
            } else {
                // navigateToCameraPersonalVideo is passed both inside audioPermissionRequest and
                // as a direct callback to handlePermission.
                PermissionsUtil.handlePermission(
                    this,
                    Manifest.permission.RECORD_AUDIO,
                    audioPermissionRequest,
                    ::navigateToCameraPersonalVideo
                )
            }
        }
    }

    /**
     * The result key goes in as a navigation argument, so the camera screen can write its File
     * back under the same key that observeData reads.
     */
    private fun navigateToCameraPersonalVideo() {
        navigateAnim(
            ChangeCurrentProgramWithEkycFragmentDirections.cameraPersonalVideo(PERSONAL_VIDEO_RESULT_KEY)
        )
    }

    private fun navigateToCameraIdImage() {
        navigateAnim(
            ChangeCurrentProgramWithEkycFragmentDirections.cameraIdImage(IMAGE_ID_RESULT_KEY)
        )
    }

    /**
     * The dialog's button sends the user to the app's permission settings through PermissionsUtil.
     */
    private fun showCameraPermissionDialog() {
        openDialog(
            title = resources.getString(R.string.app_name),
            message = resources.getString(R.string.allow_camera_permissions_settings),
            cancelable = true,
            onClick = {
                PermissionsUtil.openPermissionSettings(this)
            }
        )
    }

    private fun showAudioPermissionDialog() {
        openDialog(
            title = resources.getString(R.string.app_name),
            message = resources.getString(R.string.allow_camera_audio_permissions_settings),
            cancelable = true,
            onClick = {
                PermissionsUtil.openPermissionSettings(this)
            }
        )
    }

    /**
     * While idImageBase64 is non-null, taps are ignored, so a held ID image is not replaced from
     * this button.
     */
    private fun onUploadImageIdClick() {
        binding.uploadImageId.root.setOnClickListener {
            if (viewModel.idImageBase64 == null)
                PermissionsUtil.handlePermission(
                    this,
                    Manifest.permission.CAMERA,
                    cameraPermissionRequest,
                    ::navigateToCameraIdImage
                )
        }
    }

    private fun onChangeProgramClick() {
        binding.changeProgram.setOnClickListener {
            // Without an order id, meaning no video result has been bound yet, the tap does
            // nothing. Otherwise the id is sent to ekycValidateOrderId.
            viewModel.orderId.value?.apply {
                viewModel.ekycValidateOrderId(this)
            }
        }
    }

    private fun observeData() {
        viewModel.apply {

            newPackageDetails.observe(viewLifecycleOwner, ::bindPackageDetails)
            animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
            successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
            isButtonEnable.observe(viewLifecycleOwner, ::setButtonEnable)
            // The result LiveData is fetched first, then the key is removed from the handle. The
            // fetched LiveData is then observed, and each ID-image File it delivers is passed to
            // viewModel.getIdDetails.
            findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<File>(IMAGE_ID_RESULT_KEY)
                ?.apply {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<File>(
                        IMAGE_ID_RESULT_KEY
                    )
                    observe(viewLifecycleOwner, viewModel::getIdDetails)
                }

            idDetails.observe(viewLifecycleOwner, ::bindIdDetails)
            // Same sequence for the selfie video, whose File is passed to ekycCheckImageAndVideo
            // together with the stored ID image state.
            findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<File>(PERSONAL_VIDEO_RESULT_KEY)?.apply {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<File>(
                        PERSONAL_VIDEO_RESULT_KEY
                    )
                    observe(viewLifecycleOwner, viewModel::ekycCheckImageAndVideo)
                }

            orderId.observe(viewLifecycleOwner, ::bindVideo)
            programPrice.observe(viewLifecycleOwner, ::showProgramPriceDialog)
            loading.observe(viewLifecycleOwner, ::isLoading)
            error.observe(viewLifecycleOwner, ::showError)
        }
    }

    /**
     * A non-null price opens a confirmation dialog that shows the amount. Confirming calls
     * changeProgram(false), and dismissing leaves the program unchanged.
     */
    private fun showProgramPriceDialog(price: Int?) {
        price?.apply {
            openDialog(
                title = getString(R.string.change_plan),
                message = getString(R.string.choose_program_enough_balance_message, price.toString()),
                cancelable = true,
                onClick = { viewModel.changeProgram(false) }
            )
        }
    }

    private fun setButtonEnable(enable: Boolean) {
        binding.changeProgram.isEnable(enable)
    }

    /**
     * Only a non-null message logs the "sub_migrated_package" event and shows the dialog. Its
     * button finishes the hosting activity, which ends the whole flow.
     */
    private fun showSuccessMessage(message: String?) {
        message?.let {
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("sub_migrated_package"))
            openDialog(
                title = getString(R.string.change_plan),
                message = message,
                onClick = {
                    requireActivity().finish()
                }
            )
        }
    }

    /**
     * A null value is skipped. After the button's loading state is applied, the view model is told
     * the value was shown.
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.changeProgram.setLoading(loading)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * Each non-null error is shown once in a message dialog, then reported back through
     * onErrorShown.
     */
    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    /**
     * The loading view and the content swap visibility. For example, true shows the spinner and
     * hides mainLayout and the change button.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(loading)
            binding.mainLayout.visible(!loading)
            binding.changeProgram.visible(!loading)
            viewModel.onLoadingShown()
        }
    }

    /**
     * The title feeds both the toolbar and the eKYC note. The description is rendered as HTML only
     * when it is present.
     */
    private fun bindPackageDetails(packageDetails: CurrentPackageDetails?) {
        packageDetails?.apply {
            this@ChangeCurrentProgramWithEkycFragment.setToolTitle(title)
            description?.let {
                binding.packageDetails.setTextHtml(it)
            }
            binding.ekycNote.text = getString(R.string.ekyc_note, title)
            packageImage?.let {
                // The same image reference is passed as both arguments of setImageFromTheme.
                binding.packageImage.setImageFromTheme(it, it)
            }
        }
    }

    /**
     * Non-null details mark the ID step as done with a label and a done icon. Null resets it to an
     * empty label and the upload icon.
     */
    private fun bindIdDetails(idDetails: IdDetails?) {
        binding.uploadImageId.apply {
            idDetails?.let {
                text.text = getString(R.string.id_photo)
                icon.loadImage(R.drawable.ic_upload_done)
            } ?: run {
                text.text = ""
                icon.loadImage(R.drawable.ic_upload_image_solid_color)
            }
        }
    }

    /**
     * The order id is what marks the video step as done here, using the same done and reset
     * visuals as the ID step.
     */
    private fun bindVideo(orderId: String?) {
        binding.uploadVideo.apply {
            orderId?.let {
                text.text = getString(R.string.selfie_video)
                icon.loadImage(R.drawable.ic_upload_done)
            } ?: run {
                text.text = ""
                icon.loadImage(R.drawable.ic_upload_image_solid_color)
            }
        }
    }

    /**
     * Tints the loading spinner with the current theme's primary colour, passing the default
     * theme's colour as the second argument.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.loading.progress.setTintColor(
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
    companion object {
        /**
         * These keys are shared by the navigation arguments and the savedStateHandle lookups, so
         * both must keep the same values.
         */
        const val IMAGE_ID_RESULT_KEY = "imageIdResult"
        const val PERSONAL_VIDEO_RESULT_KEY = "personalVideoResult"
    }
}
