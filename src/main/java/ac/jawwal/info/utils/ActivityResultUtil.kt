/*
 * Registers a fragment's start-for-result launcher that reduces the returned Intent to its data
 * Uri, passing it to onSuccess, or calls onFailure.
 */
package ac.jawwal.info.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object ActivityResultUtil {

    fun generateActivityResultLauncher(
        fragment: Fragment,
        onSuccess: (uri: Uri) -> Unit = {},
        onFailure: () -> Unit = {},
    ): ActivityResultLauncher<Intent> {
        // This must be called before the fragment is created, such as during initialization or
        // onAttach, or AndroidX throws.
        val launcher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result without a data Uri calls neither callback.
                result.data?.data?.let { uri ->
                    onSuccess(uri)
                }
            } else {
                onFailure()
            }
        }
        return launcher
    }

}
