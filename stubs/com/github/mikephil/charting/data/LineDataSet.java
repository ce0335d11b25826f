// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/** One line of a LineChart with its stroke, fill and highlight settings. */
public class LineDataSet extends DataSet<Entry> {

    /** How the points are joined. */
    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawFilled = false;
    private boolean drawCircles = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private boolean drawHorizontalHighlightIndicator = true;
    private Drawable fillDrawable;
    private int fillColor = Color.rgb(140, 234, 255);
    private boolean dashedLine = false;
    private boolean dashedHighlightLine = false;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.LINEAR : mode;
    }

    /** Line width in dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** Highlight line width in dp. */
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }

    /** Drawable used for the area under the line; when null, the fill colour is used. */
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** Sets the fill colour and drops a fill drawable. */
    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    /** Lines are always solid here; this only resets the (never enabled) dash state. */
    public void disableDashedLine() {
        dashedLine = false;
    }

    /** Highlight lines are always solid here; this only resets the (never enabled) dash state. */
    public void disableDashedHighlightLine() {
        dashedHighlightLine = false;
    }
}
