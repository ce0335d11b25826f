package com.garvotro.dayday.model

import io.realm.RealmList

/**
 * Date parts default to null, while text fields default to empty.
 */
data class DataTodo(
        var todoDateTime: String? = null,    // 전체 날짜 시간
        var todoYearMonth: String? = null,  // 입력한 ym
        var todoYearMonthDay: String? = null,// 입력한 ymd
        var todoYear: String? = null,       // 입력한 y, m, d 따로
        var todoMonth: String? = null,
        var todoDay: String? = null,
        var todoTitle: String? = "",        // 제목
        var todoTodo: RealmList<String> = RealmList(),
        var todoTodoJson: String? = "",        // JSON 투두 리스트
        var todoMemo: String? = "",         // 메모
        var todoTag: String? = ""           // 태그
)
