/*
 * Helpers that hide the soft keyboard and tint a progress bar from color strings. An invalid
 * string falls back to a default, and the alpha can be replaced by a percentage.
 */
package com.solvera.gateway.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import kotlin.math.roundToInt

object SolveRaUtil {
    fun closeSoftKeyboard(view: View) {
        // The keyboard is hidden only if the view accepts focus.
        if (view.requestFocus()) {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The JVM name keeps this from clashing with the extension below, which compiles to the same
     * signature.
     */
    @JvmName("setTintColorOf") fun setTintColor(view: ProgressBar, value: String, defaultValue: String) = view.setTintColor(value, defaultValue)

    fun ProgressBar.setTintColor(value: String, defaultValue:String) {
        if (value.isHex())
            indeterminateTintList = value.toColorStateList(defaultValue)
    }

    fun String.isHex() = try {
        Color.parseColor(this)
        true
    } catch (e: Exception) {
        false
    }

    fun String.toColorStateList (defaultValue: String, alpha: Int? = null) =
        ColorStateList.valueOf(toColor(defaultValue,alpha))

    fun String.toColor(defaultValue: String, alpha: Int? = null): Int {
        var color = if (isHex()) this else defaultValue
        if (alpha != null) color = color.withAlpha(alpha)
        // If defaultValue does not parse either, parseColor throws here.
        return Color.parseColor(if (color.isHex()) color else defaultValue)
    }

    fun String.withAlpha(alpha: Int): String {
        val a = alpha.percentToHex()
        // With "#FF0000" and alpha 50, this gives "#80FF0000". For a nine-character "#AARRGGBB",
        // the old alpha is dropped before the new one is added.
        return "#${a}${substring(if (length>7) 3 else 1)}"
    }

    /**
     * The value is clamped to 0..100 and scaled to 0..255. For example, 150 becomes "FF" and 50
     * rounds 127.5 to "80".
     */
    fun Int.percentToHex() = (0x0.coerceAtLeast(100.coerceAtMost(this)) / 100.0 * 0xFF)
        .roundToInt().toString(16).padStart(2, '0').uppercase()

}
