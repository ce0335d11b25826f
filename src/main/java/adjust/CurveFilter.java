package adjust;

import geometry.CurvePoint;
import imaging.PixelFilter;

/**
 * Tone curves: each curve is a list of control points (input level to output level) joined by a
 * natural cubic spline into a 256-entry lookup table. The rgb curve acts on all three channels first,
 * then the red, green and blue curves on their own channel. A null curve leaves its channels as they
 * are.
 */
public final class CurveFilter implements PixelFilter {
    private final int[] rgbTable;
    private final int[] redTable;
    private final int[] greenTable;
    private final int[] blueTable;

    public CurveFilter(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        this.rgbTable = table(rgb);
        this.redTable = table(red);
        this.greenTable = table(green);
        this.blueTable = table(blue);
    }

    @Override
    public void apply(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = redTable[rgbTable[(p >> 16) & 0xff]];
            int g = greenTable[rgbTable[(p >> 8) & 0xff]];
            int b = blueTable[rgbTable[p & 0xff]];
            pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
        }
    }

    /** The lookup table of a curve; null or fewer than two points give the identity. */
    static int[] table(CurvePoint[] points) {
        int[] table = new int[256];
        if (points == null || points.length < 2) {
            for (int i = 0; i < 256; i++) {
                table[i] = i;
            }
            return table;
        }
        int n = points.length;
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = points[i].x;
            y[i] = points[i].y;
        }
        // second derivatives of the natural spline (zero at both ends)
        double[] y2 = new double[n];
        double[] u = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double sig = (x[i] - x[i - 1]) / (x[i + 1] - x[i - 1]);
            double p = sig * y2[i - 1] + 2.0;
            y2[i] = (sig - 1.0) / p;
            double slopes = (y[i + 1] - y[i]) / (x[i + 1] - x[i]) - (y[i] - y[i - 1]) / (x[i] - x[i - 1]);
            u[i] = (6.0 * slopes / (x[i + 1] - x[i - 1]) - sig * u[i - 1]) / p;
        }
        y2[n - 1] = 0.0;
        for (int k = n - 2; k >= 0; k--) {
            y2[k] = y2[k] * y2[k + 1] + u[k];
        }
        int segment = 0;
        for (int level = 0; level < 256; level++) {
            double value;
            if (level <= x[0]) {
                value = y[0];
            } else if (level >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (level > x[segment + 1]) {
                    segment++;
                }
                double h = x[segment + 1] - x[segment];
                double a = (x[segment + 1] - level) / h;
                double b = (level - x[segment]) / h;
                value = a * y[segment] + b * y[segment + 1]
                        + ((a * a * a - a) * y2[segment] + (b * b * b - b) * y2[segment + 1]) * h * h / 6.0;
            }
            table[level] = OffsetFilter.clamp((int) Math.round(value));
        }
        return table;
    }
}
