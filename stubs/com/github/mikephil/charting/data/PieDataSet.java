// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a PieChart with the gap between slices and the shift of a selected slice. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace = 0f;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp, kept within 0..20. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float space) {
        sliceSpace = Math.max(0f, Math.min(20f, space));
    }

    /** Outward shift of the selected slice in dp. */
    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
