/*
 * Runs the SIM-swap step where the user captures an ID photo and then a selfie video. Each capture
 * opens a camera destination once the runtime permission is granted. That screen returns a File
 * through this back stack entry's saved state handle, under the key passed in its directions. The
 * fragment hands the file to IdImageAndVideoVM, and that view model's LiveData switch each card
 * between its empty and filled layouts. Loading, error and terms values are acted on only when
 * non-null, and each is followed by a call back into the view model. The verify button copies the
 * results into the graph-scoped SimSwapMainVM before navigating on.
 */
package ac.jawwal.info.ui.services.sim_swap.id_image_and_video.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSimSwapIdImageAndVideoBinding
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.ui.services.sim_swap.id_image_and_video.viewmodel.IdImageAndVideoVM
import ac.jawwal.info.ui.services.sim_swap.main.viewmodel.SimSwapMainVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.getSizeInKp
import ac.jawwal.info.widget.BottomSheet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import java.io.File

class IdImageAndVideoFragment : BaseFragment<FragmentSimSwapIdImageAndVideoBinding>() {
    /**
     * Lazy because the arguments bundle can only be read once the fragment is attached;
     * requireArguments throws if no bundle was supplied.
     */
    private val args: IdImageAndVideoFragmentArgs by lazy {
        IdImageAndVideoFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: IdImageAndVideoVM by viewModels()
    /**
     * Scoped to the nav_sim_swap graph, so every destination in that graph shares this instance,
     * unlike viewModel, which belongs to this fragment alone.
     */
    private val graphViewModel: SimSwapMainVM by navGraphViewModels(R.id.nav_sim_swap)

    override fun setupBinding(inflater: LayoutInflater): FragmentSimSwapIdImageAndVideoBinding {
        return FragmentSimSwapIdImageAndVideoBinding.inflate(inflater)
    }

    /**
     * Both cards are given their empty layout before the observers are attached, so they show
     * defaults until the view model emits a value.
     */
    override fun initViews() {
        initViewModelData()
        initEmptyIdImage()
        initEmptyVideo()
        initAction()
        observeData()
        onUploadImageIdClick()
        onUploadPersonalVideoClick()
        onDeleteIdImageClick()
        onDeleteVideoClick()
        onImageTermsClick()
        onVideoTermsClick()
    }

    private fun onImageTermsClick() {
        binding.idImage.info.setOnClickListener {
            viewModel.getIdImageTerms()
        }
    }

    private fun onVideoTermsClick() {
        binding.video.info.setOnClickListener {
            viewModel.getVideoTerms()
        }
    }

    /**
     * Null terms are ignored, so clearing the value in the view model after showing keeps the same
     * terms from opening the sheet twice.
     */
    private fun openIdImageTermsBottomSheet(terms: String?) {
        terms?.let {
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.id_image_info),
                TermsAndConditionsFragment(it)
            )
            viewModel.emptyIdImageTerms()
        }
    }

    /**
     * Same null-guarded show-then-clear sequence as the ID image terms, using the selfie video
     * title.
     */
    private fun openVideoTermsBottomSheet(terms: String?) {
        terms?.let {
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.selfie_video_info),
                TermsAndConditionsFragment(it)
            )
            viewModel.emptyVideoTerms()
        }
    }

    /**
     * Copies the navigation arguments into the shared view model so later destinations in the
     * graph can read them without their own arguments.
     */
    private fun initViewModelData() {
        graphViewModel.mobileNumber = args.mobileNumber
        graphViewModel.msisdnIdNumber = args.idNumber
    }

    /**
     * Deletion only happens after the user confirms the dialog; dismissing it leaves the
     * attachment in place.
     */
    private fun onDeleteIdImageClick() {
        binding.idImage.delete.setOnClickListener {
            openConfirmationDialog(
                getString(R.string.are_you_sure_you_want_to_delete_the_attachment),
                confirmMsg =  getString(R.string.delete_attachment),
            ) {
                viewModel.deleteIdImage()
            }
        }
    }

    private fun onDeleteVideoClick() {
        binding.video.delete.setOnClickListener {
            openConfirmationDialog(
                getString(R.string.are_you_sure_you_want_to_delete_the_attachment),
                confirmMsg =  getString(R.string.delete_attachment),
            ) {
                viewModel.deleteVideo()
            }
        }
    }

    /**
     * The video depends on the ID photo: with no idImageBase64 the tap only reports an error. A
     * tap while a video already exists does nothing, so the user must delete it first. The
     * RECORD_AUDIO permission is then checked. If it is granted, the lambda navigates at once;
     * otherwise audioPermissionRequest handles the answer.
     */
    private fun onUploadPersonalVideoClick() {
        binding.video.card.setOnClickListener {
            if (viewModel.idImageBase64 == null) {
                viewModel.setError(getString(R.string.enter_id_photo_first))
                return@setOnClickListener
            }

            if (viewModel.videoBase64.value != null) return@setOnClickListener

            PermissionsUtil.handlePermission(
                fragment = this,
                permission = android.Manifest.permission.RECORD_AUDIO,
                permissionRequest = audioPermissionRequest
            ) {
                navigateToCameraPersonalVideo()
            }
        }
    }

    /**
     * Ignored once an ID image exists; otherwise the CAMERA permission is checked. A grant
     * navigates directly, and a request is resolved by cameraPermissionRequest.
     */
    private fun onUploadImageIdClick() {
        binding.idImage.card.setOnClickListener {
            if (viewModel.idImageBase64 != null) return@setOnClickListener
            PermissionsUtil.handlePermission(
                fragment = this,
                permission = android.Manifest.permission.CAMERA,
                permissionRequest = cameraPermissionRequest
            ) {
                navigateToCameraIdImage()
            }
        }
    }

    /**
     * The result key tells the camera destination which saved-state entry to write its File into,
     * matching what observeData listens for.
     */
    private fun navigateToCameraIdImage() {
        navigateAnim(
            directions = IdImageAndVideoFragmentDirections.cameraIdImage(
                IMAGE_ID_RESULT_KEY
            )
        )
    }

    private fun navigateToCameraPersonalVideo() {
        navigateAnim(
            directions = IdImageAndVideoFragmentDirections.cameraPersonalVideo(
                PERSONAL_VIDEO_RESULT_KEY
            )
        )
    }

    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableButton)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        // Files returned by the camera screens through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<File>(
            IMAGE_ID_RESULT_KEY
        )?.also { liveData ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<File>(
                IMAGE_ID_RESULT_KEY
            )
            // Each returned photo file is sent to getIdDetails, whose outcome reaches the UI
            // through the idDetails observer below.
            liveData.observe(viewLifecycleOwner) {
                viewModel.getIdDetails(it)
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<File>(
            PERSONAL_VIDEO_RESULT_KEY
        )?.also { liveData ->
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<File>(
                PERSONAL_VIDEO_RESULT_KEY
            )
            // Each returned video file is handed to the view model through setVideoValue.
            liveData.observe(viewLifecycleOwner) {
                viewModel.setVideoValue(it)
            }
        }
        // These two observers decide which layout each card shows, so any change to idDetails or
        // videoBase64 redraws its card.
        viewModel.idDetails.observe(viewLifecycleOwner, ::bindIdDetails)
        viewModel.videoBase64.observe(viewLifecycleOwner, ::bindVideo)
        viewModel.idImageTerms.observe(viewLifecycleOwner, ::openIdImageTermsBottomSheet)
        viewModel.videoTerms.observe(viewLifecycleOwner, ::openVideoTermsBottomSheet)

    }

    /**
     * A null value, for example before any capture, restores the empty upload layout.
     */
    private fun bindIdDetails(idDetails: IdDetails?) {
        idDetails?.let {
            initFilledIdImage(it)
        } ?: run { initEmptyIdImage() }
    }

    private fun initEmptyIdImage(){
        binding.idImage.apply {
            label.text = getString(R.string.id_upload)
            label.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_primary_color))
            description.text = getString(R.string.id_image_description)
            image.loadImage(R.drawable.ic_upload_id_image_sim_swap)
            uploadText.text = getString(R.string.id_upload)
            uploadSubText.visible(false)
            info.text = getString(R.string.id_image_info)
            delete.showOrHide(false)
        }
    }

    /**
     * Only the image, file name, size line and delete icon change, while label, description and
     * info keep their empty-layout text. If viewModel.idImageFile is null, nothing is redrawn.
     */
    private fun initFilledIdImage(idDetails: IdDetails){
        viewModel.idImageFile?.let { file ->
            binding.idImage.apply {
                image.loadImage(R.drawable.ic_filled_id_image_sim_swap)
                uploadText.text = file.name
                uploadSubText.visible()
                // The size line is the attachment_with_size string formatted with the value
                // getSizeInKp returns for the captured file.
                uploadSubText.text = getString(R.string.attachment_with_size, file.getSizeInKp())
                delete.showOrHide()
            }
        }
    }

    private fun initEmptyVideo(){
        binding.video.apply {
            label.text = getString(R.string.selfie_video)
            description.text = getString(R.string.selfie_video_description)
            image.loadImage(R.drawable.ic_upload_selfie_video_sim_swap)
            uploadText.text = getString(R.string.start_recording)
            uploadSubText.visible(false)
            info.text = getString(R.string.selfie_video_info)
            delete.showOrHide(false)
        }
    }

    /**
     * Filled only when viewModel.videoFile is non-null, mirroring initFilledIdImage for the video
     * card.
     */
    private fun initFilledVideo(){
        viewModel.videoFile?.let { file ->
            binding.video.apply {
                image.loadImage(R.drawable.ic_filled_video_sim_swap)
                uploadText.text = file.name
                uploadSubText.visible()
                uploadSubText.text = getString(R.string.attachment_with_size, file.getSizeInKp())
                delete.showOrHide()
            }
        }
    }

    /**
     * Any non-null value shows the filled video card, and the string's content itself is not used.
     */
    private fun bindVideo(orderId: String?) {
        orderId?.let {
            initFilledVideo()
        } ?: run { initEmptyVideo() }
    }

    /**
     * True shows the loading view and hides the scroll content and action bar, while false does
     * the reverse. onLoadingShown runs after either case.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(loading)
            binding.scroll.visible(!loading)
            binding.action.root.visible(!loading)
            viewModel.onLoadingShown()
        }
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    /**
     * Drives the spinner inside the verify button rather than the full-screen loading view.
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * Not null-guarded, because the observer's parameter type is non-null Boolean.
     */
    private fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.verify)
            setOnClickListener {
                navigateToIdDetailsInfo()
            }
        }
    }

    /**
     * The values are read at tap time and stored in the graph-scoped view model, which is how the
     * next destination receives the ID details, image and video.
     */
    private fun navigateToIdDetailsInfo() {
        graphViewModel.idDetails = viewModel.idDetails.value
        graphViewModel.idImageBase64 = viewModel.idImageBase64
        graphViewModel.videoBase64 = viewModel.videoBase64.value
        navigateAnim(directions = IdImageAndVideoFragmentDirections.idDetailsInfo())
    }

    /**
     * Shown after the camera permission is refused; confirming opens the app's permission
     * settings, where the user can grant it.
     */
    private fun showCameraPermissionDialog() {
        val title: String = this.getString(R.string.app_name)
        val body: String = this.getString(R.string.allow_camera_permissions_settings)
        openConfirmationDialog(
            titleMsg = body,
            headerMsh = title
        ) { PermissionsUtil.openPermissionSettings(this) }
    }

    /**
     * Same as the camera dialog, with text about camera and audio permission, used when the audio
     * request is refused.
     */
    private fun showAudioPermissionDialog() {
        val title: String = this.getString(R.string.app_name)
        val body: String = this.getString(R.string.allow_camera_audio_permissions_settings)
        openConfirmationDialog(
            titleMsg = body,
            headerMsh = title
        ) { PermissionsUtil.openPermissionSettings(this) }
    }

    /**
     * Created in a property initializer, so the launcher exists from construction, before any
     * click can launch it. Activity result registration must happen before the fragment starts.
     */
    private val cameraPermissionRequest: ActivityResultLauncher<String> =
        PermissionsUtil.generatePermissionRequest(
            fragment = this,
            onSuccess = {
                navigateToCameraIdImage()
            },
            onFailure = {
                showCameraPermissionDialog()
            }
        )

    /**
     * Grant leads to the video camera screen; refusal shows the audio settings dialog.
     */
    private val audioPermissionRequest: ActivityResultLauncher<String> =
        PermissionsUtil.generatePermissionRequest(
            fragment = this,
            onSuccess = {
                navigateToCameraPersonalVideo()
            },
            onFailure = {
                showAudioPermissionDialog()
            }
        )

    /**
     * The keys link each camera destination's saved-state write to the matching getLiveData call
     * in observeData.
     */
    companion object {
        const val IMAGE_ID_RESULT_KEY: String = "imageIdResult"
        const val PERSONAL_VIDEO_RESULT_KEY: String = "personalVideoResult"
    }
}
