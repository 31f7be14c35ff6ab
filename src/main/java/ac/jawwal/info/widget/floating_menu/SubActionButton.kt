/*
 * Builds a square, clickable sub-button for a floating menu. It either wraps a caller-supplied
 * view or assembles a rounded card holding an icon, followed by a one-line label. The nested
 * Builder gathers optional settings in its fields, and build() passes them all to the public
 * constructor. That constructor applies size, background, content and a debounced click action, in
 * that order.
 */
package ac.jawwal.info.widget.floating_menu

import ac.jawwal.info.R
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.extensions.clickWithDebounce
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

/**
 * Private, so instances come only through the secondary constructor; it delegates here with null
 * attrs and style 0.
 */
class SubActionButton private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(
        context: Context,
        contentView: View?,
        background: Drawable? = null,
        icon: Drawable? = null,
        image: String? = null,
        iconTint: Int? = null,
        text: String? = null,
        textColor: Int? = null,
        buttonSize: Int,
        action: (() -> Unit)? = null
    ) : this(context) {

        isClickable = true
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Width and height are both buttonSize pixels; a parent that adds this view with its own
        // LayoutParams replaces these.
        layoutParams = LayoutParams(buttonSize, buttonSize)

        // A null background leaves the layout's default background untouched.
        background?.let { setBackground(it) }

        // A non-null contentView wins; icon, tint, text, textColor and image are then ignored
        // entirely.
        if (contentView != null) {
            setContentView(contentView)
        } else {
            setActionView(icon, iconTint, text, textColor, image)
        }

        // The action is optional; with null, clicks still pass through the debounce but do
        // nothing.
        clickWithDebounce {
            action?.invoke()
        }
    }


    private fun setContentView(contentView: View) {
        // Turned off so taps on the child reach this layout's debounced click handler instead of
        // being consumed.
        contentView.isClickable = false
        addView(contentView)
    }

    private fun setActionView(
        icon: Drawable?, iconTint: Int?, text: String?, textColor: Int?, image: String?
    ) {
        val parent = CardView(context)

        val iconImageView = ImageView(context)
        iconImageView.isClickable = false
        iconImageView.setImageDrawable(icon)
        iconTint?.let { iconImageView.setColorFilter(it) }

        // Runs after the drawable is set, passing the same string for both string arguments, so
        // when both are given this call acts last on the view.
        if (!image.isNullOrEmpty()) {
            ThemeUtil.setImageFromTheme(iconImageView, image, image, false)
        }

        // Raw pixels, not dp: a 110×110 card whose radius of 55 (half of 110) rounds it into a
        // circle.
        val parentParams = LayoutParams(110, 110)
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_tiny)

        parent.addView(iconImageView)
        parent.radius = 55f
        addView(parent, parentParams)
        // 15 px on every side leaves an 80×80 area for the icon inside the 110 px card.
        iconImageView.setPadding(15, 15, 15, 15)

        val textView = TextView(context)
        textView.isClickable = false
        textView.text = text
        textView.maxLines = 1
        // Without a supplied color the label falls back to white.
        textView.setTextColor(textColor ?: Color.WHITE)
        // Utils.getDp(12) is used directly as a pixel size, hence COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getDp(12))
        textView.setPadding(0, 0, 0, 0)
        textView.textAlignment = TEXT_ALIGNMENT_CENTER
        addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    /**
     * Fluent builder; each setter stores one value and returns this, so calls can be chained in
     * any order before build().
     */
    class Builder(private val context: Context) {

        private var contentView: View? = null
        private var backgroundDrawable: Drawable? = null
        private var icon: Drawable? = null
        private var image: String? = null
        private var iconTint: Int? = null
        private var text: String? = null
        private var textColor: Int? = null
        /**
         * Default size is getDp(5) truncated to Int, used for both width and height.
         */
        private var buttonSize = Utils.getDp(5).toInt()
        private var onClickChangeListener: (() -> Unit)? = null

        fun setBackground(background: Drawable?): Builder {
            backgroundDrawable = background
            return this
        }

        /**
         * Resource-id overloads resolve the drawable immediately with the builder's context.
         */
        fun setBackground(background: Int): Builder {
            backgroundDrawable = ContextCompat.getDrawable(context, background)
            return this
        }

        fun setIcon(icon: Drawable?): Builder {
            this.icon = icon
            return this
        }

        fun setImageStr(image: String?): Builder {
            this.image = image
            return this
        }

        fun setAction(action: () -> Unit): Builder {
            onClickChangeListener = action
            return this
        }

        fun setIcon(resId: Int): Builder {
            icon = ContextCompat.getDrawable(context, resId)
            return this
        }

        /**
         * Writes the same field as setImageStr; whichever is called last wins.
         */
        fun setImage(image: String?): Builder {
            this.image = image
            return this
        }

        fun setIconTint(iconTint: Int): Builder {
            this.iconTint = iconTint
            return this
        }

        fun setIconTintResource(iconTintId: Int): Builder {
            // The color is resolved at call time, not when the button is built.
            iconTint = this.context.getColor(iconTintId)
            return this
        }

        fun setText(text: CharSequence?): Builder {
            // toString() turns any CharSequence into a plain String, so styling spans are dropped.
            this.text = text?.toString()
            return this
        }

        fun setText(text: Int): Builder {
            this.text = this.context.getString(text)
            return this
        }

        fun setTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        fun setTextColorResource(textColor: Int): Builder {
            this.textColor = this.context.getColor(textColor)
            return this
        }

        fun setButtonSize(buttonSize: Int): Builder {
            this.buttonSize = buttonSize
            return this
        }

        /**
         * Each call creates a new view from the current field values, so one Builder can produce
         * several buttons.
         */
        fun build(): SubActionButton = SubActionButton(
            context,
            contentView,
            backgroundDrawable,
            icon,
            image,
            iconTint,
            text,
            textColor,
            buttonSize,
            onClickChangeListener
        )
    }
}
