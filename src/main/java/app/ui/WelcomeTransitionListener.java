/*
 * Reacts to the end of a transition on the welcome screen. It starts another delayed transition on
 * the root layout, flips the welcome block's visibility so that change animates, and moves on
 * through startNext when the activity reports it is ready. The start, cancel, pause and resume
 * callbacks only null-check their argument.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.binding.ActivityWelcomeBinding;

import com.garvotro.dayday.ActivityWelcome;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class WelcomeTransitionListener implements Transition.TransitionListener {
    public final ActivityWelcome activity;

    public WelcomeTransitionListener(ActivityWelcome activityWelcome) {
        this.activity = activityWelcome;
    }

    @Override // s2.q_2
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // s2.q_2
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // s2.q_2
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // s2.q_2
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // s2.q_2
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        ActivityWelcome activityWelcome = this.activity;
        ActivityWelcomeBinding activityWelcomeBinding = activityWelcome.binding;
        // Both reads of binding must be non-null; an unset binding throws
        // UninitializedPropertyAccessException before any transition starts.
        if (activityWelcomeBinding != null) {
            // beginDelayedTransition must run before the visibility change for that change to be
            // animated; a null transition makes TransitionManager use its default.
            TransitionManager.beginDelayedTransition((RelativeLayout) activityWelcomeBinding.rlRoot, null);
            ActivityWelcomeBinding activityWelcomeBinding2 = activityWelcome.binding;
            if (activityWelcomeBinding2 != null) {
                LinearLayout linearLayout = (LinearLayout) activityWelcomeBinding2.llWelcome;
                LinearLayout linearLayout2 = (LinearLayout) activityWelcomeBinding2.llWelcome;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llWelcome");
                // Only visible (0) maps to gone (8); any other value, gone or invisible (4),
                // becomes visible, so each transition end toggles the block.
                linearLayout.setVisibility(linearLayout2.getVisibility() == 0 ? 8 : 0);
                // When isReady is false, this end event only toggles the block.
                if (activityWelcome.isReady()) {
                    activityWelcome.startNext();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
