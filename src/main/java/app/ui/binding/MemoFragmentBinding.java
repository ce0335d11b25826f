/*
 * Holds the memo tab's views exactly as its caller passes them. It inflates nothing and looks
 * nothing up, so each field is whatever reference, possibly null, the constructor received.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

/**
 * Views of the memo tab (layout activity_memo), built by FragmentMemo.onCreateView from the
 * inflated layout. The layout's root is passed twice: as root and as rlMemoParent.
 */
public final class MemoFragmentBinding {
    public final RelativeLayout root;

    public final ImageView ivMemoGradient;

    public final ImageView ivMemoLeft;

    public final ImageView ivMemoRight;

    /**
     * Typed as the haibin CalendarView, a different widget from the calendar in
     * FragmentMainBinding.
     */
    public final CalendarView mMontView;

    public final RelativeLayout rlCurrentDay;

    public final RelativeLayout rlGateDay;

    public final RelativeLayout rlMemoLeft;

    public final RelativeLayout rlMemoParent;

    public final RelativeLayout rlMemoRight;

    /** The month's memo list (id rv_memo). */
    public final RecyclerView memoRecyclerView;

    /**
     * Typed as a RelativeLayout, not a Button or TextView.
     */
    public final RelativeLayout topConfigButton;

    public final TextView tvMemoSetting;

    public final TextView tvMemoToday;

    public final TextView tvMonth;

    public final TextView tvMonthDay;

    public final TextView tvTitle;

    public final TextView tvYear;

    /**
     * Eighteen positional arguments with repeated types: seven RelativeLayouts counting root, six
     * TextViews and three ImageViews. Swapping two of one type still compiles and binds the wrong
     * view, so the caller's order must match this list exactly.
     */
    public MemoFragmentBinding(RelativeLayout root, ImageView ivMemoGradient, ImageView ivMemoLeft,
            ImageView ivMemoRight, CalendarView mMontView, RelativeLayout rlCurrentDay,
            RelativeLayout rlGateDay, RelativeLayout rlMemoLeft, RelativeLayout rlMemoParent,
            RelativeLayout rlMemoRight, RecyclerView memoRecyclerView, RelativeLayout topConfigButton,
            TextView tvMemoSetting, TextView tvMemoToday, TextView tvMonth, TextView tvMonthDay,
            TextView tvTitle, TextView tvYear) {
        // Each field simply aliases the argument view; nothing is copied or checked.
        this.root = root;
        this.ivMemoGradient = ivMemoGradient;
        this.ivMemoLeft = ivMemoLeft;
        this.ivMemoRight = ivMemoRight;
        this.mMontView = mMontView;
        this.rlCurrentDay = rlCurrentDay;
        this.rlGateDay = rlGateDay;
        this.rlMemoLeft = rlMemoLeft;
        this.rlMemoParent = rlMemoParent;
        this.rlMemoRight = rlMemoRight;
        this.memoRecyclerView = memoRecyclerView;
        this.topConfigButton = topConfigButton;
        this.tvMemoSetting = tvMemoSetting;
        this.tvMemoToday = tvMemoToday;
        this.tvMonth = tvMonth;
        this.tvMonthDay = tvMonthDay;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }
}
