// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (shared part of LineData/PieData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart; the value settings here are passed on to every set. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    protected ChartData(List<T> sets) {
        dataSets = new ArrayList<>();
        for (T s : sets) {
            // Null sets are dropped, and the given list is copied, whereas MPAndroidChart keeps
            // the given list as it is.
            if (s != null) dataSets.add(s);
        }
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T s : dataSets) s.applyValueFormatter(formatter);
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        for (T s : dataSets) s.applyValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (T s : dataSets) s.applyValueTextColor(color);
    }

    public void setDrawValues(boolean enabled) {
        for (T s : dataSets) s.setDrawValues(enabled);
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.xMin());
        // With no entries in any set this gives 0, whereas MPAndroidChart's min and max keep their
        // start values of Float.MAX_VALUE and -Float.MAX_VALUE.
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.xMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.yMin());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.yMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
