// The FragmentMainRenew branch (mode other than 0) of app/ui/DashboardScrollListener.java, kept here until
// FragmentMainRenew and its binding are in the build; it goes back in as the switch's default case.
package app.ui;

import com.garvotro.dayday.main.FragmentMainRenew;
import app.ui.binding.FragmentMainBinding;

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
                    ColorDrawable[] drawableArr2 = {new ColorDrawable(ColorResolver.resolveColorAlt(fragmentMainRenew, nestedScrollView.getResources(), R.color.color_weak_black)), new ColorDrawable(ColorResolver.resolveColorAlt(fragmentMainRenew, nestedScrollView.getResources(), R.color.blues))};
                    TransitionDrawable transitionDrawable2 = new TransitionDrawable(drawableArr2);
                    roundKornerRelativeLayout.setBackground(transitionDrawable2);
                    transitionDrawable2.startTransition(750);
                    return;
                }
                return;
