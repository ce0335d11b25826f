package app.ui;

import ads.AdEventListener;
import ads.AdLoadError;

/**
 * Both totalTime and load failures are ignored; a failed ad load triggers nothing.
 */
public final class AdFailedListener extends AdEventListener {
    public AdFailedListener(int totalTime) {
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
