package com.garvotro.dayday.model

import java.util.ArrayList

import se.b_2

/**
 * Every property defaults to null, so callers must null-check each one.
 */
class CurrentWeather {
    @b_2("clouds")
    var clouds: Clouds? = null
@b_2("dt")
var dt: Int? = null
@b_2("dt_txt")
var dtTxt: String? = null
@b_2("main")
var main: Main? = null
@b_2("rain")
var rain: Rain? = null
@b_2("sys")
var sys: Sys? = null
@b_2("weather")
var weather: ArrayList<Weather>? = null
@b_2("wind")
var wind: Wind? = null

}
