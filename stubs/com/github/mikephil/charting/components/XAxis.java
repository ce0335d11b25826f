// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis.
package com.github.mikephil.charting.components;

/** The x axis of a LineChart, drawn above or below the plot. */
public class XAxis extends AxisBase {

    /** Where the axis is drawn. */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxis() {
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position == null ? XAxisPosition.TOP : position;
    }
}
