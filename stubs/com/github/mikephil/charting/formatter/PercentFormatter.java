// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.PercentFormatter.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Formats a value with one decimal and a percent sign: 12.345f gives "12.3 %". */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format =
            new DecimalFormat("###,###,##0.0", DecimalFormatSymbols.getInstance(Locale.US));

    public PercentFormatter() {
    }

}
