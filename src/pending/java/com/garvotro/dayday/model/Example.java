package com.garvotro.dayday.model;

import json.JsonName;

/**
 * Top-level response object; nested JSON objects bind to the model classes in this package.
 */
public class Example {

    @JsonName("cod")
    public long cod;
    @JsonName("coord")
    public Coord coord;
    @JsonName("weather")
    public java.util.List<Weather> weather = null;
    @JsonName("base")
    public String base;
    @JsonName("main")
    public Main main;
    @JsonName("visibility")
    public long visibility;
    @JsonName("dt")
    public long dt;
    @JsonName("clouds")
    public Clouds clouds;
    @JsonName("sys")
    public Sys sys;
    @JsonName("timezone")
    public long timezone;
    @JsonName("id")
    public long id;
    @JsonName("name")
    public String name;
    @JsonName("wind")
    public Wind wind;

}
