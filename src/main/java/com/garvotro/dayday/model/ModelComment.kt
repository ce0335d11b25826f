/*
 * Realm-stored comment record that keeps its date both whole and split into year, month and day
 * strings, plus its text, tag and image string.
 */
package com.garvotro.dayday.model

import io.realm.RealmObject

/**
 * Only comtDateTime defaults to null; every other argument defaults to an empty string, so an
 * unset date-time reads as null while the other fields read as blank.
 */
open class ModelComment(comtDateTime: String? = null,
                        comtDate: String? = "",
                        comYDM: String? = "",
                        comtYear: String? = "",
                        comtMonth: String? = "",
                        comtDay: String? = "",
                        comDateTime: String? = "",
                        comText: String? = "",
                        comTag: String? = "",
                        comImage: String? = "") : RealmObject() {
    var comtDateTime: String? = comtDateTime
    var comtDate: String? = comtDate
    var comYDM: String? = comYDM
    var comtYear: String? = comtYear
    var comtMonth: String? = comtMonth
    var comtDay: String? = comtDay
    var comDateTime: String? = comDateTime
    var comText: String? = comText
    var comTag: String? = comTag
    var comImage: String? = comImage
}
