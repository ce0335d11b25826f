package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * PARTIAL: the photo editor, started by the memo sheet (extra "from" = "29292", request 29292) and
 * expected to return the saved file name as extra "tag". Only its layout is set up here; the
 * editor is not in the build yet.
 */
class ActivityPhotoEdit : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_edit)
    }
}
