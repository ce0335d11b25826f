/*
 * Same fields as ItemTodo in a plain class with no RealmObject base, so instances are ordinary
 * objects rather than Realm-managed ones.
 */
package com.garvotro.dayday.model

class ItemTodoList(
    var todoItemYearMonth : String? = null,
    var todoItemYearMonthDay: String? = null,
    var todoItemYear: String? = null,
    var todoItemMonth: String? = null,
    var todoItemDay: String? = null,
    var todoItemComplete: Boolean? = false,
    var todoItemDelete: Boolean? = false,
    var todoItemText: String? = "",
    var todoItemTag : String? = ""

) {

}
