package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * PARTIAL: the sign-in screen, started by the memo tab (extra "from" = 1001) when nobody is signed
 * in. Only its layout is set up here; its sign-in flow (LoginClickListener, LoginBackupHandler
 * ...) is not in the build yet.
 */
class ActivityLogin : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
