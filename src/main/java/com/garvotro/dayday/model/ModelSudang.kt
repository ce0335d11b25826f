/*
 * Mutable holder that pairs a LocalDate with an integer time and two string fields.
 */
package com.garvotro.dayday.model

import java.time.LocalDate

class ModelSudang {
    var time : Int = 0
    var date : LocalDate = LocalDate.of(2000,1,1)
    var setTime : String = ""
    var addedDateTime : String = ""
}
