/*
 * Mutable tax row whose fields all have defaults, so it starts empty and is filled later.
 */
package com.garvotro.dayday.model

class ModelTaxTable {
    var num : Long = 0
    var percentage : Float = 0F
    var id : Long = -2
    var title : String = ""
    var subTitle : String = ""
    var amount : String = ""
    var isActive : Boolean = true //是否是这个数据当前状态是有效的
    var addedDateTime : String = ""
}
