/*
 * Tints an image view with the current theme's secondary or primary solid color, passing the same
 * hex value as both tint arguments.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.utils.theme.ThemeUtil

import android.widget.ImageView

fun ImageView.setSecondaryTintColor() {
    val hexColor = ThemeUtil.getCurrentTheme(this.context).secondarySolidColor.hex
    ThemeUtil.setTintColor(this, hexColor, hexColor)
}

fun ImageView.setPrimaryTintColor() {
    val hexColor = ThemeUtil.getCurrentTheme(this.context).primarySolidColor.hex
    ThemeUtil.setTintColor(this, hexColor, hexColor)
}
