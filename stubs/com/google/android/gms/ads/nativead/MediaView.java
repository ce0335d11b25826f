// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK). This is a
// stand-in written for this app; only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Shows a native ad's main media. The stand-in draws nothing; it keeps the content it is given. */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Accepts null (an ad without media). */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
