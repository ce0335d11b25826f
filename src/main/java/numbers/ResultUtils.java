package numbers;

/** Rounding (the build's outlined kotlin.math.roundToInt). */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The nearest int, halves rounded up (9860.5 gives 9861). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
