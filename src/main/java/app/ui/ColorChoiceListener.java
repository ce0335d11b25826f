/*
 * Holds an ActivityColorChoose and an integer index, both set once in the constructor, for use as
 * a ColorChoiceCallback.
 */
package app.ui;

import com.garvotro.dayday.ActivityColorChoose;

public final class ColorChoiceListener implements ColorChoiceCallback {
    public final int index;

    public final ActivityColorChoose activity;

    public ColorChoiceListener(ActivityColorChoose activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
