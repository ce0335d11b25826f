/*
 * Gson target for a cloud object whose single number is read from the key "all".
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Clouds {

    @SerializedName("all")
    public long all;

}
