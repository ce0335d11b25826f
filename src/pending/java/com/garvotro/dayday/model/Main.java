package com.garvotro.dayday.model;

import json.JsonName;

/**
 * The JSON keys temp_min and temp_max bind to camel-case fields; pressure and humidity are whole
 * numbers.
 */
public class Main {

    @JsonName("temp")
    public double temp;
    @JsonName("temp_min")
    public double tempMin;
    @JsonName("temp_max")
    public double tempMax;
    @JsonName("pressure")
    public long pressure;
    @JsonName("humidity")
    public long humidity;

}
