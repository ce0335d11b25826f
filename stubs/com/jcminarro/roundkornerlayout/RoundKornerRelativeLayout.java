// Stand-in for RoundKornerLayouts' com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain RelativeLayout; the app uses only View members on it, so no corners are drawn. */
public class RoundKornerRelativeLayout extends RelativeLayout {

    public RoundKornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
