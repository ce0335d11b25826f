package app.callbacks

import review.ReviewSupport
import android.net.Uri
import app.ui2.PostAdapter
import app.ui2.UserMediaHolder
import com.bumptech.glide.Glide
import com.garvotro.dayday.R
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [owner] and [payload]
 * are the values captured for that behaviour.
 */
class ActionHandler(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            7 -> {
                val uri = p1 as Uri?
                uri.toString()
                val adapter = owner as PostAdapter
                Glide.with(adapter.context).load(uri).into((payload as UserMediaHolder).binding.ivImage)
                Unit
            }
            // The other kinds are in src/pending/java/app/callbacks/ActionHandler.kt until their
            // classes are in the build.
            else -> throw UnsupportedOperationException("ActionHandler kind $kind is not in the build")
        }
    }
}
