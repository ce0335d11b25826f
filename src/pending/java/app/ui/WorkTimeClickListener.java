// Action 0 (opens ActivitySettingTable) of WorkTimeClickListener, left out of the build until the settings
// screens come in. The other actions are built from src/main/java/app/ui/WorkTimeClickListener.java.
package app.ui;

import android.content.Intent;
import com.garvotro.dayday.ActivitySettingTable;

/**
 * Click handler for the work-time sheet. Action 0 opens the table settings and 1 calls t(). Action
 * 2 runs ContentsTransaction on the stored entry. Action 3 opens the start-time picker, and every
 * other code opens the end-time picker.
 */
public final class WorkTimeClickListener implements View.OnClickListener{
    public final int action;
    public final WorkTimeBottomSheet fragment;
    public WorkTimeClickListener(WorkTimeBottomSheet ff, int bb){
        this.action = bb;
        this.fragment = ff;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), ActivitySettingTable.class);
                fragment.startActivity(intent);
                break;
            }
                break;
            }
        }
    }
}
