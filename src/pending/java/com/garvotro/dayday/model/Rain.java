package com.garvotro.dayday.model;

import json.JsonName;

public class Rain {

    /**
     * Keys are written with a dot; rain1h is a double while rain2h is a long.
     */
    @JsonName("rain.1h")
    public double rain1h;
    @JsonName("rain.2h")
    public long rain2h;


}
