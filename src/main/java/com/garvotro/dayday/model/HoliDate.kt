/*
 * Moshi codegen generates the JSON adapter for this record of day, month and year strings.
 */
package com.garvotro.dayday.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoliDate(
        var day: String = "",
        var month: String = "",
        var year: String = ""
)
