/*
 * Extension helpers for theme code: night-mode detection, resource lookup by name, URL checks and
 * color-string parsing. The color helpers chain together: toColor checks the string with isHex,
 * optionally prefixes an alpha byte via withAlpha and percentToHex, and falls back to the default
 * string when either form fails to parse.
 */
@file:JvmName("ThemeUtilKt")

package ac.jawwal.info.utils.theme

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.util.Patterns
import android.view.View

import kotlin.math.roundToInt

fun Context.isDarkThemeOn(): Boolean {
    return resources.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun Context.findDrawableIdByName(name: String, defType: String = "drawable"): Int {
    return this.resources.getIdentifier(name, defType, this.packageName)
}

fun String.isValidUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

fun String.toColor(): Int {
    return Color.parseColor(this)
}

/**
 * True for anything Color.parseColor accepts, including color names, not only hex strings.
 */
fun String.isHex(): Boolean {
    return try {
        Color.parseColor(this)
        true
    } catch (e: Exception) {
        false
    }
}

fun String.toColorStateList(
    default: String,
    alpha: Int? = null
): ColorStateList = ColorStateList.valueOf(toColor(default, alpha))


/**
 * The default is never checked itself, so an unparseable default makes Color.parseColor throw
 * IllegalArgumentException.
 */
fun String.toColor(
    default: String,
    alpha: Int? = null
): Int {
    val color: String = if (isHex()) this else default
    val colorWithAlpha: String = if (alpha != null) color.withAlpha(alpha) else color

    return Color.parseColor(
        if (colorWithAlpha.isHex()) {
            colorWithAlpha
        } else {
            default
        }
    )
}

/**
 * Strings longer than seven characters, such as #AARRGGBB, drop their existing alpha pair first;
 * #FF0000 with 50 gives #80FF0000.
 */
fun String.withAlpha(alpha: Int): String =
    "#${percentToHex(alpha)}${
        substring(
            startIndex = if (length > 7) 3 else 1
        )
    }"

/**
 * Clamps to 0..100 and scales to a two-digit hex byte: 50 gives 127.5, rounded to 128, which is
 * 80.
 */
fun percentToHex(percentage: Int): String {
    return (percentage
        .coerceAtMost(100)
        .coerceAtLeast(0) / 100.0 * 255)
        .roundToInt()
        .toString(16)
        .padStart(2, '0')
        .uppercase()
}

fun View.setThemeGradient() {
    with(ThemeUtil) {
        val currentTheme = context.getCurrentTheme()
        val defaultTheme = ThemeUtil.defaultTheme
        this@setThemeGradient.setGradient(
            startColor = currentTheme.primaryButtonGradient1Color.hex,
            centerColor = currentTheme.primarySolidColor.hex,
            secondStartColor = defaultTheme.primaryButtonGradient1Color.hex,
            secondCenterColor = defaultTheme.primarySolidColor.hex
        )
    }
}
