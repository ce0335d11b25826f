package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.datastore.DispatchLambda
import app.ui.binding.WebViewBinding
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Shows the document WebPage/{"url" extra} (the login screen's legal links): its "text" as the title
 * (DispatchLambda 11) and the page at its "url" in the WebView.
 */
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
            FirebaseFirestore.getInstance().collection("WebPage").document(url).get()
                .addOnSuccessListener(DispatchLambda(this, 11))
                .addOnSuccessListener { binding.webView.loadUrl(it.get("url").toString()) }
        }
    }
}
