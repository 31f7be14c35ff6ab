/*
 * Splits an x-axis label on spaces and draws its first two pieces. The second piece is offset by
 * the text size both horizontally and vertically, and both pieces are logged at debug level before
 * drawing.
 */
package ac.jawwal.info.ui.bills.index.view.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import timber.log.Timber

class CustomXAxisRenderer2(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {

        // The second piece is read unconditionally, so the label must contain at least one space.
        val lines = formattedLabel.split(" ").toTypedArray()
        Timber.d("lines : ${lines[0]}, ${lines[1]}")
        /*  1st label  */
        Utils.drawXAxisValue(
            c,
            lines[0],
            x ,
            y ,
            mAxisLabelPaint,
            anchor,
            angleDegrees
        )

        /*  2nd label  */
        Utils.drawXAxisValue(
            c,
            lines[1],
            x + mAxisLabelPaint.textSize,
            y + mAxisLabelPaint.textSize,
            mAxisLabelPaint,
            anchor,
            angleDegrees
        )

    }
}
