/*
 * Binds color settings from a Realm result list into color rows, plus one extra trailing row. Rows
 * below itemCount show a setting's title and color and open the editor on tap. The row at
 * itemCount shows a fixed label, hides the fourth view and gets a different click listener.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotro.dayday.model.ModelColorSetting;

import app.binding.ViewBinder;
import app.ui.ColorSettingHolder;

public final class ColorSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ColorSettingHolder editColor;
    public io.realm.RealmResults colorList;
    public int itemCount;

    @Override
    public final int getItemCount() {
        // Reports one more than itemCount: with itemCount 3, rows 0 to 2 show settings and row 3
        // is the trailing row.
        return itemCount + 1;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder recyclerHolder, int i) {
        ColorItemHolder colorItemHolder = (ColorItemHolder) recyclerHolder;
        ModelColorSetting modelColorSetting = (ModelColorSetting) colorList.get(i);
        // A null entry leaves the row as it was last bound, so a recycled view keeps its previous
        // content.
        if (modelColorSetting != null) {
            ColorSettingHolder editColor = this.editColor;
            int count = colorItemHolder.adapter.itemCount;
            ViewBinder viewBinder = colorItemHolder.binding;
            // itemCount is read through the holder's adapter, which onCreateViewHolder sets to
            // this adapter.
            if (i < count) {
                ((TextView) viewBinder.fifth).setText(modelColorSetting.getColorTitle());
                ((RelativeLayout) viewBinder.second).setBackgroundColor(modelColorSetting.getColor());
                ((RelativeLayout) viewBinder.second).setOnClickListener(new ClickHandler(editColor, colorItemHolder, modelColorSetting, 0));
                ((LinearLayout) viewBinder.fourth).setVisibility(0);
                return;
            }
            ((TextView) viewBinder.fifth).setText("\uCD94\uAC00\uD558\uAE30");
            ((RelativeLayout) viewBinder.second).setOnClickListener(new com.akexorcist.roundcornerprogressbar.RowClickListener(editColor, 14));
            ((LinearLayout) viewBinder.fourth).setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup recyclerView, int i) {
        ViewBinder inflateColorItem = ViewBinder.inflateColorItem(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new ColorItemHolder(this, inflateColorItem);
    }
}
