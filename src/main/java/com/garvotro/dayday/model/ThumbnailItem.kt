/*
 * Pairs a name and a FilterGroup with a Bitmap that starts as null.
 */
package com.garvotro.dayday.model

import imaging.FilterGroup
import android.graphics.Bitmap

class ThumbnailItem () {
        var name = ""
        var filter                                          = FilterGroup()
        var image :Bitmap? = null
}
