/*
 * Handles clicks inside a BottomSudangFragment sheet: index 0 closes the sheet, and any other
 * index, whatever its value, calls applyColors on the same owner.
 */
package app.ui;

import android.view.View;

import review.ReviewSupport;

public final class PanelClickListener implements View.OnClickListener {
    public final int index;
    public final BottomSudangFragment owner;

    public PanelClickListener(BottomSudangFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BottomSudangFragment owner = this.owner;
        // Indices 1 to 6 and the default branch run identical code, so only 0 versus any other
        // index changes behaviour. A new button calls applyColors unless it is given index 0.
        switch (index) {
            case 0:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                // Index 0 is the only path from this listener to closeSheet.
                owner.closeSheet();
                return;
            case 1:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
            case 2:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
            case 3:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
            case 4:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
            case 5:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
            case 6:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
            default:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.applyColors();
                return;
        }
    }
}
