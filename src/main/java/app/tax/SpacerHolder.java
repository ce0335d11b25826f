/*
 * Holder with no fields of its own; MainListAdapter uses it for the trailing work-table row.
 */
package app.tax;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;


public final class SpacerHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE;

    public SpacerHolder(View view) {
        super(view);
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
