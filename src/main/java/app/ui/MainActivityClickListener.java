/*
 * Handles clicks for many MainActivity views with one class: the index given at construction picks
 * the action, and each action works on the held activity. Actions switch pages through showPage,
 * open the panel, route to login or the user page depending on Firebase sign-in state, focus one
 * of three input fields, forward taps to period radio buttons, and toggle the FAB menus, the
 * option panel and the paired amount and time panels with their dividers. Each branch reads
 * activity.binding anew and throws if it is unset, so clicks must come after the activity assigns
 * it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.ScreenBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivitySetting;
import com.garvotro.dayday.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Selects the action; 0 to 22 have their own cases and every other value, including 23, runs
     * the default branch.
     */
    public final int index;
    /**
     * The activity whose views and state every action reads and changes; it is final, so the
     * target never changes.
     */
    public final MainActivity activity;

    /**
     * The activity comes first and the index second; both fields are final, so an instance's
     * action is fixed once created.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is not read; behaviour depends only on index and the
        // activity's current state, so each action needs its own instance.
        MainActivity activity = this.activity;
        // Every case ends in return, so exactly one action runs per click, with no fall-through
        // between cases.
        switch (index) {
            case 0: {
                int i = MainActivity.DEFAULT_CODE;
                // checkNotNullParameter throws NullPointerException if the activity is null; the
                // same check opens every branch.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 0, 3, 4 and 5 differ only in which page field goes to showPage: home,
                // memo, list and my respectively.
                activity.showPage(activity.homePage);
                return;
            }
            case 1: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                // Reading binding before the activity assigns it throws
                // UninitializedPropertyAccessException here; the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The value isExpanded() returns at click time decides whether collapse(true) or
                // expand(true) runs. Only one of the two is called per click.
                if (binding.fabMenu.isExpanded()) {
                    // binding is read again rather than reused, and each read repeats the same
                    // uninitialized check.
                    ScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.fabMenu.collapse(true);
                } else {
                    ScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.fabMenu.expand(true);
                }
                return;
            }
            case 2: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sign-in state comes from FirebaseAuth's current user at the moment of the click,
                // not from a value kept in the activity.
                FirebaseAuth instance = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                FirebaseFirestore.getInstance();
                // No signed-in user sends the tap to ActivityLogin with the extra "from" set to
                // 1001 and the given flags; a signed-in user goes to openMyPage instead.
                if (instance.getCurrentUser() == null) {
                    Intent intent = new Intent(activity, ActivityLogin.class);
                    intent.setFlags(67108864);
                    intent.putExtra("from", 1001);
                    activity.startActivity(intent);
                } else {
                    // openMyPage runs only when getCurrentUser returned a user.
                    activity.openMyPage();
                }
                return;
            }
            case 3: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showPage(activity.memoPage);
                return;
            }
            case 4: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showPage(activity.listPage);
                return;
            }
            case 5: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showPage(activity.myPage);
                return;
            }
            case 6: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the panel returned by getPanel, passing true to open; the branch does not
                // check whether it is already open.
                activity.getPanel().open(true);
                return;
            }
            case 7: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cases 7, 8 and 9 hand one of three EditText fields to focusInput: the main
                // input, the amount input and the time input.
                EditText etInput = binding.etInput;
                Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
                // focusInput is reached only after checkNotNullExpressionValue has confirmed the
                // field is non-null.
                activity.focusInput(etInput);
                return;
            }
            case 8: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etInputAmountSelf = binding.etInputAmountSelf;
                Intrinsics.checkNotNullExpressionValue(etInputAmountSelf, "etInputAmountSelf");
                activity.focusInput(etInputAmountSelf);
                return;
            }
            case 9: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText etInputTimeSelf = binding.etInputTimeSelf;
                Intrinsics.checkNotNullExpressionValue(etInputTimeSelf, "etInputTimeSelf");
                activity.focusInput(etInputTimeSelf);
                return;
            }
            case 10: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launches ActivitySetting with a plain intent carrying no extras or flags.
                activity.startActivity(new Intent(activity, ActivitySetting.class));
                return;
            }
            case 11: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The expanded state is turned into a string and only null-checked; the toggle
                // below reads isExpanded a second time, so both reads see the same value unless
                // something changes it between them.
                Intrinsics.checkNotNullParameter(String.valueOf(binding.fabMenuOption.isExpanded()), "text");
                ScreenBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same collapse-or-expand toggle as case 1, applied to fabMenuOption instead of
                // fabMenu.
                if (binding2.fabMenuOption.isExpanded()) {
                    ScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.fabMenuOption.collapse(true);
                } else {
                    ScreenBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.fabMenuOption.expand(true);
                }
                return;
            }
            case 12: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick runs the radio button's own click handling as if the user tapped
                // it, so cases 12, 13, 16, 18, 20 and 22 select hour, day, week, month, year and
                // total through that button's listener rather than setting state here.
                binding.rbHour.performClick();
                return;
            }
            case 13: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rbDay.performClick();
                return;
            }
            case 14: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Setting the default mode also rearranges the dividers: start and end visible,
                // center invisible. Across cases 14, 21 and default exactly one of the three
                // dividers is invisible: center, start and end respectively.
                activity.setInputMode(activity.modeDefault);
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.viewDividerStart.setVisibility(0);
                ScreenBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.viewDividerEnd.setVisibility(0);
                ScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 4 (invisible) hides the center divider while keeping its space in the
                // layout, which 8 (gone) would not.
                binding3.viewDividerCenter.setVisibility(4);
                return;
            }
            case 15: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 15 selects the amount input mode and leaves the dividers as they were.
                activity.setInputMode(activity.modeAmount);
                return;
            }
            case 16: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rbWeek.performClick();
                return;
            }
            case 17: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 17 selects the time input mode; unlike case 14 the dividers keep whatever
                // visibility they had.
                activity.setInputMode(activity.modeTime);
                return;
            }
            case 18: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rbMonth.performClick();
                return;
            }
            case 19: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // expandOption is read once into a local, so the check and the toggle act on the
                // same view.
                ExpandableLayout expandOption = binding.expandOption;
                // setExpanded's second argument animates the change; the branch flips expandOption
                // to the opposite of its current state, e.g. a collapsed panel becomes expanded.
                if (expandOption.isExpanded()) {
                    expandOption.setExpanded(false, true);
                } else {
                    expandOption.setExpanded(true, true);
                }
                return;
            }
            case 20: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rbYear.performClick();
                return;
            }
            case 21: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // expandTime.collapse() runs before expandAmount is toggled. The default branch mirrors
                // this with the two panels swapped, so keep both in step when changing one.
                binding.expandTime.collapse();
                ScreenBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Toggles expandAmount after the time panel has been closed, so at most the amount
                // panel is open when this branch ends; a second tap closes it again.
                ExpandableLayout expandAmount = binding2.expandAmount;
                if (expandAmount.isExpanded()) {
                    expandAmount.setExpanded(false, true);
                } else {
                    expandAmount.setExpanded(true, true);
                }
                ScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Divider layout for the amount panel: start invisible (4) while end and center
                // are shown.
                binding3.viewDividerStart.setVisibility(4);
                ScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.viewDividerEnd.setVisibility(0);
                ScreenBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.viewDividerCenter.setVisibility(0);
                return;
            }
            case 22: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rbTotal.performClick();
                return;
            }
            default: {
                int i = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This branch is reached for index 23 and for any index without a case. It
                // collapses the amount panel, then toggles the time panel and sets the dividers
                // the opposite way to case 21.
                binding.expandAmount.collapse();
                ScreenBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirror of case 21's toggle: after the amount panel is collapsed, the time panel
                // flips, so tapping twice leaves both closed.
                ExpandableLayout expandTime = binding2.expandTime;
                if (expandTime.isExpanded()) {
                    expandTime.setExpanded(false, true);
                } else {
                    expandTime.setExpanded(true, true);
                }
                ScreenBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Divider layout for the time panel: end invisible, start and center visible.
                binding3.viewDividerStart.setVisibility(0);
                ScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.viewDividerEnd.setVisibility(4);
                ScreenBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.viewDividerCenter.setVisibility(0);
                return;
            }
        }
    }
}
