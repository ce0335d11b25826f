/*
 * Holds the leading delete row of MainListAdapter's work-table list, keeping its binding and the
 * work-table listener; the adapter attaches the card's click handler during binding.
 */
package app.tax;


import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.DeleteTableBinding;
import app.ui2.WorkTableClickListener;

public final class DeleteTableHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE;

    public final DeleteTableBinding binding;

    public final WorkTableClickListener listener;

    static {
        DEFAULT_TYPE = 0;
    }

    public DeleteTableHolder(DeleteTableBinding deleteTableBinding, WorkTableClickListener workTableClickListener) {
        super(deleteTableBinding.root);
        this.binding = deleteTableBinding;
        this.listener = workTableClickListener;
    }
}
