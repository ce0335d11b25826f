package app.tax;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import databinding.ActivityHomeBinding;

import g2.k1_2;

public final class RoundLayoutHolder extends k1_2 {

    public final ActivityHomeBinding binding;

    public RoundLayoutHolder(ActivityHomeBinding activityHomeBinding) {
        // The binding's root must be a RoundKornerRelativeLayout, or this cast throws
        // ClassCastException.
        super((RoundKornerRelativeLayout) activityHomeBinding.root);
        this.binding = activityHomeBinding;
    }
}
