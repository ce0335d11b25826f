/*
 * Holds one holiday name as a language code and its text, with a Moshi-generated adapter.
 */
package com.garvotro.dayday.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoliName(
    var lang: String = "",
    var text: String = ""
)
