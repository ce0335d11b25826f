package adjust;

import imaging.PixelFilter;

/**
 * Contrast: moves the red, green and blue levels away from (factor above 1) or towards (below 1) the
 * middle level 128; factor 1 leaves the pixels as they are.
 */
public final class FactorFilter implements PixelFilter {
    public float factor;

    @Override
    public void apply(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = scale((p >> 16) & 0xff);
            int g = scale((p >> 8) & 0xff);
            int b = scale(p & 0xff);
            pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
        }
    }

    private int scale(int level) {
        return OffsetFilter.clamp(Math.round((level - 128) * factor + 128));
    }
}
