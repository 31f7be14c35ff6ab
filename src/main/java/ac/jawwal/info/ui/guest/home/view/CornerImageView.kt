package ac.jawwal.info.ui.guest.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView whose top and bottom corners are rounded by their own radii. */
class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var topCornerRadius = 0f
        set(value) { field = value; invalidate() }
    var bottomCornerRadius = 0f
        set(value) { field = value; invalidate() }

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        val t = topCornerRadius
        val b = bottomCornerRadius
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), floatArrayOf(t, t, t, t, b, b, b, b), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
