package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.R;
import com.garvotro.dayday.main.FragmentMainRenew;

import app.ui.binding.FragmentMainBinding;
import app.util.ColorResolver;
import review.ReviewSupport;

/**
 * One listener for two screens. Mode 0 expects FragmentDashboard with a StickyScrollView, and any
 * other mode expects FragmentMainRenew with a NestedScrollView. If the constructor arguments don't
 * match the mode, the casts fail.
 */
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
            default:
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
                // Fires only at the exact bottom, where content bottom minus (scrollY + viewport
                // height) is 0. For example, bottom 2400, height 800 and scrollY 1600 fire it; any
                // nonzero difference does not.
                if (bottom2 - (fragmentMainBinding4.mainScrollView.getScrollY() + height3) == 0 && !fragmentMainRenew.colorTransitionStarted) {
                    fragmentMainRenew.colorTransitionStarted = true;
                    // Same one-time fade as mode 0, but the colors come from resolveColorAlt.
                    ColorDrawable[] drawableArr2 = {new ColorDrawable(ColorResolver.resolve(fragmentMainRenew, nestedScrollView.getResources(), R.color.color_weak_black)), new ColorDrawable(ColorResolver.resolve(fragmentMainRenew, nestedScrollView.getResources(), R.color.blues))};
                    TransitionDrawable transitionDrawable2 = new TransitionDrawable(drawableArr2);
                    roundKornerRelativeLayout.setBackground(transitionDrawable2);
                    transitionDrawable2.startTransition(750);
                    return;
                }
                return;
        }
    }
}
