/*
 * Realm-stored record pairing an id, title and tag with an Int color; every constructor argument
 * has a default.
 */
package com.garvotro.dayday.model

import io.realm.RealmObject

open class ModelColorSetting(colorId: String = "",
                             colorTitle: String = "",
                             colorTag: String = "",
                             color: Int = 0) : RealmObject() {
    var colorId: String = colorId
    var colorTitle: String = colorTitle
    var colorTag: String = colorTag
    var color: Int = color
}
