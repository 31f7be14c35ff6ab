/*
 * Adds and removes a Blurry overlay on a ViewGroup, offered both as extensions and as
 * addBlurOf/removeBlurOf functions for Java callers.
 */
package ac.jawwal.info.utils

import android.view.ViewGroup

import jp.wasabeef.blurry.Blurry

object BlurUtil {
    fun ViewGroup.addBlur() {
        // Exceptions from Blurry are printed and swallowed, never rethrown.
        try {
            context?.let { c ->
                Blurry
                    .with(c)
                    .radius(10)
                    .sampling(8)
                    .onto(this)
            }
        }catch (e:Exception){e.printStackTrace()}

    }

    fun ViewGroup.removeBlur() {
        Blurry.delete(this)
    }
    @JvmName("addBlurOf") fun addBlur(view: ViewGroup) = view.addBlur()
    @JvmName("removeBlurOf") fun removeBlur(view: ViewGroup) = view.removeBlur()
}
