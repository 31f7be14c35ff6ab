/*
 * View extension functions that slide a view vertically with a TranslateAnimation whose distance
 * is the view's own current height. The slide-in calls make the view VISIBLE first and use
 * fillAfter to keep the final offset. slideViewToTop instead hides the view with GONE when its
 * animation ends. If the view has not been laid out yet, its height is 0, so there is no visible
 * movement.
 */
package ac.jawwal.info.ui.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object Utils {

    fun View.slideViewFromTop() {
        visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            -height.toFloat(),  // fromYDelta
            0f // toYDelta
        )
        animate.duration = 500
        animate.fillAfter = true
        startAnimation(animate)
    }

    fun View.slideViewToTop() {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            -height.toFloat() * 2 // toYDelta
        )
        animate.duration = 500
        // Without fillAfter the view would snap back when the animation ends, so onAnimationEnd
        // sets GONE to hide it instead.
        animate.fillAfter = false
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                this@slideViewToTop.visibility = View.GONE
                this@slideViewToTop.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animate)
    }

    fun View.slideUp(duration: Int = 500) {
        visibility = View.VISIBLE
        val animate = TranslateAnimation(0F, 0F, height.toFloat(), 0F)
        animate.duration = duration.toLong()
        animate.fillAfter = true
        startAnimation(animate)
    }

    fun View.slideDown(duration: Int = 500) {
        visibility = View.VISIBLE
        // The view stays VISIBLE and fillAfter keeps it drawn one height lower, but a view
        // animation does not move the real layout bounds.
        val animate = TranslateAnimation(0F, 0F, 0F, height.toFloat())
        animate.duration = duration.toLong()
        animate.fillAfter = true
        startAnimation(animate)
    }
}
