package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Row binding shared by several list rows. The fields are typed View where the rows use different
 * widgets; CommentNormalHolder casts contentLayout to LinearLayout and swipeLayout to
 * SwipeRevealLayout. inflateMemoComment builds the memo tab's comment row (item_memo_comment).
 */
public final class ActivityMyBinding {
    public final View root;

    public final View swipeLayout;

    public final View actionView;

    public final View contentLayout;

    public final View titleColorLayout;

    public final TextView titleText;

    public final TextView commentText;

    public ActivityMyBinding(View root, View swipeLayout, View actionView, View contentLayout,
            View titleColorLayout, TextView titleText, TextView commentText) {
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.titleColorLayout = titleColorLayout;
        this.titleText = titleText;
        this.commentText = commentText;
    }

    /** A view missing from the row layout throws with the id's resource name. */
    public static ActivityMyBinding inflateMemoComment(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_memo_comment, parent, false);
        return new ActivityMyBinding(root,
                required(root, R.id.sl_memo_comment),
                required(root, R.id.rl_memo_comment_edit),
                required(root, R.id.ll_memo_comment),
                required(root, R.id.v_memo_comment_color),
                (TextView) required(root, R.id.tv_memo_comment_day),
                (TextView) required(root, R.id.tv_memo_comment_text));
    }

    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
