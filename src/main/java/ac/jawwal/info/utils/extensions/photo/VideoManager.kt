/*
 * Opens the system video capture screen from a fragment and passes the result to callbacks set by
 * the caller. from() builds the manager, and the constructor registers the result launcher, so it
 * must be called before the fragment reaches STARTED. action() stores the callbacks, and
 * openCamera() launches the capture intent. RESULT_OK sends the returned Uri and two size flags to
 * the success callback, and any other result code calls the failure callback.
 */
package ac.jawwal.info.utils.extensions.photo

import ac.jawwal.info.utils.extensions.isTooBig
import ac.jawwal.info.utils.extensions.isValidSize
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.lang.ref.WeakReference

class VideoManager private constructor(
    private val fragment: WeakReference<Fragment>
) {
    private var tmpFile: File? = null

    /**
     * The result lambda reads callback and failedCallback only when a result arrives, so setting
     * them later through action() still takes effect.
     */
    private val camera = fragment.get()?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            callback?.let { callback ->
                callback.invoke(
                    it.data?.data!!,
                    tmpFile?.isValidSize == true,
                    tmpFile?.isTooBig == true
                )
            }
        } else {
            failedCallback?.let { it() }
        }
    }

    private var failedCallback: (() -> Unit)? = null

    private var callback: ((Uri, Boolean, Boolean) -> Unit)? = null

    fun openCamera() = apply {
        // launchWhenStarted holds the launch until the fragment is at least STARTED, so an early
        // call only delays the camera.
        fragment.get()?.lifecycleScope!!.launchWhenStarted {
            Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                resolveActivity(fragment.get()?.requireContext()?.packageManager!!)
            }.also { camera?.launch(it) }
        }
    }

    fun action(callback: (Uri, Boolean, Boolean) -> Unit, failedCallback: () -> Unit = {}) {
        this.callback = callback
        this.failedCallback = failedCallback
    }

    companion object {
        fun from(
            fragment: Fragment
        ) = VideoManager(WeakReference(fragment))
    }
}
