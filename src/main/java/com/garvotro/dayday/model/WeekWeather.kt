/*
 * Gson fills the list from the JSON key "list", and it stays null when that key is absent.
 */
package com.garvotro.dayday.model

import com.google.gson.annotations.SerializedName

class WeekWeather {

    @SerializedName("list")
    val list: ArrayList<List>?= null

}
