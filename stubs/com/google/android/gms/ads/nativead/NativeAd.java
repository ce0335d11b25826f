// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK). This is a
// stand-in written for this app; only the members the app reads.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad. Text assets may be null. */
public abstract class NativeAd {
    public NativeAd() {
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    /** The icon, or null if the ad has none. */
    public abstract Image getIcon();

    /** The main media, or null if the ad has none. */
    public abstract MediaContent getMediaContent();

    /** Frees the ad; it must not be shown afterwards. */
    public abstract void destroy();

    /** An image asset of a native ad. */
    public abstract static class Image {
        public Image() {
        }

        public abstract Drawable getDrawable();
    }

    /** Receives a loaded native ad (AdLoader.Builder.forNativeAd). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
