/*
 * Day record like ModelCalendarScheme but without ymd, holiday or nested entries.
 */
package com.garvotro.dayday.model

class ModelCalendarSec() {
    var year: String? = ""
    var month: String? = ""
    var day: String? = ""
    var color: Int? = 0
    var simpleMemo: String? = ""
}
