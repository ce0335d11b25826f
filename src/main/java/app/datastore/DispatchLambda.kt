package app.datastore

import android.widget.TextView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.garvotro.dayday.ActivityReply
import kotlin.jvm.internal.Lambda
// The reply row holder, which DispatchLambda 18 reads as the holder of a profile nickname.
import app.ui2.ReplyViewHolder as ProfileHolder

/**
 * The app part of DispatchLambda in the build: selector 8 (the reply screen closes after its write)
 * and 18 (a reply row shows its author's nickname). The other selectors (library branches R8 merged
 * in, and app branches of screens not in the build yet) are in
 * src/pending/java/app/datastore/DispatchLambda.kt.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?>, OnSuccessListener<Any?> {
    val selector: Int
    val target: Any?

    constructor(target: Any?, selector: Int) : super(1) {
        this.selector = selector
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            8 -> {
                (target as ActivityReply).finish()
                Unit
            }
            18 -> {
                val it = p1 as DocumentSnapshot
                ((target as ProfileHolder).binding.nicknameText as TextView).setText(it.get("userNickname").toString())
                Unit
            }
            else -> throw UnsupportedOperationException("DispatchLambda selector $selector is not in the build")
        }
    }

    /** ReplyAdapter hands the lambda itself to the read of the reply author's User document. */
    override fun onSuccess(result: Any?) {
        invoke(result)
    }
}
