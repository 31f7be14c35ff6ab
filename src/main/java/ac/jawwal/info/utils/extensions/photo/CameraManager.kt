/*
 * Takes a photo with the system camera for a fragment and reports the photo's URI along with size
 * checks on the saved file. The camera launcher is registered when the manager is built, so from()
 * must run early in the fragment's lifecycle, as AndroidX requires. openCamera creates a temporary
 * cache file, exposes it through a FileProvider URI and starts the capture. The result handler
 * passes that URI and the file's size flags to the callbacks set through action.
 */
package ac.jawwal.info.utils.extensions.photo

import ac.jawwal.info.utils.extensions.isTooBig
import ac.jawwal.info.utils.extensions.isValidSize
import android.net.Uri
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.lang.ref.WeakReference

class CameraManager private constructor(
    private val fragment: WeakReference<Fragment>
) {

    private var callback: ((uri: Uri?, isValidImage: Boolean, isToBig: Boolean) -> Unit)? = null
    private var failedCallback: (() -> Unit)? = null
    private var latestTmpUri: Uri? = null // Tracks the latest image URI.
    private var tmpFile: File? = null
    /**
     * This is null if the fragment was already collected at construction, and then openCamera
     * launches nothing.
     */
    private val camera = fragment.get()
        ?.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            Log.d("TAG", "grantResults: $saved ")
            if (saved) {
                // A null tmpFile makes both flags false because of the == true comparisons.
                callback?.invoke(latestTmpUri, tmpFile?.isValidSize == true, tmpFile?.isTooBig == true)
            } else {
                failedCallback?.invoke()
            }
        }

    /**
     * Returns a new URI to store the captured image.
     */
    private fun getTmpFileUri(): Uri? {
        val tmpFile =
            File.createTempFile(
                "tmp_image_file_" + System.currentTimeMillis(),
                ".png", fragment.get()?.requireActivity()?.cacheDir
            ).apply {
                createNewFile()
                // The file stays in the cache directory until the VM exits.
                deleteOnExit()
            }
        this.tmpFile = tmpFile

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest.
        return fragment.get()?.requireActivity()?.applicationContext?.let {
            FileProvider.getUriForFile(
                it,
                it.packageName + ".provider",
                tmpFile
            )
        }
    }

    fun openCamera(): CameraManager {
        // The !! throws if the fragment has been collected; launchWhenStarted waits until the
        // lifecycle is at least STARTED.
        fragment.get()?.lifecycleScope!!.launchWhenStarted {
            latestTmpUri = getTmpFileUri()
            camera?.launch(latestTmpUri)
        }

        return this
    }

    /**
     * Callbacks are read only when the result arrives, so they can be set after a chained
     * openCamera call.
     */
    fun action(callback: (uri: Uri?, isValidImage: Boolean, isToBig: Boolean) -> Unit, failedCallback: () -> Unit = {}) {
        this.callback = callback
        this.failedCallback = failedCallback
    }

    companion object {
        fun from(fragment: Fragment) = CameraManager(WeakReference(fragment))
    }
}
