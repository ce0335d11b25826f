/*
 * Gson target for rain amounts, read from keys whose names literally contain a dot.
 */
package com.garvotro.dayday.model;

import com.google.gson.annotations.SerializedName;

public class Rain {

    @SerializedName("rain.1h")
    public double rain1h;
    @SerializedName("rain.2h")
    public long rain2h;


}
