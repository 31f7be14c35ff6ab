// Stand-in for MPAndroidChart's BarChart: a View that draws plain bars (with optional gradients)
// from BarData on a Canvas, with y axes, x axis labels and grow-in animations; only the members
// this app calls. Subclasses can change the bar shape through drawBar.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class BarChart extends View {
    /**
     * Every bar without a gradient gets this one colour, whereas MPAndroidChart takes bar colours
     * from each data set, which has a default colour of its own.
     */
    private static final int BAR_COLOR = Color.rgb(66, 133, 244);

    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Kept only for its settings, since onDraw never draws a legend, whereas MPAndroidChart's
     * BarChart draws one by default.
     */
    private final Legend legend = new Legend();
    /**
     * Never drawn here, whereas MPAndroidChart draws the description text in the bottom-right
     * corner of the chart while it is enabled.
     */
    private Description description = new Description();
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    private BarData data;

    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private float phaseX = 1f, phaseY = 1f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("#.#");

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        linePaint.setColor(Color.GRAY);
    }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; invalidate(); }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; invalidate(); }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; invalidate(); }

    /** This chart has no touch gestures; the flag is only kept. */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { xAxisRenderer = renderer; invalidate(); }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the data's bounds and redraws. */
    public void notifyDataSetChanged() {
        if (data == null) return;
        // The x range is padded by half a unit on each side whatever the bar width, whereas
        // MPAndroidChart's BarChart keeps the data's x bounds unpadded unless setFitBars(true)
        // pads them by half the bar width.
        xAxis.mAxisMinimum = data.getXMin() - 0.5f;
        xAxis.mAxisMaximum = data.getXMax() + 0.5f;
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.hasCustomMinimum()) axis.mAxisMinimum = Math.min(0f, data.getYMin());
            float range = Math.max(data.getYMax(), axis.mAxisMinimum) - axis.mAxisMinimum;
            axis.mAxisMaximum = axis.mAxisMinimum + (range > 0f ? range * 1.1f : 1f);
        }
        invalidate();
    }

    /** Bars appear one after another from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    /** Bars grow from the base line over durationMillis. */
    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    private void animatePhase(int durationMillis, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) phaseX = (float) a.getAnimatedValue();
            else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        if (x) phaseX = 0f;
        else phaseY = 0f;
        animator.start();
    }

    /**
     * This View handles no touch, so tapping a bar highlights nothing, unlike MPAndroidChart,
     * where highlighting on tap is on by default.
     */
    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (data == null) return;
        float pad = Utils.convertDpToPixel(8f);
        float top = pad + axisLeft.getTextSize() / 2f, bottom = pad;
        if (xAxis.isEnabled()) {
            float space = xLabelSpace() + Utils.convertDpToPixel(4f);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += space;
            else top += space;
        }
        viewPortHandler.setContent(pad + yAxisWidth(axisLeft), top,
                getWidth() - pad - yAxisWidth(axisRight), getHeight() - bottom);
        leftTransformer.prepare(xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
        rightTransformer.prepare(xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisRight.mAxisMinimum, axisRight.mAxisMaximum);
        RectF content = viewPortHandler.getContentRect();

        if (drawGridBackground) {
            barPaint.setShader(null);
            barPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, barPaint);
        }
        drawYAxis(c, axisLeft, leftTransformer, true);
        drawYAxis(c, axisRight, rightTransformer, false);
        xAxisRenderer.renderAxis(c);
        drawBars(c, content);
        if (drawBorders) {
            linePaint.setStyle(Paint.Style.STROKE);
            c.drawRect(content, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
        }
    }

    private float xLabelSpace() {
        textPaint.setTextSize(xAxis.getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        if (xAxis.getLabelRotationAngle() == 0f) return textHeight;
        if (xAxis.mLabelHeight > 0) return xAxis.mLabelHeight;
        float widest = 0f;
        for (float v : xAxisRenderer.labelValues()) {
            widest = Math.max(widest, textPaint.measureText(xAxis.getFormattedLabel(v)));
        }
        return Math.max(textHeight, widest);
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled()) return 0f;
        textPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(yLabelValue(axis, i))));
        }
        return widest + Utils.convertDpToPixel(4f);
    }

    /** Labels are spaced evenly from the axis minimum to its maximum. */
    private float yLabelValue(YAxis axis, int i) {
        return axis.mAxisMinimum + i * (axis.mAxisMaximum - axis.mAxisMinimum) / (axis.getLabelCount() - 1);
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        RectF content = viewPortHandler.getContentRect();
        float lineX = left ? content.left : content.right;
        float gap = Utils.convertDpToPixel(4f);
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = yLabelValue(axis, i);
            float py = trans.pixelY(value);
            if (axis.isDrawGridLines()) c.drawLine(content.left, py, content.right, py, linePaint);
            c.drawText(axis.getFormattedLabel(value), left ? lineX - gap : lineX + gap,
                    py - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (axis.isDrawAxisLine()) c.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
    }

    private void drawBars(Canvas c, RectF content) {
        float half = data.getBarWidth() / 2f;
        textPaint.setTextSize(Utils.convertDpToPixel(data.getValueTextSize()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int j = 0; j < shown; j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = leftTransformer.pixelX(e.getX() - half);
                float right = leftTransformer.pixelX(e.getX() + half);
                float base = leftTransformer.pixelY(Math.max(0f, axisLeft.mAxisMinimum));
                if (drawBarShadow) {
                    barPaint.setShader(null);
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(left, content.top, right, content.bottom, barPaint);
                }
                bar.set(left, leftTransformer.pixelY(e.getY() * phaseY), right, base);
                bar.sort();
                if (!bar.intersect(content)) continue;
                GradientColor g = set.getGradientColor(j);
                if (g != null) {
                    barPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                            g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    barPaint.setShader(null);
                    barPaint.setColor(BAR_COLOR);
                }
                // drawBar exists only in this stub, since MPAndroidChart's BarChart has no such
                // method and draws its bars through a BarChartRenderer.
                drawBar(c, bar, barPaint);
                if (data.isDrawValues()) {
                    c.drawText(valueFormat.format(e.getY()), bar.centerX(),
                            bar.top - Utils.convertDpToPixel(2f), textPaint);
                }
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws one bar; the paint already holds its colour or gradient. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
