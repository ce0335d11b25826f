/*
 * Plain reply holder with text, IDs and a timestamp, each defaulting to empty.
 */
package com.garvotro.dayday.model

class ModelReply(
        var dateTime : String = "",
        var userID : String = "",
        var repId : String = "",
        var userMediaID: String = "",
        var rep: String = ""
)
