// Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.OnChartValueSelectedListener.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** Called when a tap selects a value. */
    void onValueSelected(Entry e, Highlight h);

    /** Called when a tap clears the selection. */
    void onNothingSelected();
}
