/*
 * Holds one dated record as a mutable value: the date is kept whole and also split into
 * year-month, year, month and day strings, next to amounts, flags, a Realm list of comments and
 * time fields.
 */
package com.garvotro.dayday.model

import io.realm.RealmList

/**
 * Every property is a nullable var with a default, so a no-argument construction works; amounts
 * like contCharge default to the string "0", while contTimeBegin and contTimeFinish are Long
 * values defaulting to 0L.
 */
data class DataContents(
    var contDateTime: String? = null,
    var contYearMonth: String? = null,
    var contYear: String? = null,
    var contMonth: String? = null,
    var contDay: String? = null,
    var contCharge: String? = "0",
    var contHour: String? = "0",
    var contType: String? = "0000",
    var contFixed: Boolean? = false,
    var contChargeChanged: Boolean? = false,
    var contComments: RealmList<String>? = null,
    var contMemo: String? = "",
    var contTag: String? = "",
    var contNum: Int? = 0,
    var contColor: Int? = 0,
    var contColorName: String? = "",
    var contUpdatedOne: Boolean? = false,
    var contUpdatedTwo: Boolean? = false,

    var contTitle: String? = "",
    var contNPrice: String? = "",
    var contExPrice: String? = "",
    var contExPriceSec: String? = "",
    var contNTime: String? = "",
    var contExTime: String? = "",
    var contExTimeSec: String? = "",
    var contTimeBegin: Long? = 0L,
    var contTimeFinish: Long? = 0L,
    var contTimeBreak: Int? = 0,
    var contDefaultPrice: Int? = 0,
    var contTimeDetail: Long? = 0L,
    var contTimeType: Int? = 0
)
