// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description.
package com.github.mikephil.charting.components;

/** The chart description; this stand-in has no description text, so only the on/off state is kept. */
public class Description extends ComponentBase {
    public Description() {
    }
}
