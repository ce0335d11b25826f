// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK). This is a
// stand-in written for this app. The app only passes it from NativeAd.getMediaContent() to
// MediaView.setMediaContent(), so it has no members.
package com.google.android.gms.ads;

public interface MediaContent {
}
