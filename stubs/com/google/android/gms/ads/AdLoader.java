// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK). This is a stand-in
// written for this app: the served artifacts lack the native-ad API. No network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * loadAd hands the native-ad listener one plain stand-in ad ("Stand-in ad" headline, a short
 * body, "Open" call to action, no icon, no media), posted on the main looper.
 */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final NativeAdOptions nativeAdOptions;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.nativeAdOptions = builder.nativeAdOptions;
    }

    public void loadAd(AdRequest adRequest) {
        Handler main = new Handler(Looper.getMainLooper());
        if (nativeAdListener != null) {
            main.post(() -> nativeAdListener.onNativeAdLoaded(new StandInNativeAd()));
        }
    }

    /** The plain ad the stand-in serves: text only. */
    private static final class StandInNativeAd extends NativeAd {
        @Override
        public String getHeadline() {
            return "Stand-in ad";
        }

        @Override
        public String getBody() {
            return "This is a stand-in ad; no ad network is used.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public String getAdvertiser() {
            return "Stand-in";
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
