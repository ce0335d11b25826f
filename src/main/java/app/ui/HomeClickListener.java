/*
 * Handles taps on the home fragment's controls, with the constructor's mode choosing which control
 * this instance serves. Modes 0 and 3 open the upload and user screens only for a signed-in
 * Firebase user, and otherwise refresh the fragment's login views. Mode 1 hides a closable layout
 * and mode 2 opens the login screen. Modes 4 to 8 and the default branch each stand for one feed
 * category: tapping the category already shown scrolls to the top, and any other tap switches the
 * category, highlights its tab, resets the loading flags, empties the media list and reloads it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.amar.library.ui.StickyScrollView;
import com.google.firebase.auth.FirebaseAuth;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityMy;
import com.garvotro.dayday.ActivityUpload;
import com.garvotro.dayday.FragmentHome;

import app.ui.binding.ActivityDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values above 8, and any value not listed, fall into the last
     * category branch.
     */
    public final int mode;
    public final FragmentHome fragment;

    public HomeClickListener(FragmentHome fragmentHome, int mode) {
        this.mode = mode;
        this.fragment = fragmentHome;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        FragmentHome fragmentHome = this.fragment;
        switch (mode) {
            case 0: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                // getCurrentUser on this shared FirebaseAuth instance is null when nobody is
                // signed in, which is the only case the branch below tests.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
                // Opens the upload screen only when a user is signed in. Otherwise it only
                // refreshes the login views and starts nothing.
                if (firebaseAuth.getCurrentUser() != null) {
                    Intent intent = new Intent(fragmentHome.requireContext(), (Class<?>) ActivityUpload.class);
                    // Started through detailLauncher rather than startActivity, so the result goes
                    // to whatever callback that launcher was registered with.
                    fragmentHome.detailLauncher.launch(intent);
                    return;
                }
                fragmentHome.updateLoginVisibility();
                return;
            }
            case 1: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                ActivityDetailBinding activityDetailBinding = fragmentHome.binding;
                // checkNotNull throws instead of continuing when the fragment's binding is null.
                Intrinsics.checkNotNull(activityDetailBinding);
                // 8 is View.GONE, so the layout is removed from the layout pass, not just made
                // invisible.
                activityDetailBinding.closableLayout.setVisibility(8);
                return;
            }
            case 2: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                Intent intent2 = new Intent(fragmentHome.getContext(), (Class<?>) ActivityLogin.class);
                // The extra is stored as an int, so the login screen has to read it with an int
                // getter.
                intent2.putExtra("from", 1002);
                fragmentHome.startActivity(intent2);
                return;
            }
            case 3: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(firebaseAuth2, "getInstance(...)");
                // Same check as mode 0: without a signed-in user, the user page is never opened.
                if (firebaseAuth2.getCurrentUser() != null) {
                    // Started with plain startActivity, so unlike mode 0 no result comes back to
                    // the fragment.
                    fragmentHome.startActivity(new Intent(fragmentHome.getContext(), (Class<?>) ActivityMy.class));
                    return;
                } else {
                    fragmentHome.updateLoginVisibility();
                    return;
                }
            }
            case 4: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                // tapping the already selected category only scrolls
                if (Intrinsics.areEqual(fragmentHome.category, "")) {
                    ActivityDetailBinding activityDetailBinding2 = fragmentHome.binding;
                    Intrinsics.checkNotNull(activityDetailBinding2);
                    ((StickyScrollView) activityDetailBinding2.stickyScrollView).smoothScrollTo(0, 0);
                    return;
                }
                // Order matters: category changes before loadLatest is called, and the media list
                // is emptied first, so the reload starts from an empty list for the new category.
                fragmentHome.category = "";
                // Tab indexes follow the branches: mode 4 is tab 0, mode 5 is tab 1, and so on up
                // to the default branch with tab 5.
                fragmentHome.selectTitleTab(0);
                // isRefreshing is set and isLoading cleared before loadLatest is called, resetting
                // whatever an earlier load left in these flags.
                fragmentHome.isRefreshing = true;
                fragmentHome.isLoading = false;
                fragmentHome.mediaList.clear();
                fragmentHome.loadLatest();
                return;
            }
            case 5: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                // Same steps as mode 4, with its own category string and tab 1.
                if (Intrinsics.areEqual(fragmentHome.category, "일반")) {
                    ActivityDetailBinding activityDetailBinding3 = fragmentHome.binding;
                    Intrinsics.checkNotNull(activityDetailBinding3);
                    ((StickyScrollView) activityDetailBinding3.stickyScrollView).smoothScrollTo(0, 0);
                    return;
                }
                fragmentHome.category = "일반";
                fragmentHome.selectTitleTab(1);
                fragmentHome.isRefreshing = true;
                fragmentHome.isLoading = false;
                fragmentHome.mediaList.clear();
                fragmentHome.loadLatest();
                return;
            }
            case 6: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                // Same steps, for tab 2.
                if (Intrinsics.areEqual(fragmentHome.category, "질문답변")) {
                    ActivityDetailBinding activityDetailBinding4 = fragmentHome.binding;
                    Intrinsics.checkNotNull(activityDetailBinding4);
                    ((StickyScrollView) activityDetailBinding4.stickyScrollView).smoothScrollTo(0, 0);
                    return;
                }
                fragmentHome.category = "질문답변";
                fragmentHome.selectTitleTab(2);
                fragmentHome.isRefreshing = true;
                fragmentHome.isLoading = false;
                fragmentHome.mediaList.clear();
                fragmentHome.loadLatest();
                return;
            }
            case 7: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                // Same steps, for tab 3.
                if (Intrinsics.areEqual(fragmentHome.category, "정보")) {
                    ActivityDetailBinding activityDetailBinding5 = fragmentHome.binding;
                    Intrinsics.checkNotNull(activityDetailBinding5);
                    ((StickyScrollView) activityDetailBinding5.stickyScrollView).smoothScrollTo(0, 0);
                    return;
                }
                fragmentHome.category = "정보";
                fragmentHome.selectTitleTab(3);
                fragmentHome.isRefreshing = true;
                fragmentHome.isLoading = false;
                fragmentHome.mediaList.clear();
                fragmentHome.loadLatest();
                return;
            }
            case 8: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                // Same steps, for tab 4.
                if (Intrinsics.areEqual(fragmentHome.category, "일상")) {
                    ActivityDetailBinding activityDetailBinding6 = fragmentHome.binding;
                    Intrinsics.checkNotNull(activityDetailBinding6);
                    ((StickyScrollView) activityDetailBinding6.stickyScrollView).smoothScrollTo(0, 0);
                    return;
                }
                fragmentHome.category = "일상";
                fragmentHome.selectTitleTab(4);
                fragmentHome.isRefreshing = true;
                fragmentHome.isLoading = false;
                fragmentHome.mediaList.clear();
                fragmentHome.loadLatest();
                return;
            }
            // Catches mode 9 and every other unlisted value, always selecting the last category
            // and tab 5.
            default: {
                int classInit = FragmentHome.classInit;
                Intrinsics.checkNotNullParameter(fragmentHome, "this$0");
                if (Intrinsics.areEqual(fragmentHome.category, "취미")) {
                    ActivityDetailBinding activityDetailBinding7 = fragmentHome.binding;
                    Intrinsics.checkNotNull(activityDetailBinding7);
                    ((StickyScrollView) activityDetailBinding7.stickyScrollView).smoothScrollTo(0, 0);
                    return;
                }
                fragmentHome.category = "취미";
                fragmentHome.selectTitleTab(5);
                fragmentHome.isRefreshing = true;
                fragmentHome.isLoading = false;
                fragmentHome.mediaList.clear();
                fragmentHome.loadLatest();
                return;
            }
        }
    }
}
