// Stand-in for MPAndroidChart's IBarDataSet: what the bar chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The gradient for the bar at this index, or null to use the plain colour. */
    GradientColor getGradientColor(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
