/*
 * Shows replies in a RecyclerView, colouring each row by colorMode. For a signed-in user it also
 * attaches an options spinner whose entries depend on whether the reply is that user's own.
 * onCreateViewHolder checks twelve child views and binds eleven of them. onBindViewHolder fills
 * the row and starts two Firestore reads: the parent document in UserMedia or Notice (chosen by
 * fromType), and the author's User document. Each read's result is applied only if the holder
 * still shows the same reply. Spinner selections go to SpinnerSelectionListener with this adapter,
 * the menu list, the reply and its holder.
 */
package app.ui2

import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datastore.DispatchLambda
import app.ui.AppUtils
import app.ui.binding.ItemBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.garvotro.dayday.ActivityDetail
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ItemSpinner
import com.garvotro.dayday.model.ModelReply
import mehdi.sakout.fancybuttons.FancyButton

/**
 * host is typed as RefreshListener, so the ActivityDetail passed for it must implement that
 * interface. context may be the same activity.
 */
class ReplyAdapter(context: ActivityDetail, items: ArrayList<ModelReply>, host: ActivityDetail, fromType: String, colorMode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val context: Context
    /**
     * Spinner action codes: 101 and 102 tag the entries offered on the signed-in user's own
     * replies, and 201 to 203 tag those built for other users' replies.
     */
    @JvmField
    val itemTypeDelete: Int = 101
    val itemTypeEdit: Int = 102
    @JvmField
    val itemTypeReport: Int = 201
    val itemTypeHideReply: Int = 202
    val itemTypeBlockUser: Int = 203
    @JvmField
    val host: RefreshListener
    val items: ArrayList<ModelReply>
    /**
     * "media" makes each bind read the reply's parent from UserMedia; any other value reads it
     * from Notice.
     */
    val fromType: String
    /**
     * 0 and 1 each pick their own palette; every other value falls back to the third.
     */
    val colorMode: Int

    init {
        this.context = context
        this.host = host
        this.items = items
        this.fromType = fromType
        this.colorMode = colorMode
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_rep, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.fb_post_like
        // Twelve lookups run in order, each setting missingId first. fb_post_rep is only checked
        // for presence and is not handed to the binding.
        val likeButton = ViewBindings.findChildViewById<View>(rootView, R.id.fb_post_like) as FancyButton?
        if (likeButton != null) {
            missingId = R.id.fb_post_rep
            if (ViewBindings.findChildViewById<View>(rootView, R.id.fb_post_rep) as FancyButton? != null) {
                missingId = R.id.iv_rep_spinner
                val spinnerIcon = ViewBindings.findChildViewById<View>(rootView, R.id.iv_rep_spinner) as ImageView?
                if (spinnerIcon != null) {
                    // The root must be a LinearLayout, and it fills two slots of ItemBinding.
                    val rootLayout = rootView as LinearLayout
                    missingId = R.id.ll_rep_option
                    val optionLayout = ViewBindings.findChildViewById<View>(rootView, R.id.ll_rep_option) as LinearLayout?
                    if (optionLayout != null) {
                        missingId = R.id.ll_rep_parent
                        val parentLayout = ViewBindings.findChildViewById<View>(rootView, R.id.ll_rep_parent) as LinearLayout?
                        if (parentLayout != null) {
                            missingId = R.id.spinner_rep
                            val spinner = ViewBindings.findChildViewById<View>(rootView, R.id.spinner_rep) as Spinner?
                            if (spinner != null) {
                                missingId = R.id.tv_post_fav_count
                                val favCountView = ViewBindings.findChildViewById<View>(rootView, R.id.tv_post_fav_count) as TextView?
                                if (favCountView != null) {
                                    missingId = R.id.tv_post_rep_count
                                    val repCountView = ViewBindings.findChildViewById<View>(rootView, R.id.tv_post_rep_count) as TextView?
                                    if (repCountView != null) {
                                        missingId = R.id.tv_post_time
                                        val timeView = ViewBindings.findChildViewById<View>(rootView, R.id.tv_post_time) as TextView?
                                        if (timeView != null) {
                                            missingId = R.id.tv_rep_divider
                                            val dividerView = ViewBindings.findChildViewById<View>(rootView, R.id.tv_rep_divider) as TextView?
                                            if (dividerView != null) {
                                                missingId = R.id.tv_rep_text
                                                val repTextView = ViewBindings.findChildViewById<View>(rootView, R.id.tv_rep_text) as TextView?
                                                if (repTextView != null) {
                                                    missingId = R.id.tv_rep_user
                                                    val userView = ViewBindings.findChildViewById<View>(rootView, R.id.tv_rep_user) as TextView?
                                                    if (userView != null) {
                                                        var _binding = ItemBinding(rootLayout, likeButton, spinnerIcon, rootLayout, optionLayout,
                                                                parentLayout, spinner, favCountView, repCountView, timeView, dividerView, repTextView,
                                                                userView)
                                                        return ReplyViewHolder(this, _binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var replyHolder = holder as ReplyViewHolder
        var item = items.get(position)

        // Only the first and third colours of each palette are used: the first for the row
        // background, the third for the spinner icon tint and the reply text. With colorMode 1,
        // for example, the row gets color_status_weak_dark and the text gets weak_white.
        val (containerColor, _, textColor) = if (this.colorMode == 0) {
            intArrayOf(context.getColor(R.color.color_white), context.getColor(R.color.layout_weak_default), context.getColor(R.color.colorPrimary))
        } else if (this.colorMode == 1) {
            intArrayOf(context.getColor(R.color.color_status_weak_dark), context.getColor(R.color.color_weak_white_5), context.getColor(R.color.weak_white))
        } else {
            intArrayOf(context.getColor(R.color.super_weak_background), context.getColor(R.color.color_white), context.getColor(R.color.colorPrimary))
        }
        // textPrimary colours the time label and viewTwo, and is also passed to LikeColorUpdater.
        // Only colorMode 1 uses the lighter variant.
        val textPrimary = if (this.colorMode == 1) {
            context.getColor(R.color.more_weak_white)
        } else {
            context.getColor(R.color.black_p50)
        }

        replyHolder.binding.containerOne.setBackgroundColor(containerColor)
        (replyHolder.binding.viewOne as TextView).setTextColor(textPrimary)
        (replyHolder.binding.viewTwo as TextView).setTextColor(textPrimary)
        replyHolder.binding.iconImage.setColorFilter(textColor)
        (replyHolder.binding.viewThree as TextView).setTextColor(textColor)
        (replyHolder.binding.viewThree as TextView).setText(item.rep)
        (replyHolder.binding.viewOne as TextView).setText(AppUtils.timeAgo(item.dateTime.toLong()))

        // Tapping the icon shows containerTwo if it is GONE or INVISIBLE, and sets it to GONE when
        // it is visible.
        replyHolder.binding.iconImage.setOnClickListener{
            if(replyHolder.binding.containerTwo.visibility != View.VISIBLE) replyHolder.binding.containerTwo.visibility = View.VISIBLE
            else replyHolder.binding.containerTwo.visibility = View.GONE
        }

        val firebaseAuth = FirebaseAuth.getInstance()
        val db = FirebaseFirestore.getInstance()


        // A fresh menu list is built on every bind, so a recycled row never reuses the previous
        // reply's entries.
        var spinnerArray = ArrayList<ItemSpinner>()

        val currentUser = firebaseAuth.currentUser
        // Without a signed-in user no menu is built and containerTwo is hidden.
        if(currentUser != null) {
            // The reply's author gets the delete and edit entries; anyone else gets report and
            // block user.
            if(currentUser.uid == item.userID){
                var itemFirst = ItemSpinner()
                var itemSecond = ItemSpinner()
                itemFirst.text = "삭제"
                itemFirst.image = R.drawable.ic_delete_forever_24px
                itemFirst.itemType = itemTypeDelete
                spinnerArray.add(itemFirst)
                itemSecond.text = "수정"
                itemSecond.image = R.drawable.ic_edit_24px
                itemSecond.itemType = itemTypeEdit
                spinnerArray.add(itemSecond)

            } else{
                var itemFirst = ItemSpinner()
                itemFirst.text = "신고"
                itemFirst.image = R.drawable.ic_report_24px
                itemFirst.itemType = itemTypeReport
                spinnerArray.add(itemFirst)
                // built but not offered in the menu
                var itemSceond = ItemSpinner()
                itemSceond.text = "댓글 숨기기"
                itemSceond.image = R.drawable.ic_visibility_off_24px
                itemSceond.itemType = itemTypeHideReply
                var itemThird = ItemSpinner()
                itemThird.text = "유저 차단"
                itemThird.image = R.drawable.ic_cancel_24px
                itemThird.itemType = itemTypeBlockUser
                spinnerArray.add(itemThird)

            }

            // The spinner gets a new adapter on every bind. Its listener receives this same list,
            // so a selected position maps to the entry shown.
            var adapter = SpinnerAdapter(context, spinnerArray)
            (replyHolder.binding.spinnerContainer as Spinner).adapter = adapter

            (replyHolder.binding.spinnerContainer as Spinner).setSelection(adapter.getCount());
            (replyHolder.binding.spinnerContainer as Spinner).onItemSelectedListener = SpinnerSelectionListener(this, spinnerArray, item, replyHolder)

        } else{
            replyHolder.binding.containerTwo.visibility = View.GONE
        }

        // Each read's callback compares, by identity, the reply now at the holder's adapter
        // position with this one. For a holder with no position, adapterPosition is -1, getOrNull
        // returns null, and the update is skipped.
        if(fromType.equals("media")){
            db.collection("UserMedia").document(item.userMediaID).get()
                .addOnSuccessListener { if (items.getOrNull(replyHolder.adapterPosition) === item) LikeColorUpdater(item, firebaseAuth, replyHolder, this@ReplyAdapter, textPrimary, 0)(it) }
        } else{
            // The last LikeColorUpdater argument is 1 for Notice and 0 for UserMedia. In both
            // branches the fetched document is keyed by userMediaID.
            db.collection("Notice").document(item.userMediaID).get().addOnSuccessListener { if (items.getOrNull(replyHolder.adapterPosition) === item) LikeColorUpdater(item, firebaseAuth, replyHolder, this@ReplyAdapter, textPrimary, 1)(it) }
        }


         // The author's User document is read separately, and the reply row is updated from it
         // when the read succeeds, while the row still shows this reply.
         db.collection("User").document(item.userID).get()
                 .addOnSuccessListener { if (items.getOrNull(replyHolder.adapterPosition) === item) DispatchLambda(replyHolder, 18).onSuccess(it) }

    }
}
