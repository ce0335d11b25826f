/*
 * Realm-stored display switches and default values for a user's settings, each starting with a
 * preset value.
 */
package com.garvotro.dayday.model

import io.realm.RealmObject

/**
 * Every field is a nullable type, so a null can still be stored even though each field starts with
 * a non-null default.
 */
open class ModelUserSetting : RealmObject() {
    var calendarTextSize : Int? = 0
    var hidePrice : Boolean? = false
    var showTextORIcon : Boolean? = false
    var showTotalTime : Boolean? = true
    var showTotalAmount : Boolean? = true
    var showBonus : Boolean? = false
    var showTax : Boolean? = false
    var showTextOrIconOR : Int? = 0
    var showHalfHour : Boolean? = false
    var defaultType : Int? = 111
    var defaultTypeSelf : String? = ""
    var defaultPrice : String? = "0"
    var selectedDay : String? = "1"
    var quickMenu : Boolean? = true
}
