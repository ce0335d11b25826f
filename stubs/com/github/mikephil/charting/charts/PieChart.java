// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie chart drawn plainly: one arc per entry in the set's colours, starting at rotationAngle
 * (degrees, clockwise from 3 o'clock), with an optional hole, translucent ring, centre text, entry
 * labels and values. A tap inside the pie selects the slice under the finger (when
 * highlight-per-tap is on); the selected slice is drawn shifted outwards.
 */
public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float holeRadius = 50f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean usePercentValues = false;
    private int entryLabelColor = Color.WHITE;
    private boolean drawEntryLabels = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Radius of the translucent ring, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    /** Start angle of the first slice, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /** Stored only; this stand-in does not rotate by touch. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** When on, drawn values are the slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    // ----- geometry -----

    private static float dp(float v) {
        return Utils.convertDpToPixel(v);
    }

    private PieDataSet set() {
        PieData data = getData();
        if (data == null || data.getDataSetCount() == 0) return null;
        return data.getDataSetByIndex(0);
    }

    private float total(PieDataSet set) {
        float t = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) t += Math.abs(set.getEntryForIndex(i).getY());
        return t;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - extraBottomOffsetPx()) / 2f;
    }

    private float radius(PieDataSet set) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - extraBottomOffsetPx();
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        return Math.max(0f, Math.min(w, h) / 2f - shift - dp(2f));
    }

    // ----- selection -----

    @Override
    boolean tapSelects() {
        return highlightPerTap;
    }

    @Override
    Entry entryFor(Highlight h) {
        PieDataSet set = set();
        int i = (int) h.getX();
        if (set == null || h.getDataSetIndex() != 0 || i < 0 || i >= set.getEntryCount()) return null;
        return set.getEntryForIndex(i);
    }

    @Override
    Object[] pick(float x, float y) {
        PieDataSet set = set();
        if (set == null || set.getEntryCount() == 0) return null;
        float total = total(set);
        if (total <= 0f) return null;
        float dx = x - centerX();
        float dy = y - centerY();
        if (Math.hypot(dx, dy) > radius(set)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getY()) / total;
            if (rel >= start && rel < start + sweep) {
                return new Object[]{e, new Highlight(i, e.getY(), 0)};
            }
            start += sweep;
        }
        return null;
    }

    // ----- drawing -----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = set();
        if (set == null || set.getEntryCount() == 0) return;
        float total = total(set);
        if (total <= 0f) return;
        float cx = centerX();
        float cy = centerY();
        float r = radius(set);
        float gap = r > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0f;

        paint.setStyle(Paint.Style.FILL);
        float start = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getY()) / total;
            float ox = 0f;
            float oy = 0f;
            // The selected slice is drawn moved outwards along its middle angle by the selection
            // shift, whereas MPAndroidChart keeps it in place and draws it with a radius larger by
            // that shift.
            if (e == highlightedEntry) {
                double mid = Math.toRadians(start + sweep / 2f);
                float shift = dp(set.getSelectionShift());
                ox = (float) Math.cos(mid) * shift;
                oy = (float) Math.sin(mid) * shift;
            }
            oval.set(cx - r + ox, cy - r + oy, cx + r + ox, cy + r + oy);
            paint.setColor(set.getColor(i));
            float drawSweep = set.getEntryCount() > 1 ? Math.max(0f, sweep - gap) : sweep;
            canvas.drawArc(oval, start + (sweep - drawSweep) / 2f, drawSweep, true, paint);
            start += sweep;
        }

        if (drawHole) {
            int tc = transparentCircleColor;
            paint.setColor(Color.argb(transparentCircleAlpha, Color.red(tc), Color.green(tc), Color.blue(tc)));
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
            if (drawCenterText && centerText.length() > 0) {
                textPaint.setTextSize(dp(12f));
                textPaint.setColor(Color.BLACK);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // The centre text is drawn as a single line, whereas MPAndroidChart lays it out
                // with a StaticLayout that can wrap it over several lines within the hole.
                canvas.drawText(centerText.toString(), cx, cy + textPaint.getTextSize() / 3f, textPaint);
            }
        }

        ValueFormatter f = set.getValueFormatter();
        float labelRadius = drawHole ? r * (1f + holeRadius / 100f) / 2f : r * 0.6f;
        start = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(e.getY()) / total;
            double mid = Math.toRadians(start + sweep / 2f);
            float lx = cx + (float) Math.cos(mid) * labelRadius;
            float ly = cy + (float) Math.sin(mid) * labelRadius;
            boolean label = drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty();
            if (label) {
                textPaint.setTextSize(dp(13f));
                textPaint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), lx, ly, textPaint);
            }
            if (set.isDrawValuesEnabled()) {
                float v = usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                String t = f != null ? f.getFormattedValue(v) : String.valueOf(v);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(t, lx, label ? ly + textPaint.getTextSize() * 1.1f : ly, textPaint);
            }
            start += sweep;
        }
    }
}
