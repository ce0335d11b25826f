// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (a slice value and label).
package com.github.mikephil.charting.data;

/** A pie slice: the value is kept as the entry's y, x is 0. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
