/*
 * A guest screen where the user picks an ID type from a list and, for position 0, supplies an ID
 * photo, a personal video and agreement to the terms before continuing. The view model's LiveData
 * drives the screen: observers rebuild the list, show or hide the extra rows, recompute whether
 * the action button is enabled, play timed progress counters and navigate. The camera screens hand
 * their files back through the current back stack entry's SavedStateHandle, and those files are
 * passed to the view model. One-shot events are cleared after handling by calling the view model's
 * empty or onErrorShown methods, so they are not replayed when the view is observed again.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubNewRequestIdTypeBinding
import ac.jawwal.info.dialog.disconnection_types.DisconnectionTypesAdapter
import ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel.SubNewRequestIdTypeVM
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.changeBackground
import ac.jawwal.info.utils.BindingAdapters.progressAnim
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.widget.BottomSheet

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubNewRequestIdTypeFragment : BaseFragment<FragmentSubNewRequestIdTypeBinding>() {
    /**
     * Created only once idTypes emits a list; until then notifyAdapter does nothing.
     */
    private var adapter: DisconnectionTypesAdapter? = null
    /**
     * Built from the terms text; tapping the terms link does nothing while this is null.
     */
    private var termsFragment: TermsAndConditionsFragment? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires; access counts as granted only if every requested
     * permission came back true.
     */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.isNotEmpty() && permissions.entries.all { it.value }
            // An empty result map, as from an interrupted request, does not count as granted.
            if (granted) {
                actionOpenCamera()
            } else {
                // On denial, the confirm action of the dialog sends the user to the app's
                // permission settings.
                openConfirmationDialog(getString(R.string.allow_camera_audio_permissions_settings)) {
                    PermissionsUtil.openPermissionSettings(this)
                }
            }
        }

    private val viewModel: SubNewRequestIdTypeVM by appViewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestIdTypeBinding =
        FragmentSubNewRequestIdTypeBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        initIdImage()
        initPersonalVideo()
        onTermsClick()
        initAction()
    }

    override fun emptyData() {
        viewModel.emptyData()
    }

    /**
     * Both CAMERA and RECORD_AUDIO must already be granted to skip the request; if either is
     * missing, both are requested again.
     */
    private fun openCamera() {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            requireContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            actionOpenCamera()
        } else {
            requestCameraPermission()
        }
    }

    private fun actionOpenVideo() {
        navigateAnim(SubNewRequestIdTypeFragmentDirections.cameraPersonalVideo())
    }

    private fun actionOpenCamera() {
        navigateAnim(SubNewRequestIdTypeFragmentDirections.cameraIdImage())
    }

    /**
     * A null event is ignored. True starts a counter that advances on fixed 80 ms delays and does
     * not follow any real upload: one delay before the loop plus 99 inside gives 100 × 80 = 8000
     * ms from 1% to 100%.
     */
    fun startImageLoading(startImageLoading: Boolean?) {
        startImageLoading?.let { loading ->
            if (loading) {
                lifecycleScope.launch {
                    val idImageLoadingBinding = binding.idImageLoading
                    idImageLoadingBinding.root.visible(true)

                    val progressBar = idImageLoadingBinding.progressBar
                    val progressText = idImageLoadingBinding.progressText

                    progressBar.max = 100
                    progressBar.progress = 1
                    delay(80)
                    // The bar stays one step ahead of the label; at 1% the bar is set to 2, and at
                    // 100% the bar keeps the 100 set on the previous step.
                    for (currentProgress in 1..100) {
                        progressText.text = "$currentProgress%"
                        progressText.setGradientTextColor()

                        if (currentProgress < 100) {
                            progressBar.progress = currentProgress + 1
                            delay(80)
                        }
                    }
                    // The loading row is not hidden here; it stays visible until a false event
                    // arrives.
                    progressBar.progressAnim(0)
                }
            } else {
                binding.idImageLoading.root.visible(false)
            }
            // Cleared right after the coroutine is launched, not after it finishes, so the event
            // does not replay on re-observation while the counter runs.
            viewModel.emptyIdImageLoading()
        }
    }

    /**
     * Same counter as the ID image but with 30 ms steps, about 100 × 30 = 3000 ms in total; unlike
     * the image counter, it also reports false to the view model when it finishes.
     */
    fun startVideoLoading(startVideoLoading: Boolean?) {
        startVideoLoading?.let { isVideoLoading ->
            if (isVideoLoading) {
                lifecycleScope.launch {
                    val videoLoadingBinding = binding.personalVideoLoading
                    videoLoadingBinding.root.visible(true)

                    val progressBar = videoLoadingBinding.progressBar
                    val progressText = videoLoadingBinding.progressText

                    progressBar.max = 100
                    progressBar.progress = 1

                    delay(30)
                    for (currentProgress in 1..100) {
                        progressText.text = "$currentProgress%"
                        progressText.setGradientTextColor()

                        if (currentProgress < 100) {
                            progressBar.progress = currentProgress + 1
                            delay(30)
                        }
                    }
                    progressBar.progressAnim(0)
                    viewModel.setPersonalVideoLoading(false)
                }
            } else {
                binding.personalVideoLoading.root.visible(false)
            }
            viewModel.emptyPersonalVideoLoading()
        }
    }

    private fun requestCameraPermission() {
        // The result map for these two permissions is handled by cameraPermissionRequest.
        cameraPermissionRequest.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        )
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.follow_up)
            setOnClickListener {
                // For a Palestinian ID, the view model checks the image, and navigation to auto
                // fill happens later through navigateToNext; any other ID type goes straight to
                // manual fill.
                if (viewModel.isPalestinianId) {
                    viewModel.ekycCheckImage()
                    viewModel.isAutoFill = true
                } else {
                    viewModel.isAutoFill = false
                    navigateAnim(SubNewRequestIdTypeFragmentDirections.subNewRequestManualFill())
                }
            }
        }
    }

    /**
     * Each non-null emission replaces the terms sheet; null keeps the previous one.
     */
    fun initTermsFragment(terms: String?) {
        terms?.let {
            termsFragment = TermsAndConditionsFragment(it)
        }
    }

    private fun onTermsClick() {
        binding.termsAndConditions.apply {
            // The check icon and the "agree to" label both toggle the same flag, so either tap
            // flips the checkbox.
            isChecked.setOnClickListener { viewModel.changeIsTermsChecked() }
            agreeTo.setOnClickListener { viewModel.changeIsTermsChecked() }
            termsAndConditions.setOnClickListener {
                termsFragment?.let { terms ->
                    BottomSheet.show(
                        childFragmentManager,
                        getString(R.string.termsAndCondition),
                        terms
                    )
                }
            }
        }
    }

    private fun initIdImage() {
        binding.idImage.apply {
            text.setText(getString(R.string.id_image_2))
            text.hint = getString(R.string.id_image_2)
            root.setOnClickListener { openCamera() }
        }
    }

    private fun initPersonalVideo() {
        binding.personalVideo.apply {
            text.setText(getString(R.string.personal_video))
            root.setOnClickListener {
                // The video can only be recorded after an ID image exists; otherwise an error
                // dialog is shown.
                if (viewModel.idImage.value != null)
                    actionOpenVideo()
                else
                    showError(getString(R.string.enter_id_image_first))
            }
        }
    }

    private fun observeData() {
        viewModel.apply {
            //RV
            idTypes.observe(viewLifecycleOwner) { initAdapter(it) }
            // selectedPosition has a second observer below; one updates the list highlight and the
            // other toggles the rows and the button.
            selectedPosition.observe(viewLifecycleOwner) { notifyAdapter(it) }

            //views
            selectedPosition.observe(viewLifecycleOwner) { showViews(it) }
            isTermsChecked.observe(viewLifecycleOwner) {
                notifyIsTermsChecked()
                setActionEnable()
            }
            terms.observe(viewLifecycleOwner) { initTermsFragment(it) }
            idImage.observe(viewLifecycleOwner) { setIdImage(it) }
            personalVideo.observe(viewLifecycleOwner) { setPersonalVideo(it) }

            //navigate
            navigateToNext.observe(viewLifecycleOwner) { navigateToAutoFill(it) }

            //loading
            loading.observe(viewLifecycleOwner) { isLoading(it) }
            animationLoading.observe(viewLifecycleOwner) { isAnimationLoading(it) }
            //error
            error.observe(viewLifecycleOwner) { showError(it) }

            //animation loading
            idImageLoading.observe(viewLifecycleOwner) { startImageLoading(it) }
            personalVideoLoading.observe(viewLifecycleOwner) { startVideoLoading(it) }
        }

        // Results handed back from the camera screens
        with(findNavController()) {

            // The value is copied into the LiveData and then removed from the handle, so a
            // returned file reaches this view once and is not redelivered the next time the view
            // is created.
            currentBackStackEntry?.savedStateHandle?.getLiveData<File>("result")
                ?.apply {
                    currentBackStackEntry?.savedStateHandle?.remove<File>("result") }
                ?.observe(this@SubNewRequestIdTypeFragment.viewLifecycleOwner) { file ->
                viewModel.getIdDetails(file)
            }

            // Same consume-once handling for the video file returned by the personal video camera
            // screen.
            currentBackStackEntry?.savedStateHandle?.getLiveData<File>("personalVideo")
                ?.apply { currentBackStackEntry?.savedStateHandle?.remove<File>("personalVideo") }
                ?.observe(this@SubNewRequestIdTypeFragment.viewLifecycleOwner) { file ->
                viewModel.setPersonalVideo(file)
            }
        }
    }

    /**
     * Any non-null value navigates, including false; the event is cleared before navigating so
     * returning to this screen does not trigger it again.
     */
    fun navigateToAutoFill(navigateToAutoFill: Boolean?) {
        navigateToAutoFill?.let {
            viewModel.emptyNavigateToNext()
            navigateAnim(SubNewRequestIdTypeFragmentDirections.subNewRequestAutoFill())
        }
    }

    fun isAnimationLoading(loading: Boolean?) {
        loading?.let { binding.action.button.setLoading(it, false) }
    }

    fun isLoading(loading: Boolean?) {
        loading?.let { binding.loading.root.visible(it) }
    }

    /**
     * The error is cleared once its dialog opens, so it is not shown a second time on
     * re-observation.
     */
    fun showError(error: String?) {
        error?.let {
            openErrorDialog(it)
            viewModel.onErrorShown()
        }
    }

    /**
     * Only position 0 shows the image, video and terms rows; for example, position 1 hides all
     * three.
     */
    fun showViews(selected: Int?) {
        selected?.let {
            val isPalestinianSelected = it == 0
            binding.apply {
                setActionEnable()
                idImage.root.visible(isPalestinianSelected)
                personalVideo.root.visible(isPalestinianSelected)
                termsAndConditions.root.visible(isPalestinianSelected)
            }
        }
    }

    /**
     * Accepts null as well as a value, then recomputes the button state because the image is one
     * of its conditions.
     */
    fun setIdImage(idImage: String?) {
        binding.idImage.changeBackground(requireContext(), idImage)
        setActionEnable()
    }

    /**
     * Like setIdImage, the video is passed on as received and the button state is recomputed.
     */
    fun setPersonalVideo(video: String?) {
        binding.personalVideo.changeBackground(requireContext(), video)
        setActionEnable()
    }

    private fun notifyIsTermsChecked() {
        // Leaves the icon unchanged while the flag has no value yet.
        viewModel.isTermsChecked.value?.let {
            binding.termsAndConditions.isChecked.setImageResource(
                if (it) R.drawable.ic_checked_terms
                else R.drawable.ic_un_checked_terms
            )
        }
    }

    /**
     * Requires selectedPosition to already hold a value. Example: Palestinian ID, terms checked,
     * image set, video null gives false; a non-Palestinian ID at position 2 gives true whatever
     * the terms or files; position -1 always disables the button.
     */
    private fun setActionEnable() {
        val isActionEnabled =
            (((viewModel.isTermsChecked.value ?: false) && viewModel.idImage.value != null && viewModel.personalVideo.value != null) || !viewModel.isPalestinianId) && (viewModel.selectedPosition.value!! != -1)

        binding.action.button.isEnable(isActionEnabled)
    }

    /**
     * Set up RV
     */
    fun initAdapter(list: List<DisconnectionType>?) {
        // The starting highlight comes from the current selectedPosition, or 0 if it has none. A
        // click reports the position to the view model, and the change returns through
        // selectedPosition to notifyAdapter.
        list?.let {
            adapter = DisconnectionTypesAdapter(
                it,
                viewModel.selectedPosition.value ?: 0
            ) { position -> viewModel.selectIdType(position) }
            binding.idTypesList.adapter = adapter
        }
    }

    fun notifyAdapter(selectedPosition: Int) {
        // Does nothing if the adapter has not been built yet.
        adapter?.updateSelectedPosition(selectedPosition)
    }
}
