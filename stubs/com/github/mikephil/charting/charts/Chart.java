// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (shared part of LineChart/PieChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart view holding its data, settings and the current selection. A tap (touch enabled)
 * selects the value under the finger and reports it; tapping the selected value again, or a spot
 * with no value, clears a selection and then reports onNothingSelected.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private float extraBottomOffset = 0f;
    private float dragDecelerationFrictionCoef = 0.9f;

    /** The selected entry and its highlight, or null. */
    Entry highlightedEntry;
    Highlight highlight;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public T getData() {
        return data;
    }

    /** Sets the data and clears the selection. */
    public void setData(T data) {
        this.data = data;
        highlightedEntry = null;
        highlight = null;
        invalidate();
    }

    /**
     * Highlights the given values without calling the listener; null or an empty array clears the
     * selection.
     */
    public void highlightValues(Highlight[] highs) {
        highlightedEntry = null;
        highlight = null;
        if (highs != null && highs.length > 0 && highs[0] != null) {
            Entry e = entryFor(highs[0]);
            if (e != null) {
                highlightedEntry = e;
                highlight = highs[0];
            }
        }
        invalidate();
    }

    /** No animation in this stand-in: the chart is redrawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** No animation in this stand-in: the chart is redrawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
        invalidate();
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** Stored only; this stand-in has no fling. Kept within 0..0.999. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    float extraBottomOffsetPx() {
        return Utils.convertDpToPixel(extraBottomOffset);
    }

    /** Finds the entry a highlight points at, or null. */
    abstract Entry entryFor(Highlight h);

    /** Finds the entry under a touch point and builds its highlight, or returns null. */
    abstract Object[] pick(float x, float y);

    /** Whether a tap may select at all. */
    boolean tapSelects() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                if (tapSelects()) {
                    select(pick(event.getX(), event.getY()));
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    private void select(Object[] picked) {
        if (picked == null || picked[0] == highlightedEntry) {
            boolean had = highlightedEntry != null;
            highlightedEntry = null;
            highlight = null;
            invalidate();
            if (had && selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        highlightedEntry = (Entry) picked[0];
        highlight = (Highlight) picked[1];
        invalidate();
        if (selectionListener != null) {
            selectionListener.onValueSelected(highlightedEntry, highlight);
        }
    }
}
