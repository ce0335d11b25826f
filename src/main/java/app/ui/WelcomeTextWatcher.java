/*
 * Forwards text edits on the welcome screen: after each change to the watched field it calls the
 * activity's onInputChanged. Both modes do exactly the same, so every field watched this way
 * behaves alike.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvotro.dayday.ActivityWelcome;

public final class WelcomeTextWatcher implements TextWatcher {
    public final int mode;
    public final ActivityWelcome activity;

    public WelcomeTextWatcher(ActivityWelcome activityWelcome, int mode) {
        this.mode = mode;
        this.activity = activityWelcome;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after the text has already been updated, so onInputChanged sees the new content.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        int mode = this.mode;
        ActivityWelcome activityWelcome = this.activity;
        switch (mode) {
            case 0: {
                int classInit = ActivityWelcome.classInit;
                activityWelcome.onInputChanged();
                return;
            }
            default: {
                int classInit = ActivityWelcome.classInit;
                activityWelcome.onInputChanged();
                return;
            }
        }
    }
}
