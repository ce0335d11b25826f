package com.akexorcist.roundcornerprogressbar;

import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.tax.DeleteTableHolder;
import app.tax.TaxViewHolder;
import app.ui.ColorSettingHolder;
import app.ui.RevealItemViewHolder;
import app.ui2.LinearItemHolder;

/**
 * The app's R8-merged click lambdas that R8 put in this package (the int picks the body). Kind 10: the
 * "more" button of a work-table row shows or hides the row's working-time line. Kind 13: the
 * menu button of a tax row opens or closes the row's swipe layout (edit and delete behind it). Kind 14:
 * the "add" row of the colour-tag settings opens the editor for a new tag. Kind 15:
 * a tap on a native-ad row of the post feed goes to the ad's call-to-action view. Kind 12: the
 * delete card that leads the main tab's work-table quick menu reports action 1 to the menu's host,
 * with the position shifted by one as the table rows do (MultiClickListener 6 and 7).
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public RowClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 10:
                View detail = ((RevealItemViewHolder) holder).binding.detailExpLayout;
                detail.setVisibility(detail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 12:
                DeleteTableHolder deleteTableHolder = (DeleteTableHolder) holder;
                deleteTableHolder.listener.updateItem(deleteTableHolder.getAdapterPosition() - 1, 1);
                return;
            case 13:
                toggle((SwipeRevealLayout) ((TaxViewHolder) holder).binding.slSetting);
                return;
            case 14:
                ((ColorSettingHolder) holder).activity.addColorTag();
                return;
            case 15:
                NativeAdView adView = ((LinearItemHolder) holder).binding.unAdPostParent;
                if (adView.getCallToActionView() != null) {
                    adView.getCallToActionView().performClick();
                }
                return;
            default:
                throw new UnsupportedOperationException("RowClickListener kind " + kind + " is not in the build");
        }
    }

    private static void toggle(SwipeRevealLayout swipeLayout) {
        if (swipeLayout.isOpened()) {
            swipeLayout.close(true);
        } else {
            swipeLayout.open(true);
        }
    }
}
