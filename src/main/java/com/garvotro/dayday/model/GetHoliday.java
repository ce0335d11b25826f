/*
 * Immutable holder for one holiday's date, list of name entries and type string, all set once in
 * the constructor.
 */
package com.garvotro.dayday.model;

class GetHoliday {
    public final HoliDate holiDate;
    public final java.util.List<HoliDate> holiName;
    public final String holiType;

    public GetHoliday(HoliDate holiDate, java.util.List<HoliDate> holiName, String holiType) {
        this.holiDate = holiDate;
        this.holiName = holiName;
        this.holiType = holiType;
    }

    @Override
    public String toString() {
        // Joins the three values with no separator; a null field prints as "null".
        return String.format("%s%s%s", holiDate, holiName, holiType);
    }
}
