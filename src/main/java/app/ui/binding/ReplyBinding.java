/*
 * Inflates the reply screen and binds its root, back button, category and text labels, reply input
 * and send button into public fields. inflate resolves each id through required in argument order
 * and throws on the first one absent, so a binding returned by inflate holds no null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of activity_reply, the reply screen (ActivityReply, MediaListLambda type 2,
 * TextChangeListener 3).
 */
public final class ReplyBinding {
    public final LinearLayout root;

    public final View ivReplyBack;

    public final TextView tvReplyCategory;

    public final TextView tvReplyText;

    public final EditText editReplyReply;

    public final TextView replyButton;

    public ReplyBinding(LinearLayout root, View ivReplyBack, TextView tvReplyCategory, TextView tvReplyText,
            EditText editReplyReply, TextView replyButton) {
        this.root = root;
        this.ivReplyBack = ivReplyBack;
        this.tvReplyCategory = tvReplyCategory;
        this.tvReplyText = tvReplyText;
        this.editReplyReply = editReplyReply;
        this.replyButton = replyButton;
    }

    /** A view missing from activity_reply throws with the id's resource name. */
    public static ReplyBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout for the cast below, or inflate fails with
        // ClassCastException.
        View root = inflater.inflate(R.layout.activity_reply, null, false);
        return new ReplyBinding((LinearLayout) root,
                required(root, R.id.iv_reply_back),
                required(root, R.id.tv_reply_category),
                required(root, R.id.tv_reply_text),
                required(root, R.id.edit_reply_reply),
                required(root, R.id.reply_button));
    }

    /**
     * Wrong view classes are not caught here: T comes from the constructor parameter, so the cast
     * fails with ClassCastException at the call in inflate.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
