/*
 * Lets the user record a video, stores it through a fragment-scoped view model and returns the
 * stored file to the screen that opened it. A tap on capture opens the device camera through
 * VideoManager, and the returned uri goes to saveVideo. That call also gets a callback that tells
 * the app-level SubNewRequestIdTypeVM the personal video is loading. The loading and videoFile
 * LiveData then drive the overlay and the way back.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCameraPersonalVideoBinding
import ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel.CameraPersonalVideoVM
import ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel.SubNewRequestIdTypeVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.photo.VideoManager
import android.view.LayoutInflater
import androidx.fragment.app.viewModels

/**
 * Same string as the default resultKey used by the args and directions classes.
 */
const val PERSONAL_VIDEO = "personalVideo"

/**
 * Records the personal video with the device's video capture, saves it through the view model and
 * hands the file back to the previous screen under args.resultKey.
 */
class CameraPersonalVideoFragment : BaseFragment<FragmentCameraPersonalVideoBinding>() {

    /**
     * Lazy, so requireArguments runs on first use in initViews rather than while the fragment is
     * being constructed.
     */
    private val args by lazy { CameraPersonalVideoFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: CameraPersonalVideoVM by viewModels()
    /**
     * Unlike viewModel, this one comes from appViewModels and is not tied to this fragment's
     * scope.
     */
    private val idTypeViewModel: SubNewRequestIdTypeVM by appViewModels()
    private val video = VideoManager.from(this)

    override fun setupBinding(inflater: LayoutInflater) = FragmentCameraPersonalVideoBinding.inflate(inflater)

    override fun initViews() {
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.capture.setOnClickListener {
            // Only the uri from the capture callback is used; the other two values are ignored.
            video.openCamera().action({ uri, _, _ ->
                viewModel.saveVideo(uri) { idTypeViewModel.setPersonalVideoLoading() }
            })
        }
        // Null emissions are skipped, so the overlay keeps its last shown or hidden state.
        viewModel.loading.observe(viewLifecycleOwner) { it?.let { loading -> binding.loading.root.visible(loading) } }
        viewModel.videoFile.observe(viewLifecycleOwner) { file ->
            file ?: return@observe
            // The result is set before popping so the previous entry already holds it when it
            // resumes; with no previous entry the set is skipped but the pop still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(args.resultKey, file)
            findNavController().popBackStack()
        }
    }
}
