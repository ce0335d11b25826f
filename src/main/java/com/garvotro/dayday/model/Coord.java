/*
 * Gson target holding a longitude and latitude pair, read as doubles from "lon" and "lat".
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Coord {

    @SerializedName("lon")
    public double lon;
    @SerializedName("lat")
    public double lat;

}
