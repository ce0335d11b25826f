/*
 * Writes Firestore results into the profile screen of ActivityMy, choosing how to read the value
 * by the position it was built with.
 */
package app.ui

import android.widget.TextView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.garvotro.dayday.ActivityMy
import kotlin.jvm.internal.Lambda

class ProfileTextUpdater(
    private val activity: ActivityMy,
    private val position: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Position 0 needs a DocumentSnapshot, and any other position needs a QuerySnapshot or
        // null. A value of the wrong type makes the cast throw, and null leaves the count
        // unchanged. Otherwise the count shows the number of documents, e.g. "3" for three.
        when (position) {
            0 -> {
                val dataValue = value as DocumentSnapshot
                activity.binding.tvNickname.text = dataValue.get("userNickname")?.toString() ?: ""
                activity.binding.tvIntro.text = dataValue.get("userIntro")?.toString() ?: ""
            }

            else -> {
                (value as QuerySnapshot?)?.let {
                    (activity.binding.tvCount as TextView).text = it.documents.size.toString()
                }
            }
        }
    }
}
