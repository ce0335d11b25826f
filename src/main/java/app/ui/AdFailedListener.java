/*
 * Ad listener for failed ad loads; its constructor and failure callback take no action.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailedListener extends AdListener {
    public AdFailedListener(int totalTime) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
