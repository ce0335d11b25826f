/*
 * A Realm-stored record of one tax entry's title, percentages, amount, image, type and key text,
 * all nullable with empty or zero defaults.
 */
package com.garvotro.dayday.model

import io.realm.RealmObject

open class ModelUserTax() : RealmObject() {
    var TaxTitle: String? = ""
    var TaxPercent: Float? = 0.0f
    var TaxImage: String? = ""
    var taxType: String? = ""
    var taxAmount: Float? = 0.0f
    var taxPercentSec: Float? = 0.0f
    var taxPrimaryKey: String? = ""
}
