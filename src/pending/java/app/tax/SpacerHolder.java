package app.tax;

import android.view.View;

import g2.k1_2;

public final class SpacerHolder extends k1_2 {

    public static final int DEFAULT_TYPE;

    /**
     * Holds a view with no bind logic. Any click handling is attached by whoever creates it.
     */
    public SpacerHolder(View view) {
        super(view);
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
