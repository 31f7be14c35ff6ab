/*
 * Lays out maxCount star ImageViews in an evenly weighted horizontal row and paints the first
 * count of them filled. Changing maxCount rebuilds the children, while changing count or
 * fillDrawable only repaints them. A click on a star sets count to that star's position, then
 * tells the listener the old and new counts.
 */
package ac.jawwal.info.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

/**
 * A row of [maxCount] stars of which the first [count] are filled. Tapping a star sets the count
 * to it and tells the rating change listener.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: RatingBar?, preCount: Int, curCount: Int)
    }

    private var listener: OnRatingChangeListener? = null

    var fillDrawable: Drawable? = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on)
        set(value) {
            field = value
            refresh()
        }

    private val emptyDrawable: Drawable? = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off)

    var maxCount: Int = 5
        set(value) {
            // Negative sizes become 0. count is pulled down before the rebuild so it never exceeds
            // the new maximum: count 4 with maxCount set to 3 becomes 3.
            field = value.coerceAtLeast(0)
            if (count > field) count = field
            rebuild()
        }

    var count: Int = 0
        set(value) {
            // Clamped to 0..maxCount, so setting 7 on a five-star bar stores 5.
            field = value.coerceIn(0, maxCount)
            refresh()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        rebuild()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun rebuild() {
        removeAllViews()
        repeat(maxCount) { index ->
            addView(ImageView(context).apply {
                setOnClickListener {
                    val previous = count
                    // The star at index 2 sets count 3. The listener fires even when the count is
                    // unchanged.
                    count = index + 1
                    listener?.onRatingChange(this@RatingBar, previous, count)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) (getChildAt(i) as ImageView).setImageDrawable(if (i < count) fillDrawable else emptyDrawable)
    }
}
