package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The my page (own posts) as far as the community tab needs it: a real activity on activity_my. Its own
 * logic is not in the build yet.
 */
class ActivityMy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my)
    }
}
