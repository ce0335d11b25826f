package range;

import progression.DayRange;

/** Builds ranges (the build's outlined "downTo"). */
public final class DayRangeFactory {
    private DayRangeFactory() {
    }

    /** from, from - 1, ..., to. */
    public static DayRange descending(int from, int to) {
        return new DayRange(from, to, -1);
    }
}
