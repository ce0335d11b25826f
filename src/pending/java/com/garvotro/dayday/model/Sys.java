package com.garvotro.dayday.model;

import json.JsonName;

/**
 * Sunrise and sunset are held as whole numbers; message is a double.
 */
public class Sys {

    @JsonName("type")
    public long type;
    @JsonName("id")
    public long id;
    @JsonName("message")
    public double message;
    @JsonName("country")
    public String country;
    @JsonName("sunrise")
    public long sunrise;
    @JsonName("sunset")
    public long sunset;

}
