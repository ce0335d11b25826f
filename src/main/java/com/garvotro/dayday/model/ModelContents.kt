/*
 * Defines a Realm-stored entry record that holds its date, split into year, month and day, along
 * with charge, hours, type code, memo, tag, color, title, price and time fields.
 */
package com.garvotro.dayday.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs the class to be open and to have a no-argument constructor. Giving every parameter a
 * default supplies that constructor, and contComments starts as an empty RealmList rather than
 * null.
 */
open class ModelContents(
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
    var contComments: RealmList<String> = RealmList(),
    var contMemo: String? = "",
    var contTag: String? = "",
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
    var contNum: Int? = 0,
    var contTimeBegin: Long? = 0,
    var contTimeFinish: Long? = 0,
    var contTimeBreak: Int? = 0,
    var contDefaultPrice: Int? = 0,
    var contTimeDetail: Long? = 0,
    var contTimeType: Int? = 0
) : RealmObject()
