/*
 * Feeds a RecyclerView from a list of ItemUserMedia with two row layouts: an item whose saved id
 * equals the empty string gets the text row, and any other item gets the image row.
 * onCreateViewHolder inflates the chosen layout, checks its required children and wraps them in a
 * holder. onBindViewHolder colors text rows by mode and loads image rows from Firebase Storage
 * under userMedia/ plus the saved id. Both row kinds write a title back onto the item when it is
 * empty. Each row's click goes to a ClickHandler built from the holder's owner adapter, the item
 * and the holder.
 */
package app.ui2;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garvotro.dayday.FragmentHome;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ItemUserMedia;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnItemActionListener adapterClick;
    public final Context context;
    public final ArrayList items;
    /**
     * Color scheme for text rows: 0, 1, or any other value for a third scheme.
     */
    public final int mode;
    public final int TYPE_ISSUE_TEXT = 1;
    public final int TYPE_ISSUE_IMAGE = 2;

    /**
     * mRefresh and refreshLike are accepted but not stored; adapterClick arrives as a FragmentHome
     * and is held as an OnItemActionListener.
     */
    public HomeFeedAdapter(Context context, ArrayList items, FragmentHome mRefresh, FragmentHome refreshLike, FragmentHome adapterClick, int mode) {
        this.context = context;
        this.items = items;
        this.adapterClick = adapterClick;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A null saved id is not equal to the empty string under TextUtils.equals, so it also gets
        // the image type.
        return TextUtils.equals(((ItemUserMedia) this.items.get(i)).getSavedID(), "") ? this.TYPE_ISSUE_TEXT : this.TYPE_ISSUE_IMAGE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList items = this.items;
        Context context = this.context;
        if (holder instanceof NoticeTextHolder) {
            NoticeTextHolder noticeTextHolder = (NoticeTextHolder) holder;
            Object obj = items.get(i);
            ItemUserMedia itemUserMedia = (ItemUserMedia) obj;
            i3.ItemMainIssueTextBinding binding = noticeTextHolder.binding;
            ((TextView) binding.e).setText(itemUserMedia.getUserText());

            HomeFeedAdapter homeFeedAdapter = noticeTextHolder.owner;
            int textColorRes = R.color.black_p50;
            int bg_fill = 0;
            int color_status_last = 0;
            int color_status = 0;
            // Mode 0 and the fallback share the last two colors and differ only in the fill; mode
            // 1 uses its own three.
            int mode = homeFeedAdapter.mode;
            if (mode == 0) {
                bg_fill = context.getColor(R.color.color_white);
                color_status_last = context.getColor(R.color.color_weak_gray);
                color_status = context.getColor(R.color.colorPrimary);
            } else if (mode == 1) {
                bg_fill = context.getColor(R.color.color_status_weak_dark);
                color_status_last = context.getColor(R.color.color_weak_white_5);
                color_status = context.getColor(R.color.weak_white);
                textColorRes = R.color.more_weak_white;
            } else {
                bg_fill = context.getColor(R.color.super_weak_background);
                color_status_last = context.getColor(R.color.color_weak_gray);
                color_status = context.getColor(R.color.colorPrimary);
            }
            context.getColor(textColorRes);

            ((ImageView) binding.c).setBackgroundColor(bg_fill);
            ((RoundKornerRelativeLayout) binding.d).setBackgroundColor(color_status_last);
            ((TextView) binding.e).setTextColor(color_status);

            // without a title, use the text, cut to 15 characters
            if (TextUtils.equals(itemUserMedia.getUserTitle(), "")) {
                // The title is written onto the item, so later binds find it filled and skip this.
                // Text under 16 characters is used whole; 20 characters become the first 15 plus
                // "...", 18 in all.
                if (itemUserMedia.getUserText().length() < 16) {
                    itemUserMedia.setUserTitle(itemUserMedia.getUserText());
                } else {
                    String substring = itemUserMedia.getUserText().substring(0, 15);
                    itemUserMedia.setUserTitle(substring.concat("..."));
                }
            }
            ((RoundKornerRelativeLayout) binding.d).setOnClickListener(new ClickHandler(homeFeedAdapter, itemUserMedia, noticeTextHolder, 2));
        } else if (holder instanceof NoticeImageHolder) {
            NoticeImageHolder noticeImageHolder = (NoticeImageHolder) holder;
            Object obj = items.get(i);
            ItemUserMedia itemUserMedia = (ItemUserMedia) obj;
            // The image path is the storage root plus userMedia/ and the item's saved id.
            StorageReference baseUrl = FirebaseStorage.getInstance().getReference();
            if (TextUtils.equals(itemUserMedia.getUserTitle(), "")) {
                if (itemUserMedia.getUserText().length() < 16) {
                    itemUserMedia.setUserTitle(itemUserMedia.getUserText());
                } else {
                    String substring = itemUserMedia.getUserText().substring(0, 15);
                    itemUserMedia.setUserTitle(substring.concat("..."));
                }
            }
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Drawable> builder = requestManager.asDrawable();
            StorageReference mediaRef = baseUrl.child("userMedia/" + itemUserMedia.getSavedID());
            DownsampleStrategy downsample = DownsampleStrategy.CENTER_OUTSIDE;
            // Glide has no loader for a StorageReference: the picture loads from its download URL.
            mediaRef.getDownloadUrl().addOnSuccessListener(uri -> {
                // The URL arrives later, when the holder may already show another row. The load
                // goes ahead only if the holder still has a position holding this same item
                // object; otherwise the picture would land in the wrong row.
                int current = noticeImageHolder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION || items.get(current) != itemUserMedia) {
                    return;
                }
                RequestBuilder<Drawable> request = builder.load(uri);
                // CENTER_OUTSIDE keeps the decoded image at least as large as the view on both
                // sides, and CenterCrop then trims it to fill the view.
                request.downsample(downsample).transform(new CenterCrop()).into((RoundedImageView) noticeImageHolder.binding.c);
            });
            ((LinearLayout) noticeImageHolder.binding.d).setOnClickListener(new ClickHandler(noticeImageHolder.owner, itemUserMedia, noticeImageHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Any view type other than TYPE_ISSUE_TEXT falls through to the image row layout.
        if (viewType == this.TYPE_ISSUE_TEXT) {
            LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
            View inflate = from.inflate(R.layout.item_main_issue_text, recyclerView, false);
            // missingId is moved on before each lookup, so a failure names the first required
            // child not found.
            int missingId = R.id.iv_issue_parent;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_issue_parent);
            if (imageView != null) {
                missingId = R.id.ll_issue_text_parent;
                RoundKornerRelativeLayout textParent = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ll_issue_text_parent);
                if (textParent != null) {
                    missingId = R.id.tv_notice;
                    TextView noticeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_notice);
                    if (noticeText != null) {
                        i3.ItemMainIssueTextBinding binding = new i3.ItemMainIssueTextBinding((LinearLayout) inflate, imageView, textParent, noticeText, 13);
                        return new NoticeTextHolder(this, binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View inflate = from.inflate(R.layout.item_main_issue, recyclerView, false);
        int missingId = R.id.iv_notice;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.iv_notice);
        if (roundedImageView != null) {
            missingId = R.id.ll_issue_parent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_issue_parent);
            if (linearLayout != null) {
                nc.ItemMainIssueBinding binding = new nc.ItemMainIssueBinding((LinearLayout) inflate, roundedImageView, linearLayout, 19);
                return new NoticeImageHolder(this, binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
