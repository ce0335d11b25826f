package com.garvotro.dayday.model

/**
 * The name list is stored by reference, not copied.
 */
class MyHoliday(date: HoliDate, name: kotlin.collections.List<HoliName>, holidayType: String)
{
        var date :HoliDate                                  = date
        var name :kotlin.collections.List<HoliName>         = name
        var holidayType                                     = holidayType
}
