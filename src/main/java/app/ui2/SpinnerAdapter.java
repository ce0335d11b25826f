/*
 * Adapts a list of ItemSpinner entries for a spinner, showing each as an icon and a text from one
 * light layout. getCustomView builds that view for both the closed spinner and its dropdown.
 * getCount hides the list's last entry, so only positions 0 to size minus 2 are shown.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ItemSpinner;

import java.util.ArrayList;

public final class SpinnerAdapter extends ArrayAdapter<ItemSpinner> {
    public final int layoutRes;

    public SpinnerAdapter(Context context, ArrayList<ItemSpinner> items) {
        // Resource 0 goes to ArrayAdapter because getCustomView inflates layoutRes itself.
        super(context, 0, items);
        this.layoutRes = R.layout.item_spinner_light;
    }

    public final View getCustomView(int i, View view, ViewGroup viewGroup) {
        ItemSpinner itemSpinner = (ItemSpinner) getItem(i);
        // A recycled view is reused as is; only its icon and text are replaced.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutRes, viewGroup, false);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.spinner_icon);
        imageView.setImageResource(itemSpinner.getImage());
        ((TextView) view.findViewById(R.id.spinner_text)).setText(itemSpinner.getText());
        return view;
    }

    @Override
    public final int getCount() {
        // Three entries show as two; an empty list gives -1.
        return super.getCount() - 1;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getCustomView(i, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return getCustomView(i, view, viewGroup);
    }
}
