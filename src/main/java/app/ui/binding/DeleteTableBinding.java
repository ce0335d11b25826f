package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/** The delete card that leads the main tab's work-table quick menu (item_work_table_delete). */
public final class DeleteTableBinding {
    public final View root;
    public final View deleteCard;

    public DeleteTableBinding(RelativeLayout root, RoundKornerRelativeLayout cvItemTableDelete, int kind) {
        this.root = root;
        this.deleteCard = cvItemTableDelete;
    }
}
