package com.garvotro.dayday

import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ActionHandler
import app.ui.ActivityDetailCallback
import app.ui.AppUtils
import app.ui.CallbackWrapper
import app.ui.DetailClickListener
import app.ui.ErrorLogListener
import app.ui.ItemSelectListener
import app.ui.MediaListLambda
import app.ui.SuccessCallbackListener
import app.ui.binding.ActivityDetailBinding
import app.ui2.RefreshListener
import app.ui2.ReplyAdapter
import app.ui2.SpinnerAdapter
import com.bumptech.glide.Glide
import com.garvotro.dayday.model.ItemSpinner
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import kotlin.jvm.internal.Ref

/**
 * A post (or notice) of the community: author nickname, text and picture, likes, the replies with
 * their own menus, a comment box and the post menu (delete for the author, report for others).
 * The feed (FragmentHome), the my page and FragmentMy start it with the post's fields as String
 * extras: image (the document id), text, dateTime, category, userId, userTitle, savedID and from
 * ("media" or "notice").
 */
class ActivityDetail : AppCompatActivity(), RefreshListener {

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val DEFAULT_CODE = 0

        /** Result for the screen that opened the post: the post was deleted, reload the list. */
        const val RESULT_DELETED = 11002
    }

    lateinit var binding: ActivityDetailBinding
    lateinit var adapterRep: ReplyAdapter

    var docId = ""
    var image = ""
    var text = ""
    var category = ""
    var dateTime = ""
    var userId = ""
    var userTitle = ""
    var savedID = ""
    var from = ""

    /** The UserMedia document the post menu deletes or reports. */
    @JvmField
    var mediaId = ""

    /** Item types of the post menu: delete (the author's) and report (everyone else's). */
    @JvmField
    val dialogItemType = 101

    @JvmField
    val reportItemType = 201

    /** Set by DetailFinishCallback before it finishes the screen after a delete. */
    @JvmField
    var isFinished = false

    var isLiked = false

    /** Whether a user was signed in when the screen was built; a login in between rebuilds it. */
    private var signedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflateDetail(layoutInflater)
        setContentView(binding.root)

        image = intent.getStringExtra("image") ?: ""
        docId = image
        mediaId = image
        text = intent.getStringExtra("text") ?: ""
        dateTime = intent.getStringExtra("dateTime") ?: ""
        category = intent.getStringExtra("category") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        userTitle = intent.getStringExtra("userTitle") ?: ""
        savedID = intent.getStringExtra("savedID") ?: ""
        from = intent.getStringExtra("from") ?: ""

        showPost()
        val firestore = FirebaseFirestore.getInstance()
        if (userId != "") {
            firestore.collection("User").document(userId).get()
                .addOnSuccessListener(SuccessCallbackListener(0, ActivityDetailCallback(this, 0)))
                .addOnFailureListener(ErrorLogListener(0))
        }
        loadReplies(docId)
        loadLike()

        binding.ivDetailBack.setOnClickListener(DetailClickListener(this, 3))
        binding.tvDetailLoginButton.setOnClickListener(DetailClickListener(this, 0))
        binding.tvDetailLoginClose.setOnClickListener(DetailClickListener(this, 4))
        binding.ivLike.setOnClickListener { toggleLike() }
        binding.submitButton.setBackgroundColor(getColor(R.color.more_weak_accent))

        val user = FirebaseAuth.getInstance().currentUser
        signedIn = user != null
        if (user == null) {
            // Signed out: the menu, the reply screen and the comment box ask for a login.
            binding.ivDetailOption.setOnClickListener(DetailClickListener(this, 6))
            binding.tvDetailReply.setOnClickListener(DetailClickListener(this, 6))
            binding.editCommentDetail.isFocusable = false
            binding.editCommentDetail.setOnClickListener(DetailClickListener(this, 6))
        } else {
            setupMenu(user.uid == userId)
            binding.ivDetailOption.setOnClickListener(DetailClickListener(this, 5))
            binding.tvDetailReply.setOnClickListener(DetailClickListener(this, 2))
            // The comment box is wired by MediaListLambda once the user's block state ("rep") is read.
            firestore.collection("BlockInfo").document(user.uid).get()
                .addOnSuccessListener(
                    SuccessCallbackListener(5, MediaListLambda(Ref.BooleanRef(), 101, CallbackWrapper(this, 0)))
                )
                .addOnFailureListener(ErrorLogListener(0))
        }
    }

    /** The post's own fields from the extras, and its picture ("userMedia/<savedID>") if it has one. */
    private fun showPost() {
        binding.tvDetailCategory.text = if (category != "" && category != "null") category else "일반"
        binding.tvDetailDate.text = dateTime.toLongOrNull()?.let { AppUtils.timeAgo(it) } ?: ""
        binding.tvDetailTitle.text = if (userTitle != "" && userTitle != "null") userTitle else ""
        binding.tvDetailText.text = text
        if (savedID != "" && savedID != "null") {
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.setOnClickListener(DetailClickListener(this, 1))
            FirebaseStorage.getInstance().reference.child("userMedia/$savedID").downloadUrl
                .addOnSuccessListener { uri -> if (!isDestroyed) Glide.with(this).load(uri).into(binding.ivImage) }
        }
    }

    /**
     * The post menu: one action item and the hidden last item the spinner rests on (SpinnerAdapter
     * shows all but the last), so picking the action always fires ItemSelectListener.
     */
    private fun setupMenu(own: Boolean) {
        val items = ArrayList<ItemSpinner>()
        if (own) {
            items.add(ItemSpinner(R.drawable.ic_delete_forever_24px, "삭제", dialogItemType))
        } else {
            items.add(ItemSpinner(R.drawable.ic_report_24px, "신고", reportItemType))
        }
        items.add(ItemSpinner())
        val adapter = SpinnerAdapter(this, items)
        val spinner = binding.spinner as Spinner
        spinner.adapter = adapter
        spinner.setSelection(adapter.count)
        spinner.onItemSelectedListener = ItemSelectListener(this, items)
    }

    /**
     * Reads the post's replies, oldest first on screen (the list is laid out reversed): the count
     * goes to countText and the rows to replyList with their count in replyCountText.
     */
    fun loadReplies(docId: String) {
        if (docId == "") {
            return
        }
        FirebaseFirestore.getInstance().collection("MediaInfo").document("rep").collection(docId)
            .orderBy("dateTime", Query.Direction.DESCENDING).get()
            .addOnSuccessListener(SuccessCallbackListener(1, ActivityDetailCallback(this, 1)))
            .addOnSuccessListener(SuccessCallbackListener(2, ActivityDetailCallback(this, 2)))
            .addOnFailureListener(ErrorLogListener(0))
    }

    /** The like count of the post, and for a signed-in user the own like state (ActionHandler 5). */
    private fun loadLike() {
        if (docId == "") {
            return
        }
        val favs = FirebaseFirestore.getInstance().collection("MediaInfo").document("fav").collection(docId)
        favs.whereEqualTo("isLike", true).get()
            .addOnSuccessListener(SuccessCallbackListener(4, { result: Any? ->
                binding.tvLike.text = (result as QuerySnapshot).size().toString()
            }))
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            val unlikedText = Ref.IntRef()
            unlikedText.element = getColor(R.color.black_p50)
            favs.document(user.uid).get()
                .addOnSuccessListener(SuccessCallbackListener(3, ActionHandler(5, this, unlikedText)))
        } else {
            binding.ivLike.setColorFilter(getColor(R.color.color_weak_black))
        }
    }

    /** Writes the user's like of the post (MediaInfo/fav/<post>/<uid>, isLike) and reads it back. */
    private fun toggleLike() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            requestLogin()
            return
        }
        val like = hashMapOf(
            "isLike" to !isLiked,
            "userID" to user.uid,
            "userMediaID" to docId,
            "dateTime" to System.currentTimeMillis(),
        )
        FirebaseFirestore.getInstance().collection("MediaInfo").document("fav").collection(docId)
            .document(user.uid).set(like, SetOptions.merge())
            .addOnSuccessListener { loadLike() }
            .addOnFailureListener(ErrorLogListener(1))
    }

    /** Shows the login prompt (frameDetailOption): its login item opens ActivityLogin, close hides it. */
    fun requestLogin() {
        binding.frameDetailOption.visibility = View.VISIBLE
    }

    /**
     * Called by DetailClickListener after a comment is stored (code 10). It runs the after-reply
     * step of ActivityDetailCallback (any case from 3): spinner hidden, input cleared, replies
     * reloaded. The first commit keeps no message text for the code, so no text is shown.
     */
    fun sendToast(code: Int) {
        ActivityDetailCallback(this, code).invoke(null)
    }

    /** A reply was deleted or reported (ReplyAdapter's host): the replies are read again. */
    override fun onRefresh() {
        loadReplies(docId)
    }

    override fun onRestart() {
        super.onRestart()
        if (signedIn != (FirebaseAuth.getInstance().currentUser != null)) {
            recreate()
            return
        }
        // Back from the reply screen: replies and like state may have changed.
        loadReplies(docId)
        loadLike()
    }

    override fun finish() {
        if (isFinished) {
            setResult(RESULT_DELETED)
        }
        super.finish()
    }
}
