/*
 * Handles a tap on a content row by finding the ModelContents at the holder's current position in
 * the adapter's Realm results. It reads that item's date-time string and passes it to the main
 * fragment's onContentClick along with an action string picked by mode. Fragment, holder, adapter
 * and mode are fixed at construction, so each instance serves one row holder. The two branches
 * differ only in the action argument they send.
 */
package app.tax;

import android.view.View;

import com.garvotro.dayday.main.FragmentMainRenew;
import com.garvotro.dayday.model.ModelContents;

import app.ui2.ColorPickerListener;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import review.ReviewSupport;

/**
 * The fragment field must be a FragmentMainRenew and adapter.data must be RealmResults of
 * ModelContents, or the casts in onClick fail.
 */
public final class ContentActionClickListener implements View.OnClickListener {
    public final int mode;
    public final EntryListener viewHolder;
    public final MultiTypeAdapter adapter;
    public final ColorPickerListener fragment;

    public ContentActionClickListener(ColorPickerListener fragment, EntryListener viewHolder, MultiTypeAdapter adapter, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    // Mode 0 passes an empty action, any other mode passes "del"
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        String contDateTime = null;
        MultiTypeAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        ColorPickerListener fragment = this.fragment;
        switch (mode) {
            case 0: {
                ReviewSupport.checkNotNullParameter(fragment, "$onClick");
                ReviewSupport.checkNotNullParameter(viewHolder, "this$0");
                ReviewSupport.checkNotNullParameter(adapter, "this$1");
                viewHolder.getPosition();
                // The position is read when the tap happens, not when the listener was created, so
                // the item found follows where the row now sits.
                Object obj = ((RealmResults) adapter.data).get(viewHolder.getPosition());
                if (obj != null) {
                    contDateTime = ((ModelContents) obj).getContDateTime();
                }
                // String.valueOf turns a missing item into the text "null", so the fragment always
                // receives a non-null string. For example, an empty slot sends "null" rather than
                // null.
                contDateTime = String.valueOf(contDateTime);
                ((FragmentMainRenew) fragment).onContentClick(contDateTime, "");
                return;
            }
            default: {
                ReviewSupport.checkNotNullParameter(fragment, "$onClick");
                ReviewSupport.checkNotNullParameter(viewHolder, "this$0");
                ReviewSupport.checkNotNullParameter(adapter, "this$1");
                viewHolder.getPosition();
                // Same lookup as mode 0. Only the action string passed on below differs.
                Object obj = ((RealmResults) adapter.data).get(viewHolder.getPosition());
                if (obj != null) {
                    contDateTime = ((ModelContents) obj).getContDateTime();
                }
                contDateTime = String.valueOf(contDateTime);
                ((FragmentMainRenew) fragment).onContentClick(contDateTime, "del");
                return;
            }
        }
    }
}
