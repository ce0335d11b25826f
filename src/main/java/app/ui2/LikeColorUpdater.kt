/*
 * Colours a reply's nickname once a Firestore document snapshot arrives. The snapshot's "userUID"
 * field is compared with the reply's author. On a match the nickname gets color_fb_one, otherwise
 * the colour held in colorHolder. In both cases a signed-in viewer who is that author sees
 * colorAccent instead. The secondary constructor wraps a plain Int in a Ref.IntRef. Both values of
 * mode lead to updateLikeColor.
 */
package app.ui2

import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelReply
import kotlin.jvm.internal.Ref

class LikeColorUpdater(
    val reply: ModelReply,
    val auth: FirebaseAuth,
    val adapterHolder: ReplyViewHolder,
    val adapterContext: ReplyAdapter,
    val colorHolder: Ref.IntRef,
    val mode : Int
) : (DocumentSnapshot) -> Unit {
    /** ReplyAdapter hands the theme's secondary text colour as a plain Int. */
    constructor(reply: ModelReply, auth: FirebaseAuth, adapterHolder: ReplyViewHolder, adapterContext: ReplyAdapter, color: Int, mode: Int) :
        this(reply, auth, adapterHolder, adapterContext, Ref.IntRef().apply { element = color }, mode)

    override fun invoke(p1: DocumentSnapshot) {
        when(mode){
            0 -> updateLikeColor(p1)
            else -> updateLikeColor(p1)
        }
    }
    fun updateLikeColor(p1: DocumentSnapshot) {
        when {
            // toString() turns a missing field into the text "null", so a missing field matches
            // only when reply.userID is that same text.
            p1.get("userUID").toString() == reply.userID -> {
                // A signed-out viewer has a null uid, which differs from reply.userID unless that
                // is null too, so such a viewer never gets colorAccent here.
                if (auth.currentUser?.uid != reply.userID
                ) {
                    (adapterHolder.binding.tvNickname as TextView).setTextColor(adapterContext.context.getColor(R.color.color_fb_one))
                }else{
                    (adapterHolder.binding.tvNickname as TextView).setTextColor(adapterContext.context.getColor(R.color.colorAccent))
                }
            }
            else -> {
                // colorHolder.element is read at call time, so a value written into the shared
                // IntRef after construction is the one used.
                if (auth.currentUser?.uid != reply.userID
                ) {
                    (adapterHolder.binding.tvNickname as TextView).setTextColor(colorHolder.element)
                }else{
                    (adapterHolder.binding.tvNickname as TextView).setTextColor(adapterContext.context.getColor(R.color.colorAccent))
                }
            }
        }
    }
}
