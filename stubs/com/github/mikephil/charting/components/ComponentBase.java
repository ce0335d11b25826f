// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase.
package com.github.mikephil.charting.components;

/** Shared part of the chart components: on/off and text size (dp). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /** Text size in dp, kept within 6..24. */
    public void setTextSize(float size) {
        textSize = Math.max(6f, Math.min(24f, size));
    }
}
