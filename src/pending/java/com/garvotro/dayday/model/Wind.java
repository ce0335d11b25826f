package com.garvotro.dayday.model;

import json.JsonName;

/**
 * Speed is fractional, while direction deg is held as a whole number.
 */
public class Wind {

    @JsonName("speed")
    public double speed;
    @JsonName("deg")
    public long deg;

}
