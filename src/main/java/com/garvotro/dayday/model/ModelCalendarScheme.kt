/*
 * Mutable calendar-day record: the date as ymd and as separate parts, a color, a memo and holiday
 * text.
 */
package com.garvotro.dayday.model

import java.util.ArrayList

class ModelCalendarScheme () {
    var ymd: String? = ""
    var year: String? = ""
    var month: String? = ""
    var day: String? = ""
    var color:  Int? = 0
    var simpleMemo: String? = ""
    var holiday: String? = ""

    /**
     * Starts as an empty list rather than null, so entries can be appended right away.
     */
    var modelCalendarSec: ArrayList<ModelCalendarSec> = ArrayList()

}
