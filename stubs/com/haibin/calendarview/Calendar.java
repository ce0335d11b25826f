// Stand-in for haibin CalendarView's com.haibin.calendarview.Calendar (a day plus its scheme colour).
package com.haibin.calendarview;

import java.util.Locale;

/**
 * One calendar day: year, month (1-12), day of month, and the colour its scheme mark is drawn in.
 * Two Calendars are equal when year, month and day are equal. toString() gives the day as
 * "yyyyMMdd" (zero-padded), which is also the key CalendarView looks scheme dates up by.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;

    public Calendar() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
