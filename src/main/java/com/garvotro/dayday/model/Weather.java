/*
 * Gson target for one weather condition: a numeric id, a short main label, a description and an
 * icon code, each read by its key.
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Weather {

    @SerializedName("id")
    public long id;
    @SerializedName("main")
    public String main;
    @SerializedName("description")
    public String description;
    @SerializedName("icon")
    public String icon;

}
