package com.garvotro.dayday

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows the page named by the "url" extra in a WebView (the login screen's legal links). */
class ActivityWebView : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val url = intent.getStringExtra("url")
        if (url != null) {
            findViewById<WebView>(R.id.web_view).loadUrl(url)
        }
    }
}
