/*
 * Holds one user media post: its text and title, ids, category, moderation, privacy and favorite
 * state, edit time, and an optional Google Mobile Ads native ad.
 */
package com.garvotro.dayday.model

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Every field has a default, so it can be built with no arguments; favCount and repCount are kept
 * as strings, not numbers.
 */
class ItemUserMedia(
    var userText: String = "",
    var userTitle : String = "",
    var docID : String = "",
    var category : String = "",
    var censored: Boolean = false,
    var censoredID: String = "",
    var dateTime : String? = "",
    var edit_Time: String = "",
    var isEdited : Boolean = false,
    var isSuccess : Boolean = false,
    var mediaID : String = "",
    var savedID : String? = "",
    var mediaType : String = "",
    var private: Boolean? = false,
    var favCount: String? = "",
    var repCount: String? = "",
    var userUID: String = "",
    var isFav : Boolean = false,
    var ads : NativeAd? = null,
    var isAds : Boolean = false
    ) {
}
