// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase.
package com.github.mikephil.charting.components;

/** Shared axis switches: grid lines, labels and the axis line. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }
}
