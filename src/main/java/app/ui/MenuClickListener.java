package app.ui;

import android.view.View;

import com.garvotro.dayday.ActivityLogin;


/**
 * Each action value only reads one static field into a local, and values above 6 do the same as 6.
 * No branch here starts a screen or changes state.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final int action;

    public MenuClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:{
                int i = ActivityLogin.CLASS_INIT;
                break;
            }
            case 1:{
                break;
            }
            case 3:{
                break;
            }
            case 5:{
                int i4 = ColorPickerBottomSheet.DEFAULT_INDEX;
                break;
            }
            // The other actions are in src/pending/java/app/ui/MenuClickListener.java until their classes are in the build.
        }
    }
}
