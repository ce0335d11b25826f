package com.garvotro.dayday

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

/**
 * A post's picture on its own (DetailClickListener 1). The extras are the post's: image (the
 * document id, which is also the Storage name of its picture, "userMedia/<image>"), text, category,
 * dateTime, userId and from. A tap closes it.
 */
class ActivityImage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        val image = intent.getStringExtra("image") ?: ""
        findViewById<TextView>(R.id.tv_image_text).text = intent.getStringExtra("text") ?: ""
        val imageView = findViewById<ImageView>(R.id.iv_image_full)
        findViewById<View>(R.id.image_root).setOnClickListener { finish() }
        imageView.setOnClickListener { finish() }
        if (image != "") {
            FirebaseStorage.getInstance().reference.child("userMedia/$image").downloadUrl
                .addOnSuccessListener { uri -> if (!isDestroyed) Glide.with(this).load(uri).into(imageView) }
        }
    }
}
