// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (only EaseInCubic).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    /** An easing curve; the charts of this stand-in accept it but do not animate. */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInCubic = input -> input * input * input;
}
