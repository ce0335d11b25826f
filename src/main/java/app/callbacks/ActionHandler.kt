/*
 * Dispatches one-argument callbacks on an integer kind. A picked colour goes to a photo editor, an
 * image URI is drawn into a post's media holder with Glide, and a Firestore snapshot sets a detail
 * screen's like state. Each kind casts owner and payload to the types its branch expects, so a
 * handler must be built with the pair that matches its kind.
 */
package app.callbacks

import review.ReviewSupport
import android.net.Uri
import app.ui.binding.ActivityDetailBinding
import com.garvotro.dayday.ActivityDetail
import com.google.firebase.firestore.DocumentSnapshot
import app.ui2.PostAdapter
import app.ui2.UserMediaHolder
import com.bumptech.glide.Glide
import com.garvotro.dayday.R
import app.ui.ColorPickerFragment
import com.garvotro.dayday.ActivityPhotoEdit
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
    /**
     * Every handled kind returns Unit. An owner or payload of the wrong type fails with
     * ClassCastException at that branch's first cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            6 -> {
                val value = (p1 as Number).toInt()
                val mode = (owner as ColorPickerFragment).mode
                // Mode 0 recolours the current text layer and stores the colour, mode 1 passes it
                // to applyColor, and any other mode drops it.
                if (mode != 0) {
                    if (mode == 1) {
                        (payload as ActivityPhotoEdit).applyColor(value)
                    }
                } else {
                    val edit = payload as ActivityPhotoEdit
                    // The !! throws if no text layer exists, so textColor is not updated in that
                    // case.
                    val layer = edit.textLayer!!
                    layer.setTextColor(value)
                    edit.textColor = value
                }
                Unit
            }
            7 -> {
                val uri = p1 as Uri?
                uri.toString()
                val adapter = owner as PostAdapter
                Glide.with(adapter.context).load(uri).into((payload as UserMediaHolder).binding.ivImage)
                Unit
            }
            5 -> {
                val snapshot = p1 as DocumentSnapshot
                val value = snapshot.data
                val binding: ActivityDetailBinding
                val color: Int
                // Only a Boolean true under isLike counts as liked. Null data, a missing key,
                // false or the string "true" all take the unliked branch.
                if (value != null && value["isLike"] == true) {
                    val detail = owner as ActivityDetail
                    detail.isLiked = true
                    "true --- " + snapshot.data?.get("isLike").toString()
                    detail.binding.ivLike.setColorFilter(detail.getColor(R.color.color_fb_one))
                    binding = detail.binding
                    color = detail.getColor(R.color.color_fb_one)
                } else {
                    "false --- " + snapshot.data?.get("isLike").toString()
                    val detail = owner as ActivityDetail
                    detail.isLiked = false
                    detail.binding.ivLike.setColorFilter(detail.getColor(R.color.color_weak_black))
                    binding = detail.binding
                    // Unliked text takes its colour from the payload IntRef, so payload is read
                    // only on this branch.
                    color = (payload as kotlin.jvm.internal.Ref.IntRef).element
                }
                binding.tvLike.setTextColor(color)
                snapshot.data?.get("isLike").toString()
                Unit
            }
            // The other kinds are in src/pending/java/app/callbacks/ActionHandler.kt until their
            // classes are in the build.
            else -> throw UnsupportedOperationException("ActionHandler kind $kind is not in the build")
        }
    }
}
