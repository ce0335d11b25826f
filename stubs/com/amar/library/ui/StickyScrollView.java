// Stand-in for StickyScrollView's com.amar.library.ui.StickyScrollView.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A plain NestedScrollView; no header sticks. Scrolling uses NestedScrollView's own members. */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
