package ac.jawwal.info.ui.guest.sub_new_request_id_type.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCameraIdImageBinding
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.findNavController
import ac.jawwal.info.utils.extensions.photo.CameraManager
import android.net.Uri
import android.view.LayoutInflater
import java.io.File

/**
 * Takes the ID image with the device camera, shows it for confirmation and hands the file back to
 * the previous screen under the resultKey argument.
 */
class CameraIdImageFragment : BaseFragment<FragmentCameraIdImageBinding>() {

    private val resultKey by lazy { requireArguments().getString("resultKey") ?: "result" }
    private val camera = CameraManager.from(this)
    private var imageFile: File? = null

    override fun setupBinding(inflater: LayoutInflater) = FragmentCameraIdImageBinding.inflate(inflater)

    override fun initViews() {
        binding.confirm.setText(R.string.confirm)
        binding.reTake.setText(R.string.retake)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.capture.setOnClickListener { takePicture() }
        binding.reTake.setOnClickListener { takePicture() }
        binding.confirm.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(resultKey, imageFile)
            findNavController().popBackStack()
        }
        showImage(null)
    }

    private fun takePicture() {
        camera.openCamera().action({ uri, _, _ -> uri?.let(::showImage) })
    }

    private fun showImage(uri: Uri?) {
        imageFile = uri?.let {
            File(requireContext().cacheDir, "id_image_${System.currentTimeMillis()}.png").apply {
                requireContext().contentResolver.openInputStream(it)?.use { input -> outputStream().use(input::copyTo) }
            }
        }
        // Shows the copy that will be sent.
        binding.cameraLayout.image.loadImage(imageFile?.path, null)
        binding.cameraLayout.image.visible(uri != null)
        binding.capture.visible(uri == null)
        binding.confirm.visible(uri != null)
        binding.reTake.visible(uri != null)
    }
}
