package com.garvotro.dayday.model

import nf.m_2

/**
 * Day, month and year are plain strings; nothing here checks their range.
 */
@m_2(generateAdapter = true)
data class HoliDate(
        var day: String = "",
        var month: String = "",
        var year: String = ""
)
