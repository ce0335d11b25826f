package com.garvotro.dayday.model

import com.squareup.moshi.JsonClass

/**
 * The name list is stored by reference, not copied.
 */
@JsonClass(generateAdapter = true)
class MyHoliday(date: HoliDate, name: kotlin.collections.List<HoliName>, holidayType: String)
{
        var date :HoliDate                                  = date
        var name :kotlin.collections.List<HoliName>         = name
        var holidayType                                     = holidayType

        /** The holiday's day as a key ("2025-1-1"); the import keeps one holiday per day. */
        val title: String
                get() = "${number(date.year)}-${number(date.month)}-${number(date.day)}"

        /**
         * The Realm row the calendar reads (year, month and day unpadded, as CalendarDayBinder
         * queries them), named in Korean where the source gives that name.
         */
        fun toModel(): ModelHoliday = ModelHoliday(
                holiDateTime = title,
                holiDate = number(date.year) + number(date.month) + number(date.day),
                holiText = (name.firstOrNull { it.lang == "ko" } ?: name.firstOrNull())?.text,
                holiYear = number(date.year),
                holiMonth = number(date.month),
                holiDay = number(date.day),
        )

        private fun number(value: String): String = value.trim().toIntOrNull()?.toString() ?: value
}
