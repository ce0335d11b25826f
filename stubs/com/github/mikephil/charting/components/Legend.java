// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend.
package com.github.mikephil.charting.components;

/** The chart legend: when enabled, the line chart lists the labelled data sets under the chart. */
public class Legend extends ComponentBase {
    public Legend() {
    }
}
