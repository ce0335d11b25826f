/*
 * A plain mutable holder for one work-table entry, not a Realm object. It keeps titles, prices,
 * times and multipliers as strings, begin and finish as LocalTime, plus color and numeric
 * settings. Every field has a default, so a new instance is usable at once.
 */
package com.garvotro.dayday.model

import java.time.LocalTime

class ModelWorkTable {
        /**
         * The default is -2L, not 0.
         */
        var id :Long                                        = -2L
        var title                                           = ""
        var subTitle                                        = ""
        /**
         * The n and ex price and time values are strings that default to empty, so they need
         * parsing first.
         */
        var nPrice                                          = ""
        var nTime                                           = ""
        var type                                            = "405"
        var exPrice                                         = ""
        var exTime                                          = ""
        var exMulti                                         = ""
        /**
         * The Sec fields give a second set of extra price, time and multiplier strings.
         */
        var exPriceSec                                      = ""
        var exTimeSec                                       = ""
        var exMultiSec                                      = ""
        var contDateTime                                    = ""
        /**
         * Both times default to midnight, so an untouched entry has equal begin and finish.
         */
        var timeBegin :LocalTime                            = LocalTime.of( 0,0,0)
        var timeFinish :LocalTime                           = LocalTime.of( 0,0,0)
        var colorName                                       = ""
        var color                                           = 0
        var contUpdatedTwo                                  = false
        var nTimeType                                       = 0
        var nTimeBreak                                      = 0
        var nTimeDetail                                     = 0L
        var defaultPrice                                    = 0
}
