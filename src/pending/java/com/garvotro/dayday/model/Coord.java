package com.garvotro.dayday.model;

import json.JsonName;

/**
 * Longitude and latitude as doubles, read from the keys "lon" and "lat".
 */
public class Coord {

    @JsonName("lon")
    public double lon;
    @JsonName("lat")
    public double lat;

}
