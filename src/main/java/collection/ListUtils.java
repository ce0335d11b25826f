package collection;

import progression.DayRange;

/** Membership tests (the build's outlined "in"). */
public final class ListUtils {
    private ListUtils() {
    }

    /** Whether value is one of the range's numbers. */
    public static boolean contains(DayRange range, int value) {
        int low = Math.min(range.first, range.last);
        int high = Math.max(range.first, range.last);
        if (value < low || value > high) {
            return false;
        }
        return (value - range.first) % range.step == 0;
    }
}
