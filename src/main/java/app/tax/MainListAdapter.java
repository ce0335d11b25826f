package app.tax;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.garvotro.dayday.R;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import app.ui.ColorClickListener;
import app.ui.binding.ColorDetailBinding;
import app.ui2.FilterHolder;
import app.ui2.ColorDetailView;

/**
 * One adapter serves five lists, and the constructor overload picks which one. Mode 0 shows
 * comments from a RealmResults list, 1 shows work tables with a leading and a trailing fixed row, 2 shows
 * image resource ids, 3 shows thumbnails, and 4 shows color ints. The types of items and listener
 * depend on the mode.
 */
public final class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which list this adapter shows
    public final int mode;

    public final Context context;

    /**
     * Its concrete type must match the mode: RealmResults for mode 0 and ArrayList for the others. The
     * casts in binding and counting throw otherwise.
     */
    public final List items;

    /**
     * Cast when holders are created: to StringPairListener in mode 0 and to WorkTableClickListener
     * in mode 1.
     */
    public Object listener;

    /**
     * Each branch casts the holder to the type that the matching branch of view creation returns.
     * Modes 2 to 4 cast without checking, so a mismatched holder throws.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        switch (this.mode) {
            case 2:
                // Each item is a drawable resource id. It is shown and also handed to the click
                // listener.
                FilterHolder filterHolder = (FilterHolder) recyclerHolder;
                Object obj2 = ((ArrayList) this.items).get(i);
                int intValue = ((Number) obj2).intValue();
                ColorDetailBinding colorDetailBinding = filterHolder.binding;
                colorDetailBinding.image.setImageResource(intValue);
                colorDetailBinding.image.setOnClickListener(new ColorClickListener(filterHolder.adapter, intValue, 2));
                return;
            // Modes 0, 1, 3 and 4 are in src/pending/java/app/tax/MainListAdapter.java until their screens are in the build.
        }
    }

    /**
     * Each branch looks up its required child views. On the first one that is missing, it throws a
     * NullPointerException whose message names that id's resource. The tracked id is updated
     * before each lookup so that the message names the right view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 2:
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_detail, parent, false);
                int i6 = R.id.iv_item_color_detail;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_item_color_detail);
                if (imageView5 != null) {
                    i6 = R.id.rl_item_color_detail;
                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate5, R.id.rl_item_color_detail);
                    if (relativeLayout6 != null) {
                        ColorDetailBinding colorDetailBinding = new ColorDetailBinding((RelativeLayout) inflate5, imageView5, relativeLayout6);
                        return new FilterHolder(this, colorDetailBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i6)));
        }
        // Modes 0, 1, 3 and 4 are in src/pending/java/app/tax/MainListAdapter.java until their screens are in the build.
        throw new UnsupportedOperationException("MainListAdapter mode " + this.mode + " is not in the build");
    }

    public MainListAdapter(Context context, ArrayList rates, ColorDetailView colorDetailView) {
        super();
        this.mode = 2;
        this.context = context;
        this.items = rates;
        this.listener = colorDetailView;
    }

    /**
     * Mode 1 adds two rows around the tables for the delete card and the settings card.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((RealmResults) this.items).size();
            case 1:
                return ((ArrayList) this.items).size() + 2;
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return this.items.size();
            default:
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList.size();
        }
    }

    /**
     * Only mode 1 has several view types. Every other mode returns 0. With an empty table list,
     * the count is 2: position 0 is type 2 and position 1 equals size + 1, so it is type 3.
     */
    @Override
    public final int getItemViewType(int i) {
        int i2 = this.mode;
        int i3 = 0;
        if (i2 == 1) {
            if (i == 0) {
                i3 = 2;
            } else if (i == ((ArrayList) this.items).size() + 1) {
                i3 = 3;
            } else {
                i3 = 1;
            }
        }

        return i3;
    }
}
