/*
 * Fades, shakes and rotates views and drawables. Both fades drive the view's single
 * ViewPropertyAnimator and replace its listener, so the fade-in first cancels a running fade-out.
 * A fade-out ends with the view GONE, and a fade-in starts it VISIBLE at alpha 0. The
 * non-extension functions at the end give Java callers the same behaviour under separate JVM
 * names.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View

object AnimationUtils {
    fun View.fade(show: Boolean = true, callback: (() -> Unit)? = null, duration: Long = 200) {
        if (show) fadInAnimation(callback, duration) else fadOutAnimation(callback, duration)
    }


    /**
     * The view keeps its place in layout until the animation ends; only then does visibility
     * become GONE, and alpha is left at 0.
     */
    fun View.fadOutAnimation(callback: (() -> Unit)? = null, duration: Long = 200) {
        animate()
            .alpha(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    callback?.invoke()
                }
            })
    }

    fun View.fadInAnimation(callback: (() -> Unit)? = null, duration: Long = 200) {
        // A fade-out still running ends here, before the view is shown: cancelled by alpha(1f) below,
        // it would call the listener set last, still the fade-out's, and hide the view again.
        animate().cancel()
        // Starting at 0 makes every fade-in run its full range, even from a partly visible view.
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                }
            })
    }

    /**
     * The pivot is half the bounds' size, e.g. (24, 24) for 48×48 bounds; save and restore keep
     * the rotation from reaching later drawing on the same canvas.
     */
    fun getRotateDrawable(d: Drawable, angle: Float): Drawable {
        val arD = arrayOf<Drawable>(d)

        return object : LayerDrawable(arD) {
            override fun draw(canvas: Canvas) {
                canvas.save()
                canvas.rotate(
                    angle,
                    (d.bounds.width() / 2).toFloat(),
                    (d.bounds.height() / 2).toFloat()
                )
                super.draw(canvas)
                canvas.restore()
            }
        }
    }

    fun View.shakeView() {
        this.startAnimation(
            android.view.animation.AnimationUtils
                .loadAnimation(this.context, R.anim.shake)
        )
    }
    /**
     * Without JvmName these would clash on the JVM with the extensions above, which compile to the
     * same parameter lists.
     */
    @JvmName("fadeOf") fun fade(view: View, show: Boolean = true, callback: (() -> Unit)? = null, duration: Long = 200) = view.fade(show, callback, duration)
    @JvmName("shakeViewOf") fun shakeView(view: View) = view.shakeView()
}
