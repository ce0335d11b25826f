package app.ui2;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.tax.TaxAdapter;
import app.ui.TableListAdapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPaddingDecoration extends ItemTouchHelper.SimpleCallback {

    // 0 for the table list, 1 for the tax list
    public final int kind;
    public final RecyclerView.Adapter adapter;


    public ListPaddingDecoration(TableListAdapter tableListAdapter, Context context) {
        // The table list passes (3, 4) and the tax list (15, 0); kind records which constructor
        // ran.
        super(3, 4);
        kind = 0;
        this.adapter = tableListAdapter;
    }


    public ListPaddingDecoration(TaxAdapter taxAdapter) {
        super(15, 0);
        kind = 1;
        this.adapter = taxAdapter;
    }

    /**
     * A dragged row moves in the adapter's list (the table list's courses, saved by the table screen's
     * save button; the tax list, stored at once).
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        List items = kind == 0 ? ((TableListAdapter) adapter).tables : ((TaxAdapter) adapter).items;
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return false;
        }
        Collections.swap(items, from, to);
        adapter.notifyItemMoved(from, to);
        if (kind == 1) {
            TaxAdapter.saveTaxTable(((TaxAdapter) adapter).context, ((TaxAdapter) adapter).items);
        }
        return true;
    }

    /** The row's own swipe layout reveals its buttons; a swipe of the whole row puts it back. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
    }
}
