/*
 * Realm-stored to-do entry whose date is kept whole and also split into year, month and day
 * strings; open and fully defaulted, as Realm requires.
 */
package com.garvotro.dayday.model

import io.realm.RealmObject

open class ItemTodo(
    var todoItemYearMonth : String? = null,
    var todoItemYearMonthDay: String? = null,
    var todoItemYear: String? = null,
    var todoItemMonth: String? = null,
    var todoItemDay: String? = null,
    var todoItemComplete: Boolean? = false,
    var todoItemDelete: Boolean? = false,
    var todoItemText: String? = "",
    var todoItemTag : String? = ""

) : RealmObject() {

}
