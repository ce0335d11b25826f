/*
 * Gson target for the sys block: type, id, a message number, a country code, and sunrise and
 * sunset times as long values.
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Sys {

    @SerializedName("type")
    public long type;
    @SerializedName("id")
    public long id;
    @SerializedName("message")
    public double message;
    @SerializedName("country")
    public String country;
    @SerializedName("sunrise")
    public long sunrise;
    @SerializedName("sunset")
    public long sunset;

}
