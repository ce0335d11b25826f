package com.garvotro.dayday.model

/**
 * Only comtDateTime defaults to null; the other fields start as empty strings.
 */
data class DataComments(
        var comtDateTime: String? = null,       // 전체 날짜 시간
        var comtDate: String? = "",              // 입력한 날짜
        var comYDM: String? = "",
        var comDateTime: String? = "",       // 입력한 날짜+시간
        var comText: String? = "",
        var comTag: String? = ""
)
