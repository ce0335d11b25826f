/*
 * Drives ActivityHome's bottom navigation and its activity-result callback. A result code of 10101
 * reapplies the theme and relaunches the activity. A navigation selection finds the fragment for
 * the item by a tag equal to the item id as text, or creates one and logs it. It then hides, in
 * one transaction, the fragment whose tag is saved in the view model's selectedDate and adds or
 * shows the chosen one. The saved tag and activity.selectedItemId hold the visible screen and the
 * last tap; a repeat tap scrolls that screen back to its top.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

import com.amar.library.ui.StickyScrollView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvotro.dayday.ActivityHome;
import com.garvotro.dayday.FragmentDashboard;
import com.garvotro.dayday.FragmentHome;
import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.R;
import com.garvotro.dayday.main.FragmentMainRenew;

import app.ui.binding.ActivityDetailBinding;
import databinding.FragmentDashboardBinding;
import app.ui.binding.FragmentMainBinding;
import app.ui.binding.MemoFragmentBinding;
import app.ui2.MemoViewModel;
import layout.ActivityHomeBinding;
import review.ReviewSupport;

public final class HomeNavigationHandler implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback {
    public final ActivityHome activity;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = ActivityHome.initMarker;
        ActivityHome activityHome = this.activity;
        ReviewSupport.checkNotNullParameter(activityHome, "this$0");
        ReviewSupport.checkNotNullParameter(activityResult, "result");
        int i2 = activityResult.getResultCode();
        // Only result code 10101 triggers the theme reload; every other result is ignored.
        if (i2 == 10101) {
            String str = "resultCode == " + i2 + "  " + activityHome.getSharedPreferences("CHECK_THEME", 0).getInt("theme", 0);
            ReviewSupport.checkNotNullParameter(str, "text");
            // applyTheme runs before the relaunch, and the activity's own intent, extras included,
            // is reused to restart it.
            activityHome.applyTheme();
            Intent intent = activityHome.getIntent();
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the finish-and-restart plays no
            // transition.
            intent.addFlags(65536);
            activityHome.finish();
            activityHome.startActivity(intent);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = ActivityHome.initMarker;
        ActivityHome activityHome = this.activity;
        ReviewSupport.checkNotNullParameter(activityHome, "this$0");
        ReviewSupport.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // The item id as a string serves as the fragment tag, so each menu item maps to at most
        // one fragment in the manager.
        String valueOf = String.valueOf(itemId);
        Bundle bundle = new Bundle();
        String.valueOf(activityHome.getSupportFragmentManager().findFragmentByTag(valueOf));
        Fragment fragment = activityHome.getSupportFragmentManager().findFragmentByTag(valueOf);
        // A fragment is created, and a screen_view event logged, only when none with this tag
        // exists yet; later selections reuse that instance without logging again.
        if (fragment == null) {
            if (itemId == R.id.fragmentMain) {
                bundle.putString("homeFragmentAction", "fragmentMain");
                Object obj = activityHome.firebaseAnalytics;
                // firebaseAnalytics must be initialised before the first selection of a screen
                // that has no fragment yet.
                if (obj == null) {
                    ReviewSupport.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                ((FirebaseAnalytics) obj).logEvent("screen_view", bundle);
                fragment = new FragmentMainRenew();
            } else if (itemId == R.id.fragmentMemo) {
                bundle.putString("homeFragmentAction", "fragmentMemo");
                Object obj2 = activityHome.firebaseAnalytics;
                if (obj2 == null) {
                    ReviewSupport.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                ((FirebaseAnalytics) obj2).logEvent("screen_view", bundle);
                fragment = new FragmentMemo();
            } else if (itemId == R.id.fragmentDashboard) {
                bundle.putString("homeFragmentAction", "fragmentDashboard");
                Object obj3 = activityHome.firebaseAnalytics;
                if (obj3 == null) {
                    ReviewSupport.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                ((FirebaseAnalytics) obj3).logEvent("screen_view", bundle);
                fragment = new FragmentDashboard();
            } else if (itemId == R.id.fragmentCommunity) {
                bundle.putString("homeFragmentAction", "FragmentCommunity");
                Object obj4 = activityHome.firebaseAnalytics;
                if (obj4 == null) {
                    ReviewSupport.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                ((FirebaseAnalytics) obj4).logEvent("screen_view", bundle);
                fragment = new FragmentHome();
            } else {
                // An unknown item id leaves fragment null. No transaction runs, but selectedItemId
                // is still updated and the selection is accepted.
                fragment = null;
            }
        }
        if (fragment != null) {
            FragmentManager supportFragmentManager = activityHome.getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            MemoViewModel memoViewModel = activityHome.viewModel;
            if (memoViewModel == null) {
                ReviewSupport.throwUninitializedProperty("viewModel");
                throw null;
            }
            // When selectedDate is null, nothing is hidden. When the same item is chosen again,
            // the previous tag equals the current one, so that fragment is hidden and then shown
            // in the same transaction and stays visible.
            if (memoViewModel.selectedDate != null) {
                FragmentManager supportFragmentManager2 = activityHome.getSupportFragmentManager();
                MemoViewModel memoViewModel2 = activityHome.viewModel;
                if (memoViewModel2 == null) {
                    ReviewSupport.throwUninitializedProperty("viewModel");
                    throw null;
                }
                String str = memoViewModel2.selectedDate;
                Fragment previousFragment = supportFragmentManager2.findFragmentByTag(str);
                if (previousFragment != null) {
                    transaction.hide(previousFragment);
                }
            }
            // A fragment not yet added is placed in home_nav_host under its tag. One already added
            // is shown instead of being added twice.
            if (!fragment.isAdded()) {
                transaction.add(R.id.home_nav_host, fragment, valueOf);
            } else {
                transaction.show(fragment);
            }
            // commit() schedules the transaction to run later on the main thread; it does not
            // apply it before the next line.
            transaction.commit();
            // The header is made visible (0, View.VISIBLE) for every screen, then hidden again (8,
            // View.GONE) when the dashboard is chosen.
            ActivityHomeBinding activityHomeBinding = activityHome.binding;
            if (activityHomeBinding == null) {
                ReviewSupport.throwUninitializedProperty("binding");
                throw null;
            }
            ((RelativeLayout) activityHomeBinding.headerLayout).setVisibility(0);
            if (itemId == R.id.fragmentDashboard) {
                ((FragmentDashboard) fragment).getClass();
                ActivityHomeBinding activityHomeBinding2 = activityHome.binding;
                if (activityHomeBinding2 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                ((RelativeLayout) activityHomeBinding2.headerLayout).setVisibility(8);
            }
            MemoViewModel memoViewModel3 = activityHome.viewModel;
            if (memoViewModel3 == null) {
                ReviewSupport.throwUninitializedProperty("viewModel");
                throw null;
            }
            // The tag is saved after the commit, so the next selection hides this fragment.
            memoViewModel3.selectedDate = valueOf;
            // A second tap on the item chosen last scrolls that screen back to its top. The
            // dashboard and community branches skip the scroll when their scroll view is null.
            if (activityHome.selectedItemId == itemId) {
                if (itemId == R.id.fragmentMain) {
                    FragmentMainBinding fragmentMainBinding = ((FragmentMainRenew) fragment).binding;
                    ReviewSupport.checkNotNull(fragmentMainBinding);
                    fragmentMainBinding.mainScrollView.smoothScrollTo(0, 0);
                } else if (itemId == R.id.fragmentMemo) {
                    MemoFragmentBinding memoFragmentBinding = ((FragmentMemo) fragment).getBinding();
                    ReviewSupport.checkNotNull(memoFragmentBinding);
                    memoFragmentBinding.memoRecyclerView.scrollToPosition(0);
                } else if (itemId == R.id.fragmentDashboard) {
                    FragmentDashboard fragmentDashboard = (FragmentDashboard) fragment;
                    FragmentDashboardBinding dashboardBinding = fragmentDashboard.binding;
                    ReviewSupport.checkNotNull(dashboardBinding);
                    if (dashboardBinding.dashScrollView != null) {
                        FragmentDashboardBinding dashboardBinding2 = fragmentDashboard.binding;
                        ReviewSupport.checkNotNull(dashboardBinding2);
                        dashboardBinding2.dashScrollView.smoothScrollTo(0, 0);
                    }
                } else if (itemId == R.id.fragmentCommunity) {
                    FragmentHome fragmentHome = (FragmentHome) fragment;
                    ActivityDetailBinding activityDetailBinding = fragmentHome.binding;
                    ReviewSupport.checkNotNull(activityDetailBinding);
                    if (activityDetailBinding.scrollView != null) {
                        ActivityDetailBinding activityDetailBinding2 = fragmentHome.binding;
                        ReviewSupport.checkNotNull(activityDetailBinding2);
                        ((StickyScrollView) activityDetailBinding2.scrollView).smoothScrollTo(0, 0);
                    }
                }
            }
        }
        // selectedItemId is updated on every selection, unknown ids included, so a repeat tap is
        // always judged against the tap before it.
        activityHome.selectedItemId = itemId;
        // Returning true marks the tapped item as selected in the navigation bar.
        return true;
    }

    public HomeNavigationHandler(ActivityHome activityHome) {
        this.activity = activityHome;
    }
}
