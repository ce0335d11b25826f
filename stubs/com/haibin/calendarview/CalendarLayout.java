// Stand-in for haibin CalendarView's com.haibin.calendarview.CalendarLayout.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout around a CalendarView (found among its descendants). shrink() turns the
 * calendar into a one-week strip, expand() back into the month grid. The change is immediate; the
 * duration is accepted but not animated.
 */
public class CalendarLayout extends LinearLayout {

    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Takes a vertical drag from the children (a subclass's onTouchEvent gets the rest), and one that
     * starts on the calendar also from a scrolling parent; a tap stays the children's.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            CalendarView cv = findCalendarView(this);
            if (cv != null && downY >= cv.getTop() && downY < cv.getBottom()) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** True while the full month is shown (also when there is no CalendarView). */
    public boolean isExpand() {
        CalendarView cv = findCalendarView(this);
        return cv == null || !cv.isWeekMode();
    }

    /** Shows the full month; returns false when it already was (or there is no CalendarView). */
    public boolean expand(int duration) {
        CalendarView cv = findCalendarView(this);
        if (cv == null || !cv.isWeekMode()) return false;
        cv.setWeekMode(false);
        return true;
    }

    /** Shows only the selected day's week; returns false when it already did (or no CalendarView). */
    public boolean shrink(int duration) {
        CalendarView cv = findCalendarView(this);
        if (cv == null || cv.isWeekMode()) return false;
        cv.setWeekMode(true);
        return true;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
