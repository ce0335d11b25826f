package imaging;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo filter: its steps run in the order they were added over every pixel of a bitmap. An empty
 * group leaves the picture as it is (the unfiltered thumbnail).
 */
public class FilterGroup {
    private final List<PixelFilter> filters = new ArrayList<>();

    public void addFilter(PixelFilter filter) {
        filters.add(filter);
    }

    /**
     * Filters a mutable bitmap in place and returns it; an immutable one is left as it is and a
     * filtered mutable copy is returned. null gives null.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        if (bitmap == null || filters.isEmpty()) {
            return bitmap;
        }
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = target.getWidth();
        int height = target.getHeight();
        int[] pixels = new int[width * height];
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        for (PixelFilter filter : filters) {
            filter.apply(pixels);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }
}
