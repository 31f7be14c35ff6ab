// Stand-in for MPAndroidChart's BarDataSet: a labelled list of bar entries with optional
// per-bar gradient colours; keeps its value bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no colour of its own, so every bar without a gradient takes the chart's one colour,
 * whereas MPAndroidChart's BarDataSet sets colours through setColor and setColors.
 */
public class BarDataSet implements IBarDataSet {
    private final String label;
    private List<BarEntry> values;
    private List<GradientColor> gradientColors;
    /**
     * Only stored, since no icons are drawn here.
     */
    private boolean drawIcons = true;
    private float xMin, xMax, yMin, yMax;

    public BarDataSet(List<BarEntry> values, String label) {
        this.label = label;
        setValues(values);
    }

    public String getLabel() { return label; }

    public List<BarEntry> getValues() { return values; }

    public void setValues(List<BarEntry> values) {
        this.values = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    private void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (BarEntry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public List<GradientColor> getGradientColors() { return gradientColors; }

    public void setGradientColors(List<GradientColor> colors) { gradientColors = colors; }

    @Override
    public GradientColor getGradientColor(int index) {
        if (gradientColors == null || gradientColors.isEmpty()) return null;
        return gradientColors.get(index % gradientColors.size());
    }

    @Override
    public int getEntryCount() { return values.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return values.get(index); }

    @Override
    public float getXMin() { return xMin; }

    @Override
    public float getXMax() { return xMax; }

    @Override
    public float getYMin() { return yMin; }

    @Override
    public float getYMax() { return yMax; }
}
