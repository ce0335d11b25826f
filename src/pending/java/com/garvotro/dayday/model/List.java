package com.garvotro.dayday.model;

import java.util.ArrayList;

import json.JsonName;

/**
 * One list entry. Since this class is named List, the package must spell out java.util.List in
 * full.
 */
public class List {

    @JsonName("dt")
    public String dt;
    @JsonName("main")
    public Main main;
    @JsonName("weather")
    public ArrayList<Weather> weather;
    @JsonName("clouds")
    public Clouds clouds;
    @JsonName("wind")
    public Wind wind;
    @JsonName("rain")
    public Rain rain;
    @JsonName("sys")
    public Sys sys;
    @JsonName("dt_txt")
    public String dt_txt;

}
