/*
 * Plays a one-time background colour fade on a rounded layout once the user scrolls far enough,
 * for one of two host screens chosen by the mode passed in. Mode 0 serves the dashboard and fires
 * once its scroll offset passes a fifth of the scroll view's height. Any other mode serves the
 * main screen and fires only when the view is scrolled exactly to the bottom of its last child.
 * Each host fragment owns a colorTransitionStarted flag that this listener sets and never clears,
 * so the fade cannot replay while that flag stays true.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.amar.library.ui.StickyScrollView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.FragmentDashboard;
import com.garvotro.dayday.R;
import com.garvotro.dayday.main.FragmentMainRenew;

import databinding.FragmentDashboardBinding;
import app.ui.binding.FragmentMainBinding;
import colors.ColorResolver;
import format.StringFormatter;
import review.ReviewSupport;

public final class DashboardScrollListener implements View.OnScrollChangeListener {
    public final int mode;
    public final Fragment fragment;
    public final NestedScrollView scrollView;
    public final RoundKornerRelativeLayout background;

    public DashboardScrollListener(Fragment fragment, NestedScrollView nestedScrollView, RoundKornerRelativeLayout roundKornerRelativeLayout, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.scrollView = nestedScrollView;
        this.background = roundKornerRelativeLayout;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int i = this.mode;
        RoundKornerRelativeLayout roundKornerRelativeLayout = this.background;
        View view = this.scrollView;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Mode 0 requires the fragment to be a FragmentDashboard and the scroll view a
                // StickyScrollView; any other type throws ClassCastException here.
                FragmentDashboard fragmentDashboard = (FragmentDashboard) fragment;
                StickyScrollView stickyScrollView = (StickyScrollView) view;
                int i2 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragmentDashboard, "this$0");
                ReviewSupport.checkNotNullParameter(stickyScrollView, "$this_apply");
                FragmentDashboardBinding dashboardBinding = fragmentDashboard.binding;
                ReviewSupport.checkNotNull(dashboardBinding);
                FragmentDashboardBinding dashboardBinding2 = fragmentDashboard.binding;
                ReviewSupport.checkNotNull(dashboardBinding2);
                // This is the bottom edge of the scroll view's last child, which marks where the
                // scrollable content ends.
                int bottom = dashboardBinding.dashScrollView.getChildAt(dashboardBinding2.dashScrollView.getChildCount() - 1).getBottom();
                FragmentDashboardBinding dashboardBinding3 = fragmentDashboard.binding;
                ReviewSupport.checkNotNull(dashboardBinding3);
                int height = dashboardBinding3.dashScrollView.getHeight();
                FragmentDashboardBinding dashboardBinding4 = fragmentDashboard.binding;
                ReviewSupport.checkNotNull(dashboardBinding4);
                int scrollY2 = dashboardBinding4.dashScrollView.getScrollY();
                StringBuilder r = StringFormatter.buildMessage("view.bottom ", bottom, ",  binding.dashScrollView.height == ", height, "  binding.dashScrollView.scrollY == ");
                r.append(scrollY2);
                String sb = r.toString();
                ReviewSupport.checkNotNullParameter(sb, "text");
                FragmentDashboardBinding dashboardBinding5 = fragmentDashboard.binding;
                ReviewSupport.checkNotNull(dashboardBinding5);
                // The threshold is a fifth of the visible height: with a height of 1000 the
                // threshold is 200, so the fade starts at a scrollY of 201.
                int height2 = dashboardBinding5.dashScrollView.getHeight() / 5;
                FragmentDashboardBinding dashboardBinding6 = fragmentDashboard.binding;
                ReviewSupport.checkNotNull(dashboardBinding6);
                // The flag is checked and then set before the drawable is built, so later scroll
                // events cannot restart the fade.
                if (height2 < dashboardBinding6.dashScrollView.getScrollY() && !fragmentDashboard.colorTransitionStarted) {
                    fragmentDashboard.colorTransitionStarted = true;
                    // Index 0 holds the starting colour and index 1 the end colour of the fade.
                    ColorDrawable[] drawableArr = {new ColorDrawable(ColorResolver.resolveColor(fragmentDashboard, stickyScrollView.getResources(), R.color.color_weak_black)), new ColorDrawable(ColorResolver.resolveColor(fragmentDashboard, stickyScrollView.getResources(), R.color.blues))};
                    TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
                    roundKornerRelativeLayout.setBackground(transitionDrawable);
                    // Cross-fades from the first layer to the second over 750 ms.
                    transitionDrawable.startTransition(750);
                    return;
                }
                return;
            default:
                // The default branch requires a FragmentMainRenew and a NestedScrollView, or the
                // casts throw ClassCastException.
                FragmentMainRenew fragmentMainRenew = (FragmentMainRenew) fragment;
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                int i3 = FragmentMainRenew.initMarker;
                ReviewSupport.checkNotNullParameter(fragmentMainRenew, "this$0");
                ReviewSupport.checkNotNullParameter(nestedScrollView, "$this_apply");
                FragmentMainBinding fragmentMainBinding = fragmentMainRenew.binding;
                ReviewSupport.checkNotNull(fragmentMainBinding);
                FragmentMainBinding fragmentMainBinding2 = fragmentMainRenew.binding;
                ReviewSupport.checkNotNull(fragmentMainBinding2);
                int bottom2 = fragmentMainBinding.mainScrollView.getChildAt(fragmentMainBinding2.mainScrollView.getChildCount() - 1).getBottom();
                FragmentMainBinding fragmentMainBinding3 = fragmentMainRenew.binding;
                ReviewSupport.checkNotNull(fragmentMainBinding3);
                int height3 = fragmentMainBinding3.mainScrollView.getHeight();
                FragmentMainBinding fragmentMainBinding4 = fragmentMainRenew.binding;
                ReviewSupport.checkNotNull(fragmentMainBinding4);
                // This fires only on exact equality. With a last-child bottom of 2400 and a height
                // of 800, scrollY must be exactly 1600; a scroll that stops at 1599 leaves the
                // fade unplayed.
                if (bottom2 - (fragmentMainBinding4.mainScrollView.getScrollY() + height3) == 0 && !fragmentMainRenew.colorTransitionStarted) {
                    fragmentMainRenew.colorTransitionStarted = true;
                    ColorDrawable[] drawableArr2 = {new ColorDrawable(ColorResolver.resolveColorAlt(fragmentMainRenew, nestedScrollView.getResources(), R.color.color_weak_black)), new ColorDrawable(ColorResolver.resolveColorAlt(fragmentMainRenew, nestedScrollView.getResources(), R.color.blues))};
                    TransitionDrawable transitionDrawable2 = new TransitionDrawable(drawableArr2);
                    roundKornerRelativeLayout.setBackground(transitionDrawable2);
                    transitionDrawable2.startTransition(750);
                    return;
                }
                return;
        }
    }
}
