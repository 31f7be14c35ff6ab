// Stand-in for MPAndroidChart's ComponentBase: the settings axes, legend and description share.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = Utils.convertDpToPixel(10f);
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** In pixels; the setter takes dp. */
    public float getTextSize() { return textSize; }

    public void setTextSize(float sizeDp) { textSize = Utils.convertDpToPixel(sizeDp); }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }
}
