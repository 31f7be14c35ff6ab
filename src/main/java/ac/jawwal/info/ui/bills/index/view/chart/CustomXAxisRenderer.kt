/*
 * Draws each x-axis label as up to two pieces split on spaces. A month-and-year label from
 * ChartService therefore shows as two parallel rows on the rotated axis.
 */
package ac.jawwal.info.ui.bills.index.view.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {

        // split always yields at least one element, so an empty label draws an empty first piece.
        // Pieces after the second are not drawn.
        val lines = formattedLabel.split(" ").toTypedArray()

        if (lines.isNotEmpty()) {


            /*  1st label  */
            var xOffset = 0f
            var yOffset = 0f

            Utils.drawXAxisValue(
                c,
                lines[0],
                x + xOffset,
                y + yOffset,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )

            /*  2nd label  */
            if (lines.size> 1){
                // With the -90 degree rotation set in ChartService, shifting x by the text size
                // places the second piece beside the first instead of after it.
                xOffset += mAxisLabelPaint.textSize

                Utils.drawXAxisValue(
                    c,
                    lines[1],
                    x + xOffset,
                    y + yOffset,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees
                )
            }


        }
    }
}
