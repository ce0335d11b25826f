package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The upload screen (new post) as far as the community tab needs it: a real activity on activity_upload. Its own
 * logic is not in the build yet.
 */
class ActivityUpload : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload)
    }
}
