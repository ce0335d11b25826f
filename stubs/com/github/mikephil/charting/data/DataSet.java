// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (shared part of the data sets).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries with its colours and value-drawing settings. The getters are what the
 * charts read while drawing.
 */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private boolean drawIcons = true;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    /** Replaces the colours with one colour. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** The first colour. */
    public int getColor() {
        return colors.get(0);
    }

    /** The colour for an entry index; the list repeats when shorter than the entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColors(List<Integer> newColors) {
        colors.clear();
        if (newColors != null) {
            colors.addAll(newColors);
        }
        // An empty or null list falls back to the default colour, whereas MPAndroidChart stores
        // the list as given, so getColor would then divide by zero.
        if (colors.isEmpty()) {
            colors.add(Color.rgb(140, 234, 255));
        }
    }

    public void setColors(int... newColors) {
        colors.clear();
        for (int c : newColors) {
            colors.add(c);
        }
        if (colors.isEmpty()) {
            colors.add(Color.rgb(140, 234, 255));
        }
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** Stored only; this stand-in draws no icons. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset == null ? new MPPointF(0f, 0f) : offset;
    }

    public ValueFormatter getValueFormatter() {
        // This gives null until a formatter is set, whereas MPAndroidChart returns its default
        // formatter; PieChart then prints String.valueOf of the value.
        return valueFormatter;
    }

    /** Value text size in dp. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    void applyValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    void applyValueTextSize(float size) {
        // The size is kept in dp and converted when drawing, whereas MPAndroidChart converts it to
        // pixels when it is set.
        valueTextSize = size;
    }

    void applyValueTextColor(int color) {
        valueTextColor = color;
    }

    float xMin() {
        float m = Float.MAX_VALUE;
        for (T e : entries) m = Math.min(m, e.getX());
        return m;
    }

    float xMax() {
        float m = -Float.MAX_VALUE;
        for (T e : entries) m = Math.max(m, e.getX());
        return m;
    }

    float yMin() {
        float m = Float.MAX_VALUE;
        for (T e : entries) m = Math.min(m, e.getY());
        return m;
    }

    float yMax() {
        float m = -Float.MAX_VALUE;
        for (T e : entries) m = Math.max(m, e.getY());
        return m;
    }
}
