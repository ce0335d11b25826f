package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding shared by several layouts, so most fields are typed View; CommentMemoHolder casts them
 * to the widgets of its row. inflateMemoContents builds the memo tab's work-entry row
 * (item_memo_contents, root RoundKornerLinearLayout).
 */
public final class ActivityWelcomeBinding {
    public final View root;

    public final View swipeLayout;

    public final View actionText;

    public final View contentLayout;

    public final View cardLayout;

    public final View colorBar;

    public final TextView headerText;

    public final View labelText;

    public final View bodyText;

    public final TextView footerText;

    public ActivityWelcomeBinding(View root, View swipeLayout, View actionText, View contentLayout,
            View cardLayout, View colorBar, TextView headerText, View labelText, View bodyText,
            TextView footerText) {
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.colorBar = colorBar;
        this.headerText = headerText;
        this.labelText = labelText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /** A view missing from the row layout throws with the id's resource name. */
    public static ActivityWelcomeBinding inflateMemoContents(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_memo_contents, parent, false);
        return new ActivityWelcomeBinding(root,
                required(root, R.id.sl_memo_contents),
                required(root, R.id.tv_memo_contents_edit),
                required(root, R.id.rl_memo_contents),
                required(root, R.id.rr_memo_contents_card),
                required(root, R.id.v_memo_contents_bar),
                (TextView) required(root, R.id.tv_memo_contents_day),
                required(root, R.id.tv_memo_contents_title),
                required(root, R.id.tv_memo_contents_time),
                (TextView) required(root, R.id.tv_memo_contents_charge));
    }

    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
