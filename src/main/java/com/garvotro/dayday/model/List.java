/*
 * Gson target for one forecast entry, with the time held as a string in both dt and dt_txt, plus
 * nested weather objects. Inside this package the name List means this class, not java.util.List.
 */
package com.garvotro.dayday.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class List {

    @SerializedName("dt")
    public String dt;
    @SerializedName("main")
    public Main main;
    @SerializedName("weather")
    public ArrayList<Weather> weather;
    @SerializedName("clouds")
    public Clouds clouds;
    @SerializedName("wind")
    public Wind wind;
    @SerializedName("rain")
    public Rain rain;
    @SerializedName("sys")
    public Sys sys;
    @SerializedName("dt_txt")
    public String dt_txt;

}
