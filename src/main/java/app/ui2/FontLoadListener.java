/*
 * Receives the outcome of a downloadable font request for one TextView. On success the returned
 * typeface is applied. On failure a bundled roboto_regular.ttf asset is loaded from the owning
 * adapter's context and applied instead. The mode picks how the owner is cast: 0 for
 * FontManageAdapter, any other value for MultiTypeAdapter.
 */
package app.ui2;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.tax.MultiTypeAdapter;

public final class FontLoadListener extends FontsContractCompat.FontRequestCallback {
    public final int mode;
    public final TextView target;
    public final RecyclerView.Adapter owner;

    public FontLoadListener( TextView textView,  RecyclerView.Adapter owner, int i) {
        this.mode = i;
        this.target = textView;
        this.owner = owner;
    }

    @Override
    public final void onTypefaceRequestFailed(int i) {
        // Every failure reason code takes the same fallback path.
        int mode = this.mode;
        TextView textView = this.target;
        RecyclerView.Adapter owner = this.owner;
        switch (mode) {
            case 0:
                // The asset is loaded before the null check, so a missing target still costs an
                // asset load.
                Typeface createFromAsset = Typeface.createFromAsset(((FontManageAdapter) owner).context.getAssets(), "roboto_regular.ttf");
                if (textView != null) {
                    textView.setTypeface(createFromAsset);
                    break;
                }
                break;
            default:
                Typeface createFromAsset2 = Typeface.createFromAsset(((MultiTypeAdapter) owner).context.getAssets(), "roboto_regular.ttf");
                if (textView != null) {
                    textView.setTypeface(createFromAsset2);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        int mode = this.mode;
        TextView textView = this.target;
        switch (mode) {
            case 0:
                // Both modes apply the typeface the same way; a null target is skipped without
                // error.
                if (textView != null) {
                    textView.setTypeface(typeface);
                    break;
                }
                break;
            default:
                if (textView != null) {
                    textView.setTypeface(typeface);
                    break;
                }
                break;
        }
    }
}
