package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppUtils
import app.ui.CallbackWrapper
import app.ui.ErrorLogListener
import app.ui.MediaListLambda
import app.ui.SuccessCallbackListener
import app.ui.UploadClickListener
import app.ui.binding.UploadBinding
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

/**
 * Writes a new post (FragmentHome's new-post button, FragmentMy): category, title, text and an
 * optional picture from the gallery. UploadClickListener does the work: 0 posts (wired by
 * TextChangeListener 4 while the text box holds text and the user may post, MediaListLambda
 * type 3), 1 closes, 3 picks a picture (request 14124), 4 drops it, 5 and 6 open and close the
 * category chooser, 2 and 7 to 10 pick a category. A stored post closes the screen with result
 * 11002 (UploadResultHandler), which reloads the feed.
 */
class ActivityUpload : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val CLASS_INIT = 0

        @JvmField
        val DEFAULT_CODE = 0
    }

    lateinit var binding: UploadBinding
    lateinit var auth: FirebaseAuth

    /** The picked picture: its path (the file name becomes mediaID) and its Uri; both "" for none. */
    var filePath = ""
    var uriString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        auth = FirebaseAuth.getInstance()

        binding.ivUploadBack.setOnClickListener(UploadClickListener(this, 1))
        binding.ivUploadPick.setOnClickListener(UploadClickListener(this, 3))
        binding.ivThumbnailDelete.setOnClickListener(UploadClickListener(this, 4))
        binding.categoryText.setOnClickListener(UploadClickListener(this, 5))
        binding.tvCategoryClose.setOnClickListener(UploadClickListener(this, 6))
        binding.tvCategoryHobby.setOnClickListener(UploadClickListener(this, 2))
        binding.tvCategoryNormal.setOnClickListener(UploadClickListener(this, 7))
        binding.tvCategoryQna.setOnClickListener(UploadClickListener(this, 8))
        binding.tvCategoryInfo.setOnClickListener(UploadClickListener(this, 9))
        binding.tvCategoryLife.setOnClickListener(UploadClickListener(this, 10))
        binding.uploadButton.setBackgroundColor(getColor(R.color.more_weak_accent))

        val user = auth.currentUser ?: return
        FirebaseFirestore.getInstance().collection("BlockInfo").document(user.uid).get()
            .addOnSuccessListener(
                SuccessCallbackListener(25, MediaListLambda(Ref.BooleanRef(), 102, CallbackWrapper(this, 3)))
            )
            .addOnFailureListener(ErrorLogListener(13))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == 14124 && resultCode == Activity.RESULT_OK && uri != null) {
            uriString = uri.toString()
            filePath = uri.path ?: ""
            binding.previewLayout.visibility = View.VISIBLE
            binding.thumbnailContainer.visibility = View.VISIBLE
            Glide.with(applicationContext).load(uri).into(binding.thumbnailImage)
        }
    }

    /** The picture's MIME type from its provider, else from its file extension ("" if unknown). */
    fun getMediaType(uri: Uri): String {
        val type = if (uri.scheme == "content") contentResolver.getType(uri) else null
        return type ?: MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())) ?: ""
    }

    /** Opens the category chooser if it is closed, closes it if it is open. */
    fun showCategoryLayout(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun currentTimeStamp(): String = AppUtils.currentTimeStamp()

    fun timeAgo(since: Long): String = AppUtils.timeAgo(since)
}
