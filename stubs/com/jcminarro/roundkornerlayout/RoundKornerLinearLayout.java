// Stand-in for RoundKornerLayouts' com.jcminarro.roundkornerlayout.RoundKornerLinearLayout.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A plain LinearLayout; the app uses only View members on it, so no corners are drawn. */
public class RoundKornerLinearLayout extends LinearLayout {

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
