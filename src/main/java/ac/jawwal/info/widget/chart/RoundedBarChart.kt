/*
 * Draws each bar as a path with only its top two corners rounded.
 */
package ac.jawwal.info.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarChart

import kotlin.math.min

/** A bar chart whose bars have rounded tops. */
class RoundedBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarChart(context, attrs, defStyle) {

    private val path = Path()

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        // The radius is capped by half the width and by the full height, so a bar 20 wide and 6
        // tall gets 6.
        val r = min(bar.width() / 2f, bar.height())
        // One Path is reused for every bar, so it is cleared first.
        path.reset()
        path.addRoundRect(bar, floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f), Path.Direction.CW)
        c.drawPath(path, paint)
    }
}
