package imaging;

/** One step of a FilterGroup: changes packed ARGB pixels in place. */
public interface PixelFilter {
    void apply(int[] pixels);
}
