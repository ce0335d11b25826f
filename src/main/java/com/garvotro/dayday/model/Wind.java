/*
 * Gson target for wind data: speed as a double and direction in degrees as a whole number.
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Wind {

    @SerializedName("speed")
    public double speed;
    @SerializedName("deg")
    public long deg;

}
