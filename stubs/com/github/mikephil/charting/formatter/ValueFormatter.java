// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter.
package com.github.mikephil.charting.formatter;

/** Turns a drawn value into its label. The base form prints the plain float. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
