// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

/** The left or right y axis of a LineChart. */
public class YAxis extends AxisBase {
    public YAxis() {
    }
}
