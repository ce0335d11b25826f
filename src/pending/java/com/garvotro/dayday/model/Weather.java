package com.garvotro.dayday.model;

import json.JsonName;

/**
 * One condition entry: a numeric id, text for main and description, and an icon string.
 */
public class Weather {

    @JsonName("id")
    public long id;
    @JsonName("main")
    public String main;
    @JsonName("description")
    public String description;
    @JsonName("icon")
    public String icon;

}
