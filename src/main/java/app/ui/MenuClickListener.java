package app.ui;

import android.view.View;

import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivityUpload;


/**
 * Each action value only reads one static field into a local, and values above 6 do the same as 6.
 * No branch here starts a screen or changes state.
 */
// Cases 5, 6 and default read markers of classes not in the build yet (ColorPickerBottomSheet,
// LanguageViewHolder); they stay in src/pending/java/app/ui/MenuClickListener.java. Until then
// those actions fall out of the switch, which does nothing, as those cases do.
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
        }
    }
}
