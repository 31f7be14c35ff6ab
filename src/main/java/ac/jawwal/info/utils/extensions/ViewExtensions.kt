/*
 * Layout extensions that apply colors, mirroring and end padding based on whether the locale is
 * Arabic, plus a top-margin setter.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Utils

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

fun ConstraintLayout.setBackgroundColorRes(colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun View.rotationVerticalRtl() {
    val isArabic = LocaleManager.isArabic()
    // A 180° turn about the Y axis mirrors the view horizontally.
    rotationY = if (isArabic) 180f else 0f
}

fun View.updatePaddingEnd(padding: Int) {
    val isArabic = LocaleManager.isArabic()
    val dpPadding = padding
    // The end side is left in Arabic and right otherwise. The start side is always zeroed, and the
    // value is applied unconverted as pixels.
    setPadding(
        if (isArabic) dpPadding else 0,
        paddingTop,
        if (isArabic) 0 else dpPadding,
        paddingBottom
    )
}

// set margin top for view
fun View.setMarginTop(margin: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        // The margin is converted through Utils.getDp, and the other three margins are reset to
        // zero. Views whose params lack margins are left unchanged.
        params.setMargins(0, Utils.getDp(margin).toInt(),0, 0)
        requestLayout()
    }
}
