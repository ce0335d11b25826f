package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * PARTIAL: the community screen, started by the memo tab's community entry
 * (FLAG_ACTIVITY_CLEAR_TOP). Only its layout is set up here; the community feed is not in the
 * build yet.
 */
class ActivityCommunity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)
    }
}
