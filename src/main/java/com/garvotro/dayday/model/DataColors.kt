/*
 * Every property has a default, so a no-argument constructor exists too.
 */
package com.garvotro.dayday.model

data class DataColors(
        var colorId: String = "",
        var colorTitle: String = "",
        var colorTag: String = "",
        var color: Int = 0
)
