/*
 * Realm-stored to-do entry for one date, keeping the date as separate string parts along with a
 * title, memo, tag, JSON text and a list of ItemTodo items.
 */
package com.garvotro.dayday.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Open, with a default for every parameter, so Realm can subclass it and build it without
 * arguments.
 */
open class ModelTodo(
                var todoDateTime : String? = null,
                var todoYearMonth : String? = null,
                var todoYearMonthDay : String? = null,
                var todoYear : String? = null,
                var todoMonth : String? = null,
                var todoDay : String? = null,
                var todoTitle : String? = "",
                var todoTodoJson : String? = "",
                var todoTodo : RealmList<ItemTodo> = RealmList(),
                var todoMemo : String? = "",
                var todoTag : String? = ""
) : RealmObject()
