/*
 * Enables or disables views and theme-aware progress buttons, tints button icons from the current
 * theme, and adds a debounced click listener. Plain views mark their state with alpha 0.5 or 1.0
 * alongside isEnabled. ProgressButton.enable, disable and isEnable dispatch on themeMode to one of
 * three private helpers, which set isEnabled and then apply the matching style.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.utils.theme.ThemeMode
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColorStateList
import ac.jawwal.info.widget.ProgressButton

import android.os.SystemClock
import android.view.View

import com.google.android.material.button.MaterialButton

fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

fun View.enable() {
    isEnabled = true
    alpha = 1.0f
}

fun View.isEnable(value: Boolean = true) {
    isEnabled = value
    alpha = if (value) 1.0f else 0.5f
}

/**
 * This reads state from alpha rather than isEnabled, so it only matches isEnabled when these
 * helpers set both.
 */
fun View.isEnableView(): Boolean = alpha == 1.0f

fun View.clickWithDebounce(debounceTime: Long = 1200L, action: (() -> Unit)) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // A click within debounceTime ms of the last accepted click is dropped: with 1200 ms,
            // clicks at t, t+500 and t+1300 run the action at t and t+1300.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun MaterialButton.setSecondaryTintColor() {
    iconTint =
        ThemeUtil.getCurrentTheme(this.context).secondarySolidColor.hex.toColorStateList("")
}

fun MaterialButton.setPrimaryTintColor() {
    iconTint =
        ThemeUtil.getCurrentTheme(this.context).primarySolidColor.hex.toColorStateList("")
}

private fun ProgressButton.isEnableSecondaryButton(value: Boolean = true) {
    isEnabled = value
    if (value) enableSecondaryButton() else disableButton()
}

private fun ProgressButton.isEnablePrimaryButton(value: Boolean = true) {
    isEnabled = value
    if (value) enablePrimaryButton() else disableButton()
}

private fun ProgressButton.isEnableLoginButton(value: Boolean = true) {
    isEnabled = value
    if (value) enableSecondaryButton() else disableLoginButton()
}

fun ProgressButton.enable() = isEnable(true)

fun ProgressButton.disable() = isEnable(false)

fun ProgressButton.isEnable(value: Boolean = true) {
    // A themeMode value that matches none of the three modes leaves the button unchanged.
    when (this.themeMode.value) {
        ThemeMode.DEFAULT.value -> {
            isEnablePrimaryButton(value)
        }

        ThemeMode.SECONDARY.value -> {
            isEnableSecondaryButton(value)
        }

        ThemeMode.LOGIN.value -> {
            isEnableLoginButton(value)
        }
    }
}
