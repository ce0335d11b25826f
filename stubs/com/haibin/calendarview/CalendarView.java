// Stand-in for haibin CalendarView's com.haibin.calendarview.CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar drawn as a plain grid: a weekday header (Sunday first) and six rows of day
 * numbers, or only the selected day's week when a CalendarLayout has shrunk it. Days outside the
 * shown month are grey, today is bold, the selected day is ringed, and a day found in the scheme
 * map (keyed "yyyyMMdd") gets a dot in its scheme colour.
 *
 * Tapping a day selects it and reports onCalendarSelect(day, true); a tapped day of another month
 * also turns the page. scrollToNext/scrollToPre turn a month (a week when shrunk) and
 * scrollToCurrent goes to today; these report onCalendarSelect(day, false). Every page change
 * that changes the month reports onMonthChange(year, month), a changed year onYearChange(year), and
 * in week mode a changed week onWeekChange(days). Listeners run after the new selection is set.
 * It starts on today, selected.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /** Never called by this stand-in, which has no date range limits. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private static final int ROWS = 6;

    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean weekMode = false;
    private final Map<String, Calendar> schemes = new HashMap<>();

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnWeekChangeListener weekChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14f * density);
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
    }

    // ----- public API -----

    /** The selected day. This is the live object: changing its fields changes the selection. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Replaces the marked days; keys are "yyyyMMdd" as produced by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    /** Shows today's month (or week) and selects today. Nothing is animated here. */
    public void scrollToCurrent(boolean smoothScroll) {
        moveTo(today(), false);
    }

    /** Turns to the next month, or the next week in week mode. Nothing is animated here. */
    public void scrollToNext(boolean smoothScroll) {
        page(1);
    }

    /** Turns to the previous month, or the previous week in week mode. Nothing is animated here. */
    public void scrollToPre(boolean smoothScroll) {
        page(-1);
    }

    // ----- used by CalendarLayout -----

    boolean isWeekMode() {
        return weekMode;
    }

    void setWeekMode(boolean week) {
        if (weekMode == week) return;
        weekMode = week;
        if (!week) {
            shownYear = selected.getYear();
            shownMonth = selected.getMonth();
        }
        requestLayout();
        invalidate();
    }

    // ----- date helpers -----

    private static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar of(GregorianCalendar g) {
        return of(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1,
                g.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static GregorianCalendar greg(Calendar c) {
        GregorianCalendar g = new GregorianCalendar(c.getYear(), c.getMonth() - 1, 1);
        int max = g.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        g.set(java.util.Calendar.DAY_OF_MONTH, Math.max(1, Math.min(max, c.getDay())));
        return g;
    }

    private static Calendar today() {
        return of(new GregorianCalendar());
    }

    private static Calendar addDays(Calendar c, int days) {
        GregorianCalendar g = greg(c);
        g.add(java.util.Calendar.DAY_OF_MONTH, days);
        return of(g);
    }

    /** The first day drawn in the month grid (the Sunday on or before the 1st). */
    private Calendar monthGridStart() {
        GregorianCalendar g = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = g.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        g.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        return of(g);
    }

    /** The Sunday starting the given day's week. */
    private static Calendar weekStart(Calendar c) {
        GregorianCalendar g = greg(c);
        int offset = g.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        g.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        return of(g);
    }

    private List<Calendar> weekOf(Calendar c) {
        List<Calendar> days = new ArrayList<>(7);
        Calendar start = weekStart(c);
        for (int i = 0; i < 7; i++) days.add(addDays(start, i));
        return days;
    }

    // ----- paging and selection -----

    private void page(int step) {
        Calendar target;
        if (weekMode) {
            target = addDays(selected, 7 * step);
        } else {
            int index = shownYear * 12 + (shownMonth - 1) + step;
            int y = Math.floorDiv(index, 12);
            int m = Math.floorMod(index, 12) + 1;
            Calendar now = today();
            target = (now.getYear() == y && now.getMonth() == m) ? now : of(y, m, 1);
        }
        moveTo(target, false);
    }

    private void moveTo(Calendar target, boolean isClick) {
        int oldYear = shownYear;
        int oldMonth = shownMonth;
        Calendar oldWeek = weekStart(selected);

        selected = target;
        shownYear = target.getYear();
        shownMonth = target.getMonth();
        invalidate();

        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
        if (oldYear != shownYear || oldMonth != shownMonth) {
            if (monthChangeListener != null) monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (oldYear != shownYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(shownYear);
        }
        if (weekMode && !oldWeek.equals(weekStart(selected)) && weekChangeListener != null) {
            weekChangeListener.onWeekChange(weekOf(selected));
        }
    }

    // ----- layout, drawing, touch -----

    private float headerHeight() {
        return 28f * density;
    }

    private float rowHeight() {
        return 48f * density;
    }

    private int rows() {
        return weekMode ? 1 : ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(headerHeight() + rows() * rowHeight()) + getPaddingTop() + getPaddingBottom();
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(wanted, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private Calendar cellDay(int row, int col) {
        Calendar start = weekMode ? weekStart(selected) : monthGridStart();
        return addDays(start, row * 7 + col);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();

        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(12f * density);
        textPaint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            String name = names[java.util.Calendar.SUNDAY + col];
            canvas.drawText(name, left + cw * (col + 0.5f), top + headerHeight() * 0.7f, textPaint);
        }

        Calendar now = today();
        float rh = rowHeight();
        textPaint.setTextSize(14f * density);
        for (int row = 0; row < rows(); row++) {
            for (int col = 0; col < 7; col++) {
                Calendar day = cellDay(row, col);
                float cx = left + cw * (col + 0.5f);
                float cy = top + headerHeight() + rh * (row + 0.5f);
                boolean inMonth = weekMode || day.getMonth() == shownMonth;

                if (day.equals(selected)) {
                    markPaint.setStyle(Paint.Style.STROKE);
                    markPaint.setStrokeWidth(1.5f * density);
                    markPaint.setColor(Color.DKGRAY);
                    canvas.drawCircle(cx, cy - 2f * density, Math.min(cw, rh) * 0.38f, markPaint);
                }
                Calendar scheme = schemes.get(day.toString());
                if (scheme != null) {
                    markPaint.setStyle(Paint.Style.FILL);
                    markPaint.setColor(scheme.getSchemeColor());
                    canvas.drawCircle(cx, cy + rh * 0.3f, 3f * density, markPaint);
                }
                textPaint.setColor(inMonth ? Color.BLACK : Color.LTGRAY);
                textPaint.setTypeface(day.equals(now) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                canvas.drawText(String.valueOf(day.getDay()), cx, cy + textPaint.getTextSize() / 3f - 2f * density, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP: {
                float y = event.getY() - getPaddingTop() - headerHeight();
                float x = event.getX() - getPaddingLeft();
                float cw = cellWidth();
                if (y >= 0f && x >= 0f && cw > 0f) {
                    int row = (int) (y / rowHeight());
                    int col = (int) (x / cw);
                    if (row < rows() && col < 7) {
                        moveTo(cellDay(row, col), true);
                    }
                }
                performClick();
                return true;
            }
            default:
                return true;
        }
    }
}
