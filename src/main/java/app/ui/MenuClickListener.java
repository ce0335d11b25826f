/*
 * Click listener keyed by an action code whose branches, checked case by case, make no calls:
 * cases 1 and 3 are empty and the rest only read a static int from another class into a local, so
 * a click changes no state here.
 */
package app.ui;

import android.view.View;

import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivityUpload;

import app.ui2.LanguageViewHolder;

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
            case 2:{
                int i2 = ActivityReply.CLASS_INIT;
                break;
            }
            case 3:{
                break;
            }
            case 4:{
                int i3 = ActivityUpload.CLASS_INIT;
                break;
            }
            case 5:{
                int i4 = ColorPickerBottomSheet.DEFAULT_INDEX;
                break;
            }
            case 6:{
                int i5 = LanguageViewHolder.DEFAULT_VIEW_TYPE;
                break;
            }
            // Any action outside 0 to 6, including negatives, lands here and reads the same
            // constant as case 6.
            default:{
                int i7 = LanguageViewHolder.DEFAULT_VIEW_TYPE;
                break;
            }
        }
    }
}
