package com.garvotro.dayday.model

import se.b_2

class WeekWeather {

    /**
     * A val with a null default, so readers must null-check it.
     */
    @b_2("list")
    val list: ArrayList<List>?= null

}
