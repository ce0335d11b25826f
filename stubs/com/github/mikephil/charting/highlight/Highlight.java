// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight.
package com.github.mikephil.charting.highlight;

/** A selected value: its x and y and the index of the data set it belongs to. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex;
    }
}
