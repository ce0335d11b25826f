/*
 * Nested data classes shaped for a parsed weather response. Weathers bundles one Weather, Main,
 * Sys and Clouds part, and every value is a nullable String defaulting to null.
 */
package com.garvotro.dayday.model

class ModelWeather {
    /**
     * Weather is held as a single object here, not a list.
     */
    data class Weathers(
        var weather :Weather? = null,
        var main :Main? = null,
        var sys :Sys? = null,
        var clouds :Clouds? = null
    )
    data class Weather(
        var id:String? = null,
        var main :String? = null,
        var description:String? = null,
        var icon:String? = null
    )
    data class Sys(
        var sunrise:String? = null,
        var sunset:String? = null,
    )
    /**
     * Temperature, pressure and humidity are strings, so callers must parse them before any
     * arithmetic.
     */
    data class Main(
        var main:String? = null,
        var temp:String? = null,
        var pressure:String? = null,
        var humidity:String? = null,
        var temp_min:String? = null,
        var temp_max:String? = null,
    )
    data class Clouds(
        var all:String? = null
    )
}
