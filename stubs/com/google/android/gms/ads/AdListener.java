// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK). This is a stand-in
// written for this app; only the callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    /** Called on the main looper when a load fails. Does nothing unless overridden. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
