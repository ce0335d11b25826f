package adjust;

import imaging.PixelFilter;

/** Brightness: adds offset to the red, green and blue levels of every pixel, clamped to 0..255. */
public final class OffsetFilter implements PixelFilter {
    public int offset;

    @Override
    public void apply(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = clamp(((p >> 16) & 0xff) + offset);
            int g = clamp(((p >> 8) & 0xff) + offset);
            int b = clamp((p & 0xff) + offset);
            pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
        }
    }

    static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
