package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.datastore.DispatchLambda
import app.ui.CallbackWrapper
import app.ui.ErrorLogListener
import app.ui.MediaListLambda
import app.ui.SuccessCallbackListener
import app.ui.binding.ReplyBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * The reply screen of a post (DetailClickListener 2): the post's text and a reply box. Its extras
 * are the post's image (document id), text, category, dateTime and userId (the author). The send
 * button is wired by TextChangeListener 3 while the box holds text and the user's replies are not
 * blocked (MediaListLambda type 2); a stored reply closes the screen (DispatchLambda 8).
 */
class ActivityReply : AppCompatActivity() {

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val CLASS_INIT = 0

        @JvmField
        val DEFAULT_CODE = 0
    }

    lateinit var binding: ReplyBinding

    var image = ""
    var text = ""
    var category = ""
    var dateTime = ""
    var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        image = intent.getStringExtra("image") ?: ""
        text = intent.getStringExtra("text") ?: ""
        category = intent.getStringExtra("category") ?: ""
        dateTime = intent.getStringExtra("dateTime") ?: ""
        userId = intent.getStringExtra("userId") ?: ""

        binding.tvReplyCategory.text = if (category != "" && category != "null") category else "일반"
        binding.tvReplyText.text = text
        binding.ivReplyBack.setOnClickListener { finish() }
        binding.replyButton.setBackgroundColor(getColor(R.color.more_weak_accent))

        val user = FirebaseAuth.getInstance().currentUser ?: return
        FirebaseFirestore.getInstance().collection("BlockInfo").document(user.uid).get()
            .addOnSuccessListener(
                SuccessCallbackListener(23, MediaListLambda(Ref.BooleanRef(), 101, CallbackWrapper(this, 2)))
            )
            .addOnFailureListener(ErrorLogListener(11))
    }

    /**
     * Stores the reply as the detail screen's comment box does (MediaInfo/rep/<post>/<uid><time>,
     * line breaks collapsed) and closes the screen once it is written.
     */
    fun sendReply() {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val time = System.currentTimeMillis().toString()
        val replyText = Pattern.compile("[\r\n]+").matcher(binding.editReplyReply.text.toString()).replaceAll("\n")
        val item = hashMapOf(
            "dateTime" to time,
            "userID" to user.uid,
            "repID" to user.uid + time,
            "userMediaID" to image,
            "authorID" to userId,
            "rep" to replyText,
            "isBlock" to false,
        )
        binding.replyButton.setOnClickListener(null)
        FirebaseFirestore.getInstance().collection("MediaInfo").document("rep").collection(image)
            .document(user.uid + time).set(item, SetOptions.merge())
            .addOnSuccessListener(SuccessCallbackListener(23, DispatchLambda(this, 8)))
            .addOnFailureListener(ErrorLogListener(11))
    }
}
