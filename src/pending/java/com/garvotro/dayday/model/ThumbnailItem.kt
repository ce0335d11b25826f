package com.garvotro.dayday.model

import ag.a_2
import android.graphics.Bitmap

class ThumbnailItem () {
        var name = ""
        var filter                                          = a_2()
        /**
         * Stays null until a bitmap is assigned; check before drawing.
         */
        var image :Bitmap? = null
}
