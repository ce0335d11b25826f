package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * A work-table circle of the main tab's quick menu (item_work_table_circle, MainListAdapter mode 1):
 * the circle card is painted with the table's colour and takes the tap.
 */
public final class TableCircleBinding {
    public final View root;
    public final View tableCard;
    public final View actionButton;
    public final View image;
    public final View titleText;

    public TableCircleBinding(RelativeLayout root, RoundKornerRelativeLayout cvItemTableParents, ImageView ivItemTableImage,
            TextView tvItemTableTitle, int kind) {
        this.root = root;
        this.tableCard = cvItemTableParents;
        this.actionButton = cvItemTableParents;
        this.image = ivItemTableImage;
        this.titleText = tvItemTableTitle;
    }
}
