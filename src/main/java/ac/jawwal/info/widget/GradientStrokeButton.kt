package ac.jawwal.info.widget

import ac.jawwal.info.R
import ac.jawwal.info.databinding.WidgetGradientStrokeButtonButtonBinding
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeSecondaryBackground

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

class GradientStrokeButton @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {


    private val binding: WidgetGradientStrokeButtonButtonBinding by lazy {
        WidgetGradientStrokeButtonButtonBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * loadAttrs touches the binding, so the layout is inflated and styled before any public setter
     * runs.
     */
    init {
        loadAttrs()
    }

    private fun loadAttrs() {
        // Each value is read back by its id's position in this array via indexOf, so lookups must
        // use this same array.
        val attrIds = intArrayOf(
            android.R.attr.text,
            R.attr.pb_background,
            R.attr.pb_background_tint,
            R.attr.pb_text_color,
            R.attr.pb_progress_tint,
            R.attr.theme_mode
        )

        // Obtain the attributes from the AttributeSet
        val typedArray = context.obtainStyledAttributes(attrs, attrIds)

        // Retrieve the attribute values using their resource IDs
        val textAttr = typedArray.getText(attrIds.indexOf(android.R.attr.text))
        val textColorAttr =
            typedArray.getColorStateList(attrIds.indexOf(R.attr.pb_text_color))
        // -1 (0xFFFFFFFF, opaque white) stands for "not set", so a progress tint of exactly white
        // is never applied.
        val progressTintAttr = typedArray.getColor(attrIds.indexOf(R.attr.pb_progress_tint), -1)

        // Recycle the typed array to avoid memory leaks
        typedArray.recycle()

        binding.text.setText(textAttr)
        textColorAttr?.let { binding.text.setTextColor(it) }

        // Apply the button-specific attributes to the button
        binding.text.setSecondaryTextColor()
        if (progressTintAttr != -1) {
            binding.progress.setIndicatorColor(progressTintAttr)
        }

        // Root and parent both get the secondary background. changeThemeToCorp replaces both with
        // the gradient.
        binding.root.setThemeSecondaryBackground(100)
        binding.parent.setThemeSecondaryBackground(100)


    }

    /**
     * Takes a resolved color int, whereas setTint takes a color resource id.
     */
    fun setTextColor(@ColorInt textColor: Int) = binding.text.setTextColor(textColor)

    /**
     * Sets the background tint of the button.
     * @param color The color resource ID to be set as the background tint.
     */
    fun setTint(@ColorRes color: Int) =
        binding.parent.setBackgroundTintList(
            AppCompatResources.getColorStateList(
                context,
                color
            )
        )

    /**
     * Resource-id overload. The CharSequence overload below takes literal text.
     */
    fun setText(@StringRes text: Int) = binding.text.setText(text)

    fun setText(text: CharSequence) = binding.text.setText(text)

    /**
     * Sets the size of the text in the button.
     * @param unit The unit of the size.
     * @param size The size of the text.
     */
    fun setTextSize(unit: Int, size: Float) = binding.text.setTextSize(unit, size)


    /**
     * Returns the underlying button view.
     * @return The button view.
     */
    val button: View get() = binding.root

    /**
     * Sets the background resource of the button.
     * @param resid The resource ID of the background.
     */
    override fun setBackgroundResource(resid: Int) =
        button.setBackgroundResource(resid)

    /**
     * Switches both background layers to the corp gradient and the text to the secondary button
     * text color.
     */
    fun changeThemeToCorp() {
        setTextColor(ContextCompat.getColor(context, R.color.button_text_secondary))
        binding.root.setThemeGradientBackground(100, isCorp = true)
        binding.parent.setThemeGradientBackground(100, isCorp = true)
        binding.text.setTextColor(
            context.getColor(R.color.button_text_secondary)
        )
    }

}
