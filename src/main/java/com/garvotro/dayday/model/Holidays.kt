/*
 * Holiday record parsed by Moshi; its three fields have no defaults, so each must be present in
 * the JSON.
 */
package com.garvotro.dayday.model

import com.squareup.moshi.JsonClass
import kotlin.collections.List

@JsonClass(generateAdapter = true)
data class Holidays(
    var date : HoliDate,
    var name : List<HoliName>,
    var holidayType: String
)
