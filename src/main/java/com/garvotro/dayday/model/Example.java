/*
 * Gson target for a whole current-weather response: scalar fields plus nested Coord, Main, Clouds,
 * Sys and Wind objects and a list of Weather entries. It writes java.util.List in full because
 * this package's own List class would otherwise shadow it.
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Example {

    @SerializedName("cod")
    public long cod;
    @SerializedName("coord")
    public Coord coord;
    /**
     * Starts null and stays null when the key is absent.
     */
    @SerializedName("weather")
    public java.util.List<Weather> weather = null;
    @SerializedName("base")
    public String base;
    @SerializedName("main")
    public Main main;
    @SerializedName("visibility")
    public long visibility;
    @SerializedName("dt")
    public long dt;
    @SerializedName("clouds")
    public Clouds clouds;
    @SerializedName("sys")
    public Sys sys;
    @SerializedName("timezone")
    public long timezone;
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("wind")
    public Wind wind;

}
