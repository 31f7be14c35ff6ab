/*
 * Extension functions that style TextViews from the current theme and locale. Theme colors come
 * from hex strings parsed with Color.parseColor, and gradient shaders are sized to the measured
 * text. Left or right slots are chosen by whether the locale is Arabic, and amount-plus-unit
 * strings get separate font and size spans. Each call reads ThemeUtil and LocaleManager again, so
 * the result follows the theme and language in effect at that moment.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

// for gradient text color
fun TextView.setGradientTextColor(tileMode: Shader.TileMode = Shader.TileMode.MIRROR, isCorp: Boolean = false): LinearGradient {
    // The gradient runs from the view's top-left corner to (text width, text size). For example,
    // text measuring 200px wide at a 40px size gives a diagonal from (0,0) to (200,40), and the
    // tile mode repeats or mirrors it beyond that. In Arabic the two theme colors swap order.
    val gradient = LinearGradient(
        0f,
        0f,
        this.paint.measureText(this.text.toString()),
        this.textSize,
        intArrayOf(
            Color.parseColor(if (LocaleManager.isArabic()) ThemeUtil.getCurrentTheme(this.context).primarySolidColor.hex
            else ThemeUtil.getCurrentTheme(this.context).primaryButtonGradient1Color.hex),
            Color.parseColor(if (LocaleManager.isArabic()) ThemeUtil.getCurrentTheme(this.context).primaryButtonGradient1Color.hex
            else ThemeUtil.getCurrentTheme(this.context).primarySolidColor.hex),

            ),
        null, tileMode
    )
    // A paint shader takes precedence over the plain text color. The gradient is returned so
    // callers can keep or adjust it.
    this.paint.shader = gradient
    return gradient
}

fun TextView.setPrimaryTextColor() {
    this.setTextColor(Color.parseColor(ThemeUtil.getCurrentTheme(this.context).primarySolidColor.hex))
}
fun TextView.setSecondaryTextColor() {
    this.setTextColor(Color.parseColor(ThemeUtil.getCurrentTheme(this.context).secondarySolidColor.hex))
}
fun TextView.setSolidTextColor() {
    this.setTextColor(Color.parseColor(ThemeUtil.getCurrentTheme(this.context).primarySolidColor.hex))
}
fun TextView.setTextColorRes(colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

fun TextView.setStartDrawable(drawableRes: Int) {
    // In Arabic the drawable goes in the right slot and the left stays empty; other locales get
    // the reverse, so the icon sits where reading starts.
    this.setCompoundDrawablesWithIntrinsicBounds(
        if (!LocaleManager.isArabic()) drawableRes else 0,
        0,
        if (!LocaleManager.isArabic()) 0 else drawableRes,
        0
    )
}
fun TextView.setRemainingAmountWithUnit(
    text: String,
    context: Context,
    firstFont: Int,
    firstTextSize: Int,
    secondFont: Int,
    secondTextSize: Int
) {
    // Fonts are loaded through the context argument, while the pixel sizes come from the view's
    // own resources.
    val font1 = ResourcesCompat.getFont(context, firstFont)
    val font2 = ResourcesCompat.getFont(context, secondFont)
    val firstFontTextSize = resources.getDimensionPixelSize(firstTextSize)
    val secondFontTextSize = resources.getDimensionPixelSize(secondTextSize)
    val spannableString: Spannable = SpannableString(text)

    // For "25 GB" the index is 2, so "25" (0..2) gets the first font and size and "GB" (3..5) the
    // second. The space itself keeps the view's default style.
    val index = text.indexOf(" ")

    // the part before the first space is the amount, the rest is the unit
    if (index != -1) {
        spannableString.setSpan(CustomTypefaceSpan(font1), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(firstFontTextSize, false), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(CustomTypefaceSpan(font2), index + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(secondFontTextSize, false), index + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The text is assigned only when a space exists; without one the view keeps whatever text
        // it already had.
        this.text = spannableString
    }

}

fun TextView.changeFont(fontRes: Int) {
    val typeface = ResourcesCompat.getFont(context, fontRes)
    setTypeface(typeface)
}
