package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The community on its own screen, started by the memo tab's community entry once the user has a
 * nickname (FLAG_ACTIVITY_CLEAR_TOP): it hosts the community feed, FragmentHome, with its posts,
 * notices, categories, new post and my page.
 */
class ActivityCommunity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.community_container, FragmentHome())
                .commit()
        }
    }
}
