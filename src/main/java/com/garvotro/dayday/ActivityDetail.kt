package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The post detail screen as far as the community tab needs it: a real activity on activity_detail. Its own
 * logic is not in the build yet.
 */
class ActivityDetail : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
    }
}
