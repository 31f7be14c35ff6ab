// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis line, grid lines and labels
// (through drawLabel, which subclasses replace).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** The x values that get a label: steps of at least the granularity across the axis range. */
    public List<Float> labelValues() {
        List<Float> out = new ArrayList<>();
        float min = mXAxis.mAxisMinimum, max = mXAxis.mAxisMaximum;
        if (max <= min) return out;
        // The step is the range over the label count, raised to a multiple of the granularity,
        // whereas MPAndroidChart also rounds the interval to a significant digit, so its labels
        // can fall on other values.
        float step = (max - min) / mXAxis.getLabelCount();
        float g = mXAxis.getGranularity();
        if (g > 0f) step = Math.max(g, (float) Math.ceil(step / g) * g);
        for (float v = (float) Math.ceil(min / step) * step; v <= max + 1e-4f; v += step) out.add(v);
        return out;
    }

    /**
     * Grid lines, labels and the axis line come from this one call, whereas MPAndroidChart's
     * renderer splits them into renderGridLines, renderAxisLabels and renderAxisLine.
     */
    public void renderAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float angle = mXAxis.getLabelRotationAngle();
        float gap = Utils.convertDpToPixel(4f);
        float lineY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        float labelY = bottom ? lineY + gap : lineY - gap;
        MPPointF anchor = angle == 0f ? new MPPointF(0.5f, bottom ? 0f : 1f)
                : new MPPointF((angle < 0) == bottom ? 1f : 0f, 0.5f);
        for (float v : labelValues()) {
            float px = mTrans.pixelX(v);
            if (mXAxis.isDrawGridLines()) {
                c.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), linePaint);
            }
            String label = mXAxis.getFormattedLabel(v);
            if (!label.isEmpty()) drawLabel(c, label, px, labelY, anchor, angle);
        }
        if (mXAxis.isDrawAxisLine()) {
            c.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, linePaint);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
                             float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
