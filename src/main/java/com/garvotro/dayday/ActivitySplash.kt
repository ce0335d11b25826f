package com.garvotro.dayday

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The launcher: shows the app name, then opens the home host and closes itself. */
class ActivitySplash : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        startActivity(Intent(this, ActivityHome::class.java))
        finish()
    }

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val DEFAULT_CODE = 0
    }
}
