package input

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.UploadClickListener
import com.garvotro.dayday.ActivityReply
import com.garvotro.dayday.ActivityUpload
import com.garvotro.dayday.R

/**
 * The text box watcher of the reply screen (mode 3) and the upload screen (mode 4), which
 * MediaListLambda attaches when the user is not blocked. As DetailTitleWatcher does for the detail
 * screen's comment box, the send button is coloured and wired only while the box holds text.
 */
class TextChangeListener(private val activity: Activity, private val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val hasText = s != null && s.isNotEmpty()
        val color = activity.getColor(if (hasText) R.color.colorAccent else R.color.more_weak_accent)
        when (mode) {
            3 -> {
                val reply = activity as ActivityReply
                reply.binding.replyButton.setBackgroundColor(color)
                reply.binding.replyButton.setOnClickListener(if (hasText) View.OnClickListener { reply.sendReply() } else null)
            }
            else -> {
                val upload = activity as ActivityUpload
                upload.binding.uploadButton.setBackgroundColor(color)
                upload.binding.uploadButton.setOnClickListener(if (hasText) UploadClickListener(upload, 0) else null)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
