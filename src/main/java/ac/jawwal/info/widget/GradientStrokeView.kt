/*
 * Draws a rounded-rectangle outline with a diagonal linear gradient around the child that the
 * FrameLayout holds. Corner radii and stroke width come from XML attributes at construction.
 * Colors and width can be changed later, and each setter invalidates the view so onDraw rebuilds
 * the path and gradient from the current size. Because onDraw runs before children are drawn,
 * children paint over the stroke where they overlap.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class GradientStrokeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var gradientColors = intArrayOf(
        Color.RED, Color.GREEN, Color.BLUE
    )
    private val strokeColor = Color.BLACK
    private var strokeWidth: Float = 5f
    private val cornerRadii: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private val paint: Paint
    private val path: Path

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        path = Path()
        // FrameLayout skips onDraw by default, so without this the outline would never be painted.
        setWillNotDraw(false)
        // Radii are stored as x,y pairs clockwise from top-left, as Path.addRoundRect expects.
        // Each corner reads one attribute into both slots, which gives circular corners.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientStrokeView)

        // Load corner radii from XML
        cornerRadii[0] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_top_left, 0f)
        cornerRadii[1] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_top_left, 0f)
        cornerRadii[2] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_top_right, 0f)
        cornerRadii[3] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_top_right, 0f)
        cornerRadii[4] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_bottom_right, 0f)
        cornerRadii[5] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_bottom_right, 0f)
        cornerRadii[6] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_bottom_left, 0f)
        cornerRadii[7] = typedArray.getDimension(R.styleable.GradientStrokeView_corner_bottom_left, 0f)

        strokeWidth = typedArray.getDimension(R.styleable.GradientStrokeView_stroke_width, 5f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle is inset by half the stroke because the stroke is centered on the path.
        // With width 5 on a 100px-wide view, the edges sit at 2.5 and 97.5, so the outer edge
        // touches 0 and 100.
        val rectF = RectF(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )
        path.reset()
        path.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
        // Null positions spread the colors evenly along the diagonal from top-left to
        // bottom-right, so the three default colors fall at 0, 0.5 and 1.
        val gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        // The width is reapplied on each draw because the XML value and setStrokeWidth update only
        // the field, not the paint.
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        canvas.drawPath(path, paint)
    }

    fun setGradientColors(colors: IntArray) {
        // A single color is doubled because LinearGradient needs at least two colors.
        if (colors.size < 2) {
            gradientColors = intArrayOf(colors[0], colors[0])
        } else {
            gradientColors = colors
        }
        invalidate()
    }

    fun setSolidColor(color: Int) {
        gradientColors = intArrayOf(color, color)
        invalidate()
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width.toFloat()
        invalidate()
    }

    fun setChildView(child: View) {
        removeAllViews()
        addView(child)
    }
}
