/*
 * Handles clicks for two adapters, chosen by the constructor that built the instance. Mode 0
 * passes a thumbnail item and its position to the MainListAdapter's listener. Mode 1 toggles the
 * language at the stored position in MultiTypeAdapter's data into or out of its extra list, and
 * recolors the row's text to match.
 */
package app.ui2;

import android.view.View;

import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ThumbnailItem;

import java.util.ArrayList;
import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import app.tax.MainListAdapter;
import app.tax.MultiTypeAdapter;

public final class ThumbnailClickHandler implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Object data;
    /**
     * Captured when the listener is built, not read from the holder at click time.
     */
    public final int position;

    public ThumbnailClickHandler(MainListAdapter owner, ThumbnailItem data, int position) {
        mode = 0;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick( View view) {
        int mode = this.mode;
        int position = this.position;
        Object data = this.data;
        RecyclerView.Adapter owner = this.owner;
        switch (mode) {
            case 0:
                MainListAdapter mainListAdapter = (MainListAdapter) owner;
                ThumbnailItem thumbnailItem = (ThumbnailItem) data;
                ((Function2) mainListAdapter.listener).invoke(thumbnailItem, Integer.valueOf(position));
                return;
            default:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) owner;
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) data;
                ArrayList extra = (ArrayList) multiTypeAdapter.extra;
                Objects.requireNonNull(extra);
                ArrayList arrayList = (ArrayList) multiTypeAdapter.data;
                // Toggle example: data [a, b] and extra [a]. Clicking position 1 finds b absent,
                // colors the text as selected and makes extra [a, b]. A second click removes b
                // again.
                if (extra.contains(arrayList != null ? (String) arrayList.get(position) : null)) {
                    languageViewHolder.languageText.setTextColor(multiTypeAdapter.context.getColor(R.color.colorUnSelected));
                    ArrayList arrayList2 = (ArrayList) multiTypeAdapter.extra;
                    Objects.requireNonNull(arrayList2);
                    ArrayList arrayList3 = (ArrayList) multiTypeAdapter.data;
                    Objects.requireNonNull(arrayList3);
                    // remove drops the first element equal to the language string.
                    arrayList2.remove(arrayList3.get(position));
                    return;
                }
                languageViewHolder.languageText.setTextColor(multiTypeAdapter.context.getColor(R.color.colorSelected));
                ArrayList arrayList4 = (ArrayList) multiTypeAdapter.extra;
                Objects.requireNonNull(arrayList4);
                ArrayList arrayList5 = (ArrayList) multiTypeAdapter.data;
                Objects.requireNonNull(arrayList5);
                // Items are only added when absent, so this path never duplicates an entry.
                arrayList4.add(arrayList5.get(position));
                return;
        }
    }

    public ThumbnailClickHandler(MultiTypeAdapter owner, int position, LanguageViewHolder data) {
        mode = 1;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }
}
