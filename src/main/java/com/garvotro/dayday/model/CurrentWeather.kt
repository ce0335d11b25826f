/*
 * Gson fills this weather record from JSON through the @SerializedName keys; a field stays null
 * when its key is absent.
 */
package com.garvotro.dayday.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class CurrentWeather {
    @SerializedName("clouds")
    var clouds: Clouds? = null
@SerializedName("dt")
var dt: Int? = null
/**
 * Maps the snake_case key dt_txt onto the camelCase property.
 */
@SerializedName("dt_txt")
var dtTxt: String? = null
@SerializedName("main")
var main: Main? = null
@SerializedName("rain")
var rain: Rain? = null
@SerializedName("sys")
var sys: Sys? = null
@SerializedName("weather")
var weather: ArrayList<Weather>? = null
@SerializedName("wind")
var wind: Wind? = null

}
