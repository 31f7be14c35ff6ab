// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels of the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * prepare, pixelX and pixelY exist only in this stub, whereas MPAndroidChart's Transformer
     * maps values through matrices.
     */
    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMin + xRange; }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft()
                + (x - xMin) / xRange * (viewPortHandler.contentRight() - viewPortHandler.contentLeft());
    }

    public float pixelY(float y) {
        return viewPortHandler.contentBottom()
                - (y - yMin) / yRange * (viewPortHandler.contentBottom() - viewPortHandler.contentTop());
    }
}
