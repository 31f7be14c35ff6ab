/*
 * Lets a fragment open one document through the system OpenDocument picker, limited to the given
 * MIME types, and returns its URI. The type list is fixed at construction. Results reach the
 * callbacks set through action.
 */
package ac.jawwal.info.utils.extensions.photo

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class ImageVideoGalleryManager private constructor(
    fragment: WeakReference<Fragment>,
    mimeType: List<MimeType>? = null,
) {

    private var callback: (uri: Uri) -> Unit = {}
    private var failedCallback: () -> Unit = {}
    /**
     * This is null when no types were given, so openGallery falls back to all images and videos.
     */
    private val mimes = mimeType?.map { it.mime }?.toTypedArray()
    private val camera = fragment.get()
        ?.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                callback.invoke(uri)
            } else {
              failedCallback.invoke()
            }
        }

    fun openGallery(): ImageVideoGalleryManager {
        // The picker shows documents that match any pattern in the array.
        camera?.launch(mimes ?: arrayOf("image/*", "video/*"))

        return this
    }

    fun action(callback: (uri: Uri) -> Unit, failedCallback: () -> Unit = {}) {
        this.callback = callback
        this.failedCallback = failedCallback
    }

    companion object {
        fun from(fragment: Fragment, mimeTypes: List<MimeType>? = null) = ImageVideoGalleryManager(WeakReference(fragment), mimeTypes)
    }
}
