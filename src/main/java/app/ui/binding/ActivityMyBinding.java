/*
 * Gives three different list-row layouts one binding type, so adapters can share a holder class
 * while reading only the fields their row fills. Each constructor assigns every final field,
 * passing its own row's views through and leaving the rest null. inflateMemoComment is the only
 * factory here and looks up its row's views by id through required, while the two row constructors
 * take views the caller already found. Nothing records which constructor built an instance, so a
 * reader must know its row kind before touching a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Row binding shared by several list rows. The fields are typed View where the rows use different
 * widgets; CommentNormalHolder casts contentLayout to LinearLayout and swipeLayout to
 * SwipeRevealLayout. inflateMemoComment builds the memo tab's comment row (item_memo_comment); the
 * sixteen-argument constructors build a work-table row of the table settings (item_table_setting,
 * TableListAdapter) and a record row of the main tab (view_main_task, MultiTypeAdapter). Each instance
 * holds the views of its own row only; the others are null.
 */
public final class ActivityMyBinding {
    /**
     * Set by every constructor; for a main-tab record the same card can also arrive as
     * taskRootLayout.
     */
    public final View root;

    /**
     * Held as View in all three rows, so readers cast it before using swipe methods.
     */
    public final View swipeLayout;

    public final View actionView;

    public final View contentLayout;

    public final View titleColorLayout;

    public final TextView titleText;

    public final TextView commentText;

    public final View copyButton;

    public final View firstButton;

    public final View secondButton;

    public final View moreButton;

    public final View detailExpLayout;

    public final View moreLayout;

    /**
     * In a work-table row rrDetail and detailLayout are the same card; in the other rows both are
     * null.
     */
    public final View rrDetail;

    public final View detailLayout;

    public final TextView workTimeText;

    public final TextView priceText;

    public final TextView totalTimeText;

    public final TextView subTitleText;

    public final TextView typeText;

    public final View btnTaskClick;

    public final View btnTaskDel;

    public final View rrTaskColor;

    public final View taskRootLayout;

    public final View tvTaskTitleSub;

    public final View tvTaskType;

    public final TextView tvTaskTime;

    public final TextView tvTaskDetail;

    public final TextView tvTaskTitle;

    public final TextView tvTaskPrice;

    /**
     * The comment-row constructor sets only the first seven fields; every table and task field
     * stays null.
     */
    public ActivityMyBinding(View root, View swipeLayout, View actionView, View contentLayout,
            View titleColorLayout, TextView titleText, TextView commentText) {
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.titleColorLayout = titleColorLayout;
        this.titleText = titleText;
        this.commentText = commentText;
        this.copyButton = null;
        this.firstButton = null;
        this.secondButton = null;
        this.moreButton = null;
        this.detailExpLayout = null;
        this.moreLayout = null;
        this.rrDetail = null;
        this.detailLayout = null;
        this.workTimeText = null;
        this.priceText = null;
        this.totalTimeText = null;
        this.subTitleText = null;
        this.typeText = null;
        this.btnTaskClick = null;
        this.btnTaskDel = null;
        this.rrTaskColor = null;
        this.taskRootLayout = null;
        this.tvTaskTitleSub = null;
        this.tvTaskType = null;
        this.tvTaskTime = null;
        this.tvTaskDetail = null;
        this.tvTaskTitle = null;
        this.tvTaskPrice = null;
    }

    /** A work-table row (item_table_setting); rrDetail and detailLayout are the same card. */
    public ActivityMyBinding(RelativeLayout root, RelativeLayout btnSettingCopy, RelativeLayout btnSettingEdit,
            RelativeLayout btnSettingEditBody, ImageView ivSettingTableMore, LinearLayout llDetailTitleExp,
            RelativeLayout rlSettingTableMore, RoundKornerRelativeLayout rrDetail,
            RoundKornerRelativeLayout rrSettingTitleColor, SwipeRevealLayout slSetting, TextView tvDetailSub,
            TextView tvTableName, TextView tvTablePrice, TextView tvTableTime, TextView tvTableTitleSub,
            TextView tvTableType) {
        this.root = root;
        this.swipeLayout = slSetting;
        this.actionView = null;
        this.contentLayout = null;
        this.titleColorLayout = rrSettingTitleColor;
        this.titleText = tvTableName;
        this.commentText = null;
        // Copy and the two edit buttons map to copyButton, firstButton and secondButton in
        // argument order; swapping btnSettingEdit and btnSettingEditBody would swap which view
        // each name reaches.
        this.copyButton = btnSettingCopy;
        this.firstButton = btnSettingEdit;
        this.secondButton = btnSettingEditBody;
        this.moreButton = ivSettingTableMore;
        this.detailExpLayout = llDetailTitleExp;
        this.moreLayout = rlSettingTableMore;
        this.rrDetail = rrDetail;
        this.detailLayout = rrDetail;
        // The names differ from the ids: tvDetailSub is read as workTimeText and tvTableTime as
        // totalTimeText.
        this.workTimeText = tvDetailSub;
        this.priceText = tvTablePrice;
        this.totalTimeText = tvTableTime;
        this.subTitleText = tvTableTitleSub;
        this.typeText = tvTableType;
        this.btnTaskClick = null;
        this.btnTaskDel = null;
        this.rrTaskColor = null;
        this.taskRootLayout = null;
        this.tvTaskTitleSub = null;
        this.tvTaskType = null;
        this.tvTaskTime = null;
        this.tvTaskDetail = null;
        this.tvTaskTitle = null;
        this.tvTaskPrice = null;
    }

    /**
     * A record row of the main tab's day list (view_main_task, MultiTypeAdapter type 0); the root is
     * passed first and again last as the row's colour card.
     */
    public ActivityMyBinding(RoundKornerRelativeLayout root, RelativeLayout btnTaskClick, RelativeLayout btnTaskDel,
            LinearLayout llTaskMain, LinearLayout llTaskMore, LinearLayout llTaskPrice, LinearLayout llTaskTime,
            RoundKornerRelativeLayout rrTaskColor, SwipeRevealLayout slTaskSwipe, TextView tvTaskDetail,
            TextView tvTaskPrice, TextView tvTaskTime, TextView tvTaskTitle, TextView tvTaskTitleSub,
            TextView tvTaskType, RoundKornerRelativeLayout taskRootLayout) {
        this.root = root;
        this.swipeLayout = slTaskSwipe;
        this.actionView = null;
        this.contentLayout = null;
        this.titleColorLayout = null;
        this.titleText = null;
        this.commentText = null;
        this.copyButton = null;
        this.firstButton = null;
        this.secondButton = null;
        this.moreButton = null;
        this.detailExpLayout = null;
        this.moreLayout = null;
        this.rrDetail = null;
        this.detailLayout = null;
        this.workTimeText = null;
        this.priceText = null;
        this.totalTimeText = null;
        this.subTitleText = null;
        this.typeText = null;
        // Only root, swipeLayout and the task fields are filled; every comment and table field is
        // null.
        this.btnTaskClick = btnTaskClick;
        this.btnTaskDel = btnTaskDel;
        this.rrTaskColor = rrTaskColor;
        this.taskRootLayout = taskRootLayout;
        this.tvTaskTitleSub = tvTaskTitleSub;
        this.tvTaskType = tvTaskType;
        this.tvTaskTime = tvTaskTime;
        this.tvTaskDetail = tvTaskDetail;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTaskPrice = tvTaskPrice;
    }

    /** A comment text row (CommentAdapter): the memo tab's comment row, whose text is commentText. */
    public static ActivityMyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Delegates so the comment-list call and the memo-comment factory build the same row.
        return inflateMemoComment(inflater, parent);
    }

    /** A view missing from the row layout throws with the id's resource name. */
    public static ActivityMyBinding inflateMemoComment(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against the parent so the row gets the parent's LayoutParams, but not attached,
        // since a RecyclerView attaches its rows itself.
        View root = inflater.inflate(R.layout.item_memo_comment, parent, false);
        // The lookups follow the seven-argument constructor order; the two text views are cast
        // here because required returns a plain View, so an id of another widget type throws
        // ClassCastException at this call.
        return new ActivityMyBinding(root,
                required(root, R.id.sl_memo_comment),
                required(root, R.id.rl_memo_comment_edit),
                required(root, R.id.ll_memo_comment),
                required(root, R.id.v_memo_comment_color),
                (TextView) required(root, R.id.tv_memo_comment_day),
                (TextView) required(root, R.id.tv_memo_comment_text));
    }

    /**
     * Same missing-view check as in the detail binding but not generic, so callers cast when they
     * need a concrete type.
     */
    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
