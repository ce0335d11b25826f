package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.WebViewBinding

/** Shows the page named by the "url" extra in a WebView (the login screen's legal links). */
class ActivityWebView : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0
    }

    /** The page's views; DispatchLambda 11 writes a document's title into titleText. */
    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra("url")
        if (url != null) {
            binding.webView.loadUrl(url)
        }
    }
}
