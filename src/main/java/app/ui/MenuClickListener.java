package app.ui;

import android.view.View;

import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivityUpload;

import app.ui2.LanguageViewHolder;

/**
 * Each action value only reads one static field into a local, and values above 6 do the same as 6.
 * No branch here starts a screen or changes state.
 */
// Case 5 reads a marker of ColorPickerBottomSheet, not in the build yet; it stays in
// src/pending/java/app/ui/MenuClickListener.java. Until then action 5 falls to default, which also
// only reads a marker.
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
            case 6:{
                int i5 = LanguageViewHolder.DEFAULT_VIEW_TYPE;
                break;
            }
            default:{
                int i7 = LanguageViewHolder.DEFAULT_VIEW_TYPE;
                break;
            }
        }
    }
}
