// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData.
package com.github.mikephil.charting.data;

import java.util.Collections;

/** The single slice set of a PieChart. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
