/*
 * Holds the views of one native-ad feed row exactly as its caller passes them. The class does no
 * inflating or lookup of its own, so every field is whatever reference, possibly null, the
 * constructor received.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding of item_post_ads, the native-ad row of the post feed. PostAdapter looks each view up and
 * builds it in the constructor's order.
 */
public final class AdsBinding {
    public final LinearLayout root;

    public final FancyButton fbAds;

    public final FancyButton fbAdsMark;

    public final FancyButton fbPostLike;

    public final FancyButton fbPostRep;

    public final FancyButton fbPostShare;

    public final ImageView ivAdsIcon;

    public final ImageView ivLineAds;

    /**
     * Despite the iv prefix, this is the ads SDK's MediaView, not an ImageView.
     */
    public final MediaView ivPostAdImage;

    public final ImageView ivPostSpinner;

    public final LinearLayout llPostOption;

    public final LinearLayout llPostTitle;

    public final RelativeLayout rlAdsButton;

    public final Spinner spinnerPost;

    public final TextView tvAdsNickname;

    public final TextView tvPostAdTitle;

    public final TextView tvPostAdTitle2;

    public final TextView tvPostRepCount;

    public final TextView tvPostRepShare;

    /**
     * Kept as NativeAdView, so a caller can use the SDK's ad-view API on it without casting. It is
     * a different field from the LinearLayout root.
     */
    public final NativeAdView unAdPostParent;

    /**
     * Arguments are positional and many share a type: five FancyButtons, five TextViews and three
     * ImageViews. Swapping two of one type still compiles and silently binds the wrong view, so
     * callers must keep the order in step with this parameter list.
     */
    public AdsBinding(
            LinearLayout root, FancyButton fbAds, FancyButton fbAdsMark, FancyButton fbPostLike,
            FancyButton fbPostRep, FancyButton fbPostShare, ImageView ivAdsIcon, ImageView ivLineAds,
            MediaView ivPostAdImage, ImageView ivPostSpinner, LinearLayout llPostOption,
            LinearLayout llPostTitle, RelativeLayout rlAdsButton, Spinner spinnerPost,
            TextView tvAdsNickname, TextView tvPostAdTitle, TextView tvPostAdTitle2,
            TextView tvPostRepCount, TextView tvPostRepShare, NativeAdView unAdPostParent) {
        this.root = root;
        this.fbAds = fbAds;
        this.fbAdsMark = fbAdsMark;
        this.fbPostLike = fbPostLike;
        this.fbPostRep = fbPostRep;
        this.fbPostShare = fbPostShare;
        this.ivAdsIcon = ivAdsIcon;
        this.ivLineAds = ivLineAds;
        this.ivPostAdImage = ivPostAdImage;
        this.ivPostSpinner = ivPostSpinner;
        this.llPostOption = llPostOption;
        this.llPostTitle = llPostTitle;
        this.rlAdsButton = rlAdsButton;
        this.spinnerPost = spinnerPost;
        this.tvAdsNickname = tvAdsNickname;
        this.tvPostAdTitle = tvPostAdTitle;
        this.tvPostAdTitle2 = tvPostAdTitle2;
        this.tvPostRepCount = tvPostRepCount;
        this.tvPostRepShare = tvPostRepShare;
        this.unAdPostParent = unAdPostParent;
    }
}
