// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * A line chart drawn plainly: one path per data set (straight, or smoothed for HORIZONTAL_BEZIER),
 * an optional fill, the x axis and y axes as configured, and a highlight line for the selected
 * entry. A tap selects the entry nearest by x among the sets with highlighting enabled.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean autoScaleMinMaxEnabled = false;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawBorders = false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float axisXMin;
    private float axisXMax;
    private float axisYMin;
    private float axisYMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** Stored only; this stand-in neither drags nor zooms. */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Stored only; this stand-in neither drags nor zooms. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The y range always follows the data here; the flag is stored only. */
    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    /** Stored only; this stand-in neither drags nor zooms. */
    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    // ----- geometry -----

    private static float dp(float v) {
        return Utils.convertDpToPixel(v);
    }

    private void computeGeometry() {
        LineData data = getData();
        float pad = dp(8f);
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad - extraBottomOffsetPx();
        float xLabelSpace = dp(xAxis.getTextSize()) * 1.6f;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= xLabelSpace;
            else top += xLabelSpace;
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) left += dp(axisLeft.getTextSize()) * 3f;
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) right -= dp(axisRight.getTextSize()) * 3f;
        if (getLegend().isEnabled() && hasLabels()) bottom -= dp(getLegend().getTextSize()) * 1.8f;
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

        // Both y axes share one range here: the data's minimum and maximum, each widened by a
        // tenth of the range. MPAndroidChart computes each axis from the sets bound to it and
        // honors any fixed axis minimum or maximum.
        axisXMin = data == null ? 0f : data.getXMin();
        axisXMax = data == null ? 1f : data.getXMax();
        float yMin = data == null ? 0f : data.getYMin();
        float yMax = data == null ? 1f : data.getYMax();
        float range = yMax - yMin;
        if (range == 0f) range = Math.abs(yMax) > 0f ? Math.abs(yMax) : 1f;
        axisYMin = yMin - range * 0.1f;
        axisYMax = yMax + range * 0.1f;
    }

    private boolean hasLabels() {
        LineData data = getData();
        if (data == null) return false;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String l = data.getDataSetByIndex(i).getLabel();
            if (l != null && !l.isEmpty()) return true;
        }
        return false;
    }

    private float px(float x) {
        if (axisXMax == axisXMin) return content.centerX();
        return content.left + (x - axisXMin) / (axisXMax - axisXMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - axisYMin) / (axisYMax - axisYMin) * content.height();
    }

    // ----- selection -----

    @Override
    Entry entryFor(Highlight h) {
        LineData data = getData();
        if (data == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSetCount()) return null;
        LineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    @Override
    Object[] pick(float x, float y) {
        LineData data = getData();
        if (data == null) return null;
        computeGeometry();
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(px(e.getX()) - x);
                float dy = Math.abs(py(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (best == null) return null;
        return new Object[]{best, new Highlight(best.getX(), best.getY(), bestSet)};
    }

    // ----- drawing -----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null) return;
        computeGeometry();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);

        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawSet(canvas, data.getDataSetByIndex(s));
        }
        drawHighlight(canvas, data);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        if (getLegend().isEnabled() && hasLabels()) drawLegend(canvas, data);
    }

    private void drawAxes(Canvas canvas) {
        // Axis lines, grid lines and labels always use gray and black at 1dp here. MPAndroidChart
        // takes these colors and widths from each axis's settings.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.GRAY);
        textPaint.setColor(Color.BLACK);

        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? content.bottom : content.top;
            if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, lineY, content.right, lineY, paint);
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            // X labels fall at multiples of a power of two (1, 2, 4, ...), so a range of 0..30
            // gets a step of 8. MPAndroidChart instead picks rounded intervals from the axis label
            // count.
            float step = labelStep(axisXMin, axisXMax);
            float first = (float) Math.ceil(axisXMin / step) * step;
            for (float v = first; v <= axisXMax + step * 0.001f; v += step) {
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
                if (xAxis.isDrawLabelsEnabled()) {
                    float ty = bottom ? lineY + textPaint.getTextSize() * 1.2f : lineY - textPaint.getTextSize() * 0.4f;
                    canvas.drawText(label(v), x, ty, textPaint);
                }
            }
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float lineX = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Y labels are always five evenly spaced, unrounded values from the padded minimum to the
        // padded maximum. MPAndroidChart uses rounded intervals driven by a label count.
        for (int i = 0; i <= 4; i++) {
            float v = axisYMin + (axisYMax - axisYMin) * i / 4f;
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            if (axis.isDrawLabelsEnabled()) {
                float tx = left ? lineX - dp(4f) : lineX + dp(4f);
                canvas.drawText(label(v), tx, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private static float labelStep(float min, float max) {
        float range = max - min;
        if (range <= 0f) return 1f;
        float step = 1f;
        while (range / step > 7f) step *= 2f;
        return step;
    }

    /**
     * Axis labels always use this fixed format. MPAndroidChart formats them with the axis's value
     * formatter.
     */
    private static String label(float v) {
        if (v == Math.rint(v)) return String.valueOf((long) v);
        return String.format(java.util.Locale.US, "%.1f", v);
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        Path path = new Path();
        float prevX = px(set.getEntryForIndex(0).getX());
        float prevY = py(set.getEntryForIndex(0).getY());
        path.moveTo(prevX, prevY);
        for (int i = 1; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            // Only HORIZONTAL_BEZIER is curved here, so any other mode, such as CUBIC_BEZIER or
            // STEPPED, is drawn as straight segments. MPAndroidChart draws those modes as cubic
            // curves and steps.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = prevX + (x - prevX) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill always reaches down to the bottom of the plot area. MPAndroidChart fills to
            // the line given by the set's fill formatter.
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                d.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                d.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                // The circle radius is fixed at 4dp and no hole is drawn. MPAndroidChart uses the
                // set's circle radius and draws a hole by default.
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4f), paint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            ValueFormatter f = set.getValueFormatter();
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                String t = f != null ? f.getFormattedValue(e.getY()) : label(e.getY());
                canvas.drawText(t, px(e.getX()), py(e.getY()) - dp(6f), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, LineData data) {
        if (highlightedEntry == null || highlight == null) return;
        int idx = highlight.getDataSetIndex();
        if (idx < 0 || idx >= data.getDataSetCount()) return;
        LineDataSet set = data.getDataSetByIndex(idx);
        if (!set.isHighlightEnabled()) return;
        float x = px(highlightedEntry.getX());
        float y = py(highlightedEntry.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawLegend(Canvas canvas, LineData data) {
        float size = dp(getLegend().getTextSize());
        textPaint.setTextSize(size);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - extraBottomOffsetPx() - size * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            String l = set.getLabel();
            if (l == null || l.isEmpty()) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size * 1.4f;
            canvas.drawText(l, x, y, textPaint);
            x += textPaint.measureText(l) + size;
        }
    }
}
