// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK). This is a
// stand-in written for this app: the type of AdListener.onAdFailedToLoad, which the stand-in
// loader never calls (it always loads).
package com.google.android.gms.ads;

/** Why an ad load failed. */
public class LoadAdError {
}
