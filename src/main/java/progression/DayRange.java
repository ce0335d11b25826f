package progression;

/** A range of whole numbers from first to last (inclusive) in steps of step (the build's int progression). */
public final class DayRange {
    public final int first;
    public final int last;
    public final int step;

    public DayRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
