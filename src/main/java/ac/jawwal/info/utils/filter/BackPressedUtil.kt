/*
 * Wraps a lambda in a back-press callback that starts disabled, so the owner must enable it.
 */
package ac.jawwal.info.utils.filter

import androidx.activity.OnBackPressedCallback

class BackPressedUtil(isBackPressed: () -> Unit) {

    val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isBackPressed()
        }
    }
}
