/*
 * Realm-stored holiday record holding a date, its text, and year, month and day as nullable
 * strings.
 */
package com.garvotro.dayday.model

import io.realm.RealmObject

open class ModelHoliday(
    var holiDateTime: String? = null,
    var holiDate: String? = null,
    var holiText: String? = null,
    var holiYear: String? = null,
    var holiMonth: String? = null,
    var holiDay: String? = null,
) : RealmObject() {
}
