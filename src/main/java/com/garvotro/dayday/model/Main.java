/*
 * Gson target for the main readings: temperatures as doubles, pressure and humidity as whole
 * numbers.
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Main {

    @SerializedName("temp")
    public double temp;
    @SerializedName("temp_min")
    public double tempMin;
    @SerializedName("temp_max")
    public double tempMax;
    /**
     * Declared as long, so a fractional JSON value here fails parsing.
     */
    @SerializedName("pressure")
    public long pressure;
    @SerializedName("humidity")
    public long humidity;

}
