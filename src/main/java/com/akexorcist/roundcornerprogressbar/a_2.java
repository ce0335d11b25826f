package com.akexorcist.roundcornerprogressbar;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui2.LinearItemHolder;

/**
 * The app's R8-merged click lambdas that R8 put in this package (the int picks the body). Kind 15:
 * a tap on a native-ad row of the post feed goes to the ad's call-to-action view. The kinds of the
 * table, tax and colour-setting rows (10, 12, 13, 14) come with their screens.
 */
public final class a_2 implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public a_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 15) {
            throw new UnsupportedOperationException("a_2 kind " + kind + " is not in the build");
        }
        NativeAdView adView = ((LinearItemHolder) holder).binding.unAdPostParent;
        if (adView.getCallToActionView() != null) {
            adView.getCallToActionView().performClick();
        }
    }
}
