/*
 * Lets a fragment pick one piece of content through the system GetContent picker and hands back
 * its URI. The launcher is registered at construction, so from() must run early in the fragment's
 * lifecycle. The callbacks set through action receive the result, or the failure callback runs
 * when nothing is picked.
 */
package ac.jawwal.info.utils.extensions.photo

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class GalleryManager private constructor(
    fragment: WeakReference<Fragment>
) {

    /**
     * Until action is called, results are dropped by these empty defaults.
     */
    private var callback: (uri: Uri) -> Unit = {}
    private var failedCallback: () -> Unit = {}
    private val camera = fragment.get()
        ?.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                callback.invoke(uri)
            } else {
              failedCallback.invoke()
            }
        }

    fun openGallery(inputType: String = "image/*"): GalleryManager {
        camera?.launch(inputType)

        return this
    }

    fun action(callback: (uri: Uri) -> Unit, failedCallback: () -> Unit = {}) {
        this.callback = callback
        this.failedCallback = failedCallback
    }

    companion object {
        fun from(fragment: Fragment) = GalleryManager(WeakReference(fragment))
    }
}
