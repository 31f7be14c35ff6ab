/*
 * A button that pairs a text label with a progress indicator and can shrink into a compact loading
 * state. Construction inflates the layout into this frame and styles it from XML attributes and
 * the current app theme. setLoading drives the loading state: collapse shrinks the background view
 * horizontally to the width of its height, fades the text out and the progress in, then fixes that
 * size in its layout params, and expand reverses it. The isLoading flag blocks clicks and repeated
 * collapses, and collapseAnim lets expand stop a collapse that is still running.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.R
import ac.jawwal.info.databinding.WidgetProgressButtonBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.AnimationUtils.fadInAnimation
import ac.jawwal.info.utils.AnimationUtils.fadOutAnimation
import ac.jawwal.info.utils.theme.ThemeMode
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setGradient
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeSecondaryBackground
import ac.jawwal.info.utils.theme.toThemeMode
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class ProgressButton @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Length of both the shrink and the grow animations when animate is true, in milliseconds.
         */
        const val ANIM_DURATION = 300L
        const val ANIM_NO_DURATION = 0L
        const val ANIM_SCALE_MAX = 1f
        /**
         * Subtracted from the height-to-width ratio, and also used as the lowest scale allowed.
         */
        const val ANIM_SCALE_OFFSET = 0.04f
        const val PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID
    }
    /**
     * Set true as soon as a collapse starts, and set false only when the expand animation ends, so
     * the button stays locked while it grows back.
     */
    var isLoading = false
        private set

    private var collapseAnim: ObjectAnimator? = null

    /**
     * Inflated and attached to this frame on first access, which happens during init through
     * loadAttrs.
     */
    private val binding by lazy {
        WidgetProgressButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * All scaling and resizing act on this inner background view, not on the frame itself.
     */
    val button: View
        get() {
            return binding.background
        }

    /**
     * Read from XML in loadAttrs; changing it later does not restyle the button.
     */
    var themeMode = ThemeMode.DEFAULT

    /**
     * Computed once, on first use, from the size at that moment, so later size changes are not
     * reflected. Example: height 48 and width 300 give 48/300.01 - 0.04 ≈ 0.12. A view not yet
     * measured (0 by 0) gives -0.04, which is raised to 0.04.
     */
    private val animScale by lazy {
        val scale = button.height / (button.width.toFloat() + 0.01f) - ANIM_SCALE_OFFSET
        scale.coerceAtLeast(ANIM_SCALE_OFFSET)
    }

    init {
        loadAttrs()
    }

    private fun loadAttrs() {
        val set = intArrayOf(
            android.R.attr.text,
            R.attr.pb_background,
            R.attr.pb_background_tint,
            R.attr.pb_text_color,
            R.attr.pb_progress_tint,
            R.attr.theme_mode
        )
        context.obtainStyledAttributes(attrs, set).apply {

            // Get attrs
            val text = getText(set.indexOf(android.R.attr.text))
            // A missing attribute yields null here, which both leaves the layout's own background
            // in place and allows the theme gradient further down.
            val background = getDrawable(set.indexOf(R.attr.pb_background))

            val backgroundTint =
                getColorStateList(set.indexOf(R.attr.pb_background_tint))
            val textColor =
                getColorStateList(set.indexOf(R.attr.pb_text_color))

            // -1 marks the tint as unset, so the indicator keeps its layout color.
            val progressTint =
                getColor(set.indexOf(R.attr.pb_progress_tint), -1)

            themeMode = getInt(set.indexOf(R.attr.theme_mode), ThemeMode.DEFAULT.value)
                .toThemeMode()
            // All values were already read into locals, so the typed array can be released before
            // they are applied.
            recycle()

            // Set attrs
            binding.text.text = text
            if (background != null) {
                binding.background.background = background
            }
            if (backgroundTint != null) {
                binding.background.backgroundTintList = backgroundTint
            }
            textColor?.let { binding.text.setTextColor(it) }
            if (progressTint != -1) {
                binding.progress.setIndicatorColor(progressTint)
            }

            // CLEAR fills the background with the card color and draws a 3-wide stroke in the
            // theme's primary color; the text and progress use that color too. toHexString gives
            // eight ARGB digits, so alpha is kept in the hex string.
            if (themeMode == ThemeMode.CLEAR) {
                val color = ContextCompat.getColor(context, R.color.cardBackground)
                val hexColor = "#" + Integer.toHexString(color)

                button.setGradient(
                    hexColor,
                    hexColor,
                    hexColor,
                    hexColor,
                    strokeWidth = 3,
                    strokeColor = Color.parseColor(ThemeUtil.getCurrentTheme(context).primarySolidColor.hex)
                )
                setTextColor(
                    Color.parseColor(ThemeUtil.getCurrentTheme(context).primarySolidColor.hex)
                )
                binding.progress.setIndicatorColor(
                    Color.parseColor(ThemeUtil.getCurrentTheme(context).primarySolidColor.hex)
                )
            } else if (background == null && themeMode != ThemeMode.NONE) {

                //App Theme Implementation
                setTheme(current = ThemeUtil.getCurrentTheme(context), default = ThemeUtil.getDefaultTheme())
            }
        }
    }

    /**
     * Wraps the listener so clicks are dropped while loading. Passing null still installs a
     * wrapper that does nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener { v ->
            if (!isLoading && l != null) {
                l.onClick(v)
            }
        }
    }

    /**
     * true shrinks into the loading state and false grows back; animate false uses a zero
     * duration.
     */
    fun setLoading(loading: Boolean = true, animate: Boolean = true) {
        if (loading) collapse(animate)
        else expand(animate)
    }

    fun setText(@StringRes res: Int) {
        binding.text.setText(res)
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }

    /**
     * Takes a resolved color value, not a resource id.
     */
    fun setTextColor(@ColorInt colorRes: Int) {
        binding.text.setTextColor(colorRes)
    }

    fun setTextColorOpacity(opacity: Float) {
        binding.text.alpha = opacity
    }

    fun setTextSize(unit: Int, size: Float) {
        binding.text.setTextSize(unit, size)
    }

    /**
     * Only the label changes, and only when a title is given.
     */
    fun applyCorporateTheme(title: String? = null) {
        if (title != null) {
            setText(title)
        }
    }

    /**
     * Sends the resource to the inner background view instead of this frame.
     */
    override fun setBackgroundResource(@DrawableRes resid: Int) {
        button.setBackgroundResource(resid)
    }

    fun enableSecondaryButton() {
        button.setThemeSecondaryBackground(cornorRadius = 100)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun disableButton() {
        ThemeUtil.setDisableBackground(button, cornorRadius = 100)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.disable_button_text_color
            )
        )
    }

    fun enablePrimaryButton() {
        button.setThemeGradientBackground(cornorRadius = 100)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun disableLoginButton() {
        ThemeUtil.setDisableLoginButtonBackground(button, cornorRadius = 100)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.disable_login_button_text_color
            )
        )
    }

    /**
     * Paints the background with a gradient built from both the current and the default theme
     * colors.
     */
    fun setTheme(current: ThemeInfo, default: ThemeInfo) {
        button.setGradient(
            current.primaryButtonGradient1Color.hex,
            current.primarySolidColor.hex,
            default.primaryButtonGradient1Color.hex,
            default.primarySolidColor.hex,
        )
    }

    /**
     * Same formula as animScale, but recomputed from the present size on every call.
     */
    private fun loadAnimScale(): Float {
        val scale = button.height / (button.width.toFloat() + 0.01f) - ANIM_SCALE_OFFSET
        return scale.coerceAtLeast(ANIM_SCALE_OFFSET)
    }

    private fun collapse(animate: Boolean = true) {
        // A second collapse while loading is ignored, so the animation is not restarted.
        if (isLoading) return

        isLoading = true
        isEnabled = !isLoading
        // Starts from full width so the animator runs from 1 down to the target scale.
        button.scaleX = ANIM_SCALE_MAX
        val duration = if (animate) ANIM_DURATION else ANIM_NO_DURATION
        val anim = ObjectAnimator.ofFloat(
            button,
            "scaleX",
            if (animScale.isNaN()) loadAnimScale() else animScale
        )
        collapseAnim = anim
        anim.duration = duration
        anim.start()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Turns the visual shrink into a real size: the width becomes the height and the scale
            // returns to 1, so the button looks the same but is laid out as a square.
            override fun onAnimationEnd(animation: Animator) {
                changeBackgroundWidth(button.height)
                button.scaleX = ANIM_SCALE_MAX
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        binding.text.fadOutAnimation(duration = duration)
        binding.progress.fadInAnimation(duration = duration)
    }

    private fun expand(animate: Boolean = true) {
        try {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
            // would set the width back to the height.
            collapseAnim?.removeAllListeners()
            collapseAnim?.cancel()
            collapseAnim = null
            // Starts at the collapsed scale while the width goes back to MATCH_PARENT, and then
            // grows to full scale.
            button.scaleX = if (animScale.isNaN()) 0.01f else animScale
            Log.i("expanAnimScale", "" + animScale)
            changeBackgroundWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            val duration = if (animate) ANIM_DURATION else ANIM_NO_DURATION
            binding.progress.fadOutAnimation(duration = duration)
            val anim =
                ObjectAnimator.ofFloat(button, "scaleX", ANIM_SCALE_MAX)
            anim.duration = duration
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Only here is the button unlocked. The text fades in with the helper's default
                // duration, even when animate is false.
                override fun onAnimationEnd(animation: Animator) {
                    isLoading = false
                    isEnabled = !isLoading
                    binding.text.fadInAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            anim.start()
        } catch (e: Exception) {
            Log.i("expandException", "" + e)
        }
    }

    /**
     * Replaces the background's layout params with new ConstraintLayout params of the given width
     * and its current height, pinned to all four parent edges so it stays centered. Any margins
     * set before are lost.
     */
    private fun changeBackgroundWidth(newWidth: Int) {
        val lp = ConstraintLayout.LayoutParams(
            newWidth,
            button.height
        )
        lp.apply {
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            startToStart = PARENT_ID
            topToTop = PARENT_ID
        }
        button.layoutParams = lp
    }

    /**
     * Replaces the background drawable; null removes it.
     */
    fun setBgColor(corpButtonBg: Drawable?) {
        binding.background.background = corpButtonBg
    }

}
