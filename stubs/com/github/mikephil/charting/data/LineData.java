// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** The lines of a LineChart, drawn in the given order (later sets on top). */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
