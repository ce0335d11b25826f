package com.garvotro.dayday.model;

import json.JsonName;

/**
 * Binds the clouds object, whose single value sits under the JSON key "all".
 */
public class Clouds {

    @JsonName("all")
    public long all;

}
