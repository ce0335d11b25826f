// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (only convertDpToPixel).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** Converts density-independent pixels to pixels using the system display metrics. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
