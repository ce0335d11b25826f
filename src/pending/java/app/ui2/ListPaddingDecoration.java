package app.ui2;

import android.content.Context;

import app.tax.TaxAdapter;
import app.ui.TableListAdapter;
import g2.j0_2;
import g2.w_2;

public final class ListPaddingDecoration extends w_2 {

    // 0 for the table list, 1 for the tax list
    public final int kind;
    public final j0_2 adapter;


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
}
