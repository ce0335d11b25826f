// Stand-in for Android-SpinKit's com.github.ybq.android.spinkit.SpinKitView.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A plain indeterminate ProgressBar (the platform spinner); the app only toggles its visibility. */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
