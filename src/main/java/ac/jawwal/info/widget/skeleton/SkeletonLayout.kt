/*
 * Switches between drawing its children normally and drawing one rounded rectangle in maskColor
 * over each child's bounds. showSkeleton and showOriginal set the mode and invalidate, so the next
 * draw uses it.
 */
package ac.jawwal.info.widget.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * While the skeleton shows, each child is drawn as a rounded block in maskColor instead of its content.
 */
open class SkeletonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Skeleton {
    override var maskColor: Int = Color.LTGRAY
    override var maskCornerRadius: Float = 0f
    override var shimmerColor: Int = Color.WHITE
    override var shimmerDurationInMillis: Int = 600
    final override var isSkeleton: Boolean = false
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun showSkeleton() {
        isSkeleton = true
        invalidate()
    }

    override fun showOriginal() {
        isSkeleton = false
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // In skeleton mode the children themselves are never drawn, only their blocks.
        if (!isSkeleton) return super.dispatchDraw(canvas)
        paint.color = maskColor
        // The blocks use each child's laid-out position in this layout's coordinates, so they
        // match where the children would appear.
        for (i in 0 until childCount) getChildAt(i).run {
            canvas.drawRoundRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), maskCornerRadius, maskCornerRadius, paint)
        }
    }
}
