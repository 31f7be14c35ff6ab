/*
 * Keeps a password field's masking in step with an icon at its end edge. A touch released on the
 * icon flips isPasswordShown, and applyState then rewrites the input type, the icon and the cursor
 * from that flag. clear resets the text and the flag through the same path.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.R

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * A password field with an eye icon at its end: tapping the icon shows or hides the password.
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var isPasswordShown = false

    init {
        applyState()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // The hit zone counts the icon, its gap to the text and the end padding. For example,
            // 24 + 8 + 16 gives a 40 px zone measured from the end edge, which is the left side in
            // right-to-left layouts.
            val iconWidth = icon.bounds.width() + compoundDrawablePadding + if (isRtl) paddingLeft else paddingRight
            val onIcon = if (isRtl) event.x <= iconWidth else event.x >= width - iconWidth
            if (onIcon) {
                isPasswordShown = !isPasswordShown
                applyState()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** Empties the field and hides the password again. */
    fun clear() {
        setText("")
        isPasswordShown = false
        applyState()
    }

    private val isRtl get() = layoutDirection == LAYOUT_DIRECTION_RTL

    private fun applyState() {
        // Setting a password input type switches a TextView to a monospace face, so the current
        // face is saved here and restored after.
        val face = typeface
        inputType = InputType.TYPE_CLASS_TEXT or
            if (isPasswordShown) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        typeface = face
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isPasswordShown) R.drawable.ic_hide_password else R.drawable.ic_show_password, 0
        )
        // Puts the cursor after the last character; null text counts as length 0.
        setSelection(text?.length ?: 0)
    }
}
