/*
 * A RecyclerView adapter for a feed of ItemUserMedia entries that mixes native ads and user posts.
 * getItemViewType sorts each item into one of two layouts, and onCreateViewHolder builds either a
 * LinearItemHolder over AdsBinding or a UserMediaHolder over PostBinding. onBindViewHolder fills
 * ad assets, or themes a post, sets its text and starts Storage and Firestore reads. Every
 * asynchronous result passes through forBound so that a recycled holder ignores answers meant for
 * its earlier item. The items list is read by position and is also written to, since binding
 * stores a derived title back into the item.
 */
package app.ui2

import android.view.ViewGroup
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks.ActionHandler
import app.callbacks.UserActionHandler
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ItemUserMedia
import app.ui.binding.AdsBinding
import app.ui.binding.PostBinding
import kotlin.jvm.internal.Ref
import app.calendar.listeners.BackupFailureListener
import mehdi.sakout.fancybuttons.FancyButton
import app.ui.AppUtils
import app.ui.SuccessCallbackListener2

class PostAdapter(
    val context: Context,
    val items: ArrayList<ItemUserMedia>,
    mRefresh: RefreshListener,
    refreshLike: RefreshLikeListener,
    @JvmField
    val adapterClick: OnItemActionListener,
    @JvmField
    val layoutMode: Int,
    val theme: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    // Passes a result on only while the holder still shows the item it was requested for.
    private fun <T> forBound(holder: RecyclerView.ViewHolder, item: ItemUserMedia, listener: OnSuccessListener<in T>): OnSuccessListener<T> {
        // adapterPosition is NO_POSITION (-1) once the holder is removed, so getOrNull yields null
        // and the result is dropped. The === test means only the same object counts, not an equal
        // copy, so a holder rebound to another item ignores the late result.
        return OnSuccessListener { result -> if (items.getOrNull(holder.adapterPosition) === item) listener.onSuccess(result) }
    }

    /**
     * These view-type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    val typeContent = 1
    val typeAds = 2

    override fun getItemViewType(position: Int): Int {
        val item= items[position] as ItemUserMedia
        // The test compares with false, so both a true and a null isAds select typeAds. Only an
        // explicit false gives typeContent.
        return if (!(item.isAds  == false)) typeAds else typeContent //checking ads here with isAds = true in ads item only
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        FirebaseStorage.getInstance().reference
        FirebaseFirestore.getInstance()
        FirebaseAuth.getInstance()
        getItemViewType(position)
        "mPosition =  $position   adsList.size = ${items.size}     adsPosition =  $position"
        // The holder's class, which onCreateViewHolder chose from the view type, decides the
        // branch. A holder of any other class is left untouched.
        when (holder) {
            is LinearItemHolder -> {
                val item = items[position] as ItemUserMedia
                val bindingParent = holder.binding
                val adView = bindingParent.unAdPostParent as NativeAdView
                // The asset views are registered with the NativeAdView before setNativeAd, so that
                // the ad SDK can tie each asset and click to its view.
                adView.mediaView = adView.findViewById(R.id.iv_post_ad_image)
                adView.bodyView = adView.findViewById(R.id.tv_post_ad_title)
                adView.headlineView = adView.findViewById(R.id.tv_post_ad_title2)
                adView.callToActionView = adView.findViewById(R.id.fb_ads)
                (bindingParent.tvAdsNickname as TextView).text = if (item.ads!!.advertiser != null) item.ads!!.advertiser else ""
                (bindingParent.tvPostAdTitle2 as TextView).text = if (item.ads!!.headline != null) item.ads!!.headline else ""
                (bindingParent.tvPostAdTitle as TextView).text = if (item.ads!!.body != null) item.ads!!.body else ""
                (adView.callToActionView as FancyButton).setText(if (item.ads!!.callToAction != null) item.ads!!.callToAction else "")

                // Each ads!! in this branch throws NullPointerException when an ad-type item
                // carries no ad. An item with a null isAds also lands in this branch.
                adView.findViewById<MediaView>(R.id.iv_post_ad_image).setMediaContent(item.ads!!.mediaContent)
                adView.setNativeAd(item.ads!!)
                // Clicks on the whole ad view go to RowClickListener with this holder and mode 15.
                adView.setOnClickListener(com.akexorcist.roundcornerprogressbar.RowClickListener(holder, 15))

            }

            is UserMediaHolder -> {
                val item = items[position] as ItemUserMedia
                // colorRef carries the theme's secondary text colour. It is an IntRef so that
                // UserActionHandler, which runs later, reads the value set in the theme block
                // below.
                val colorRef = Ref.IntRef()
                val binding = holder.binding
                val context = holder.adapter.context
                val adapter = holder.adapter

                // Theme 0 and every value other than 1 share black_p50 text and colorPrimary
                // titles, and differ only in the item and content backgrounds. Theme 1 uses
                // lighter text and a dark item background.
                when (adapter.theme) {
                    0 -> {
                        colorRef.element = context.getColor(R.color.black_p50)
                        binding.layoutItem.setBackgroundColor(context.getColor(R.color.color_white))
                        binding.tvHeader.setTextColor(colorRef.element)
                        binding.tvDate.setTextColor(colorRef.element)
                        binding.tvTitle.setTextColor(context.getColor(R.color.colorPrimary))
                        binding.tvUserText.setTextColor(colorRef.element)
                        binding.layoutContent.setBackgroundColor(context.getColor(R.color.layout_weak_default))
                        binding.ivIcon.setColorFilter(context.getColor(R.color.color_weak_black))
                        binding.tvDetail.setTextColor(colorRef.element)
                        binding.tvCategory.setTextColor(colorRef.element)
                        binding.tvFooter.setTextColor(colorRef.element)
                    }
                    1 -> {
                        colorRef.element = context.getColor(R.color.more_weak_white)
                        binding.layoutItem.setBackgroundColor(context.getColor(R.color.color_status_weak_dark))
                        binding.tvHeader.setTextColor(colorRef.element)
                        binding.tvDate.setTextColor(colorRef.element)
                        binding.tvTitle.setTextColor(context.getColor(R.color.weak_white))
                        binding.tvUserText.setTextColor(colorRef.element)
                        binding.layoutContent.setBackgroundColor(context.getColor(R.color.color_weak_white_5))
                        binding.ivIcon.setColorFilter(context.getColor(R.color.color_weak_black))
                        binding.tvDetail.setTextColor(colorRef.element)
                        binding.tvCategory.setTextColor(colorRef.element)
                        binding.tvFooter.setTextColor(colorRef.element)
                    }
                    else -> {
                        colorRef.element = context.getColor(R.color.black_p50)
                        binding.layoutItem.setBackgroundColor(context.getColor(R.color.super_weak_background))
                        binding.tvHeader.setTextColor(colorRef.element)
                        binding.tvDate.setTextColor(colorRef.element)
                        binding.tvTitle.setTextColor(context.getColor(R.color.colorPrimary))
                        binding.tvUserText.setTextColor(colorRef.element)
                        binding.layoutContent.setBackgroundColor(context.getColor(R.color.color_white))
                        binding.ivIcon.setColorFilter(context.getColor(R.color.color_weak_black))
                        binding.tvDetail.setTextColor(colorRef.element)
                        binding.tvCategory.setTextColor(colorRef.element)
                        binding.tvFooter.setTextColor(colorRef.element)
                    }
                }

                ArrayList<Any>()

                "onBindViewHolder2222 TYPE_CONTENTS    $position "

                // dateTime is asserted non-null and converted to Long before AppUtils.timeAgo
                // formats it as a relative time.
                binding.tvDate.text = AppUtils.timeAgo(item.dateTime!!.toLong())
                // The literal text "null" counts as empty, so a category stored as "null" or ""
                // shows the fixed Korean default label.
                binding.tvCategory.text = if (item.category != "null" && item.category != "") item.category  else "일반"

                // An empty savedID means the post has no media, so the area is hidden and no
                // Storage request is made.
                if (item.savedID != "") {

                    binding.layoutMedia.visibility = View.VISIBLE
                    // The media file sits under userMedia/ named by savedID. Its download URL
                    // resolves asynchronously and reaches ActionHandler mode 7 through
                    // SuccessCallbackListener2 mode 27, unless forBound finds the holder rebound.
                    val storageReference =
                        holder.reference.child("userMedia/${item.savedID}")
                    // Resolve the download address of the saved media
                    storageReference.downloadUrl.addOnSuccessListener(forBound(holder, item, SuccessCallbackListener2(
                        27,
                        ActionHandler(7, adapter, holder)
                    )))
                } else {
                    // GONE is set explicitly because a recycled holder may still show a VISIBLE
                    // media area from its previous item.
                    binding.layoutMedia.visibility = View.GONE
                }
                // Taps on the whole row go to ClickHandler mode 3 with this item and holder.
                binding.layoutItem.setOnClickListener(ClickHandler(adapter,item,holder,3))
                binding.tvUserText.text = item.userText
                // A title that is empty or the text "null" is derived from userText. For example,
                // a 10-character text becomes the title unchanged. A 20-character text gives its
                // first 15 characters plus "...".
                binding.tvTitle.text = when {
                    item.userTitle != "" && item.userTitle != "null" -> {
                        item.userTitle
                    }
                    // userText is asserted non-null. Lengths up to 15 count as short, so the cut
                    // happens only from 16 characters on.
                    item.userText!!.length < 16 -> {
                        // The derived title is written back into the item, so a later bind of the
                        // same item takes the first branch, unless userText was empty.
                        item.userTitle = item.userText
                        item.userText!!
                    }
                    else -> {
                        item.userTitle = item.userText!!.substring(0,15) + "..."
                        item.userText!!.substring(0,15) + "..."
                    }
                }
                val firestore = holder.firestore
                // The three reads below run independently and may finish in any order. They fetch
                // the liked documents under MediaInfo/fav/<docID>, all reply documents under
                // MediaInfo/rep/<docID>, and the author's User document. ViewFinder modes 0, 1 and
                // 2 handle them in turn.
                val documentReference = firestore.collection("MediaInfo").document("fav").collection(item.docID).whereEqualTo("isLike",true)
                documentReference.get().addOnSuccessListener(forBound(holder, item, SuccessCallbackListener2(28, ViewFinder(holder,0))))
                val documentReference1 = firestore.collection("MediaInfo").document("rep").collection(item.docID)
                documentReference1.get().addOnSuccessListener(forBound(holder, item, SuccessCallbackListener2(29, ViewFinder(holder,1))))
                val documentReference3 = firestore.collection("User").document(item.userUID)
                documentReference3.get().addOnSuccessListener(forBound(holder, item, SuccessCallbackListener2(0, ViewFinder(holder,2))))
                // A signed-in viewer's own like document, fav/<docID>/<uid>, is read. Its result
                // goes with colorRef to UserActionHandler mode 4, and a failure goes to
                // BackupFailureListener mode 1.
                if (holder.auth.currentUser != null) {
                    firestore.collection("MediaInfo").document("fav").collection(item.docID).document(holder.auth.currentUser!!.uid).get()
                        .addOnSuccessListener(
                            forBound(holder, item, SuccessCallbackListener2(1, UserActionHandler(item,holder,adapter,colorRef,4)))
                        ).addOnFailureListener(
                            BackupFailureListener(1)
                        )
                } else {
                    // A signed-out viewer has no like state to read, so the like icon and count
                    // get neutral colours at once.
                    val color = context.getColor(R.color.color_weak_black)
                    binding.ivFav.setColorFilter(color)
                    binding.tvFavCount.setTextColor(colorRef.element)
                }

            }

        }

    }

    /**
     * A view type other than typeContent or typeAds falls back to the post layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == typeContent) {
            val binding = PostBinding.inflate(LayoutInflater.from(parent.context), parent)
            UserMediaHolder(this, binding)
        } else if (viewType == typeAds) {
            // The view is inflated without attaching (false), since RecyclerView attaches item
            // views itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_post_ads, parent, false)
            // Each view of the ad layout is required; the first one missing is reported below
            var missingId = R.id.fb_ads
            run findViews@{
                // return@findViews leaves only the run block, so a missing view falls through to
                // the throw below.
                val fbAds = ViewBindings.findChildViewById<FancyButton>(view, missingId) ?: return@findViews
                missingId = R.id.fb_ads_mark
                val fbAdsMark = ViewBindings.findChildViewById<FancyButton>(view, missingId) ?: return@findViews
                missingId = R.id.fb_post_like
                val fbPostLike = ViewBindings.findChildViewById<FancyButton>(view, missingId) ?: return@findViews
                missingId = R.id.fb_post_rep
                val fbPostRep = ViewBindings.findChildViewById<FancyButton>(view, missingId) ?: return@findViews
                missingId = R.id.fb_post_share
                val fbPostShare = ViewBindings.findChildViewById<FancyButton>(view, missingId) ?: return@findViews
                missingId = R.id.iv_ads_icon
                val ivAdsIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
                missingId = R.id.iv_line_ads
                val ivLineAds = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
                missingId = R.id.iv_post_ad_image
                val ivPostAdImage = ViewBindings.findChildViewById<MediaView>(view, missingId) ?: return@findViews
                missingId = R.id.iv_post_spinner
                val ivPostSpinner = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
                missingId = R.id.ll_post_option
                val llPostOption = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@findViews
                missingId = R.id.ll_post_title
                val llPostTitle = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@findViews
                missingId = R.id.rl_ads_button
                val rlAdsButton = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@findViews
                missingId = R.id.spinner_post
                val spinnerPost = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@findViews
                missingId = R.id.tv_ads_nickname
                val tvAdsNickname = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
                missingId = R.id.tv_post_ad_title
                val tvPostAdTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
                missingId = R.id.tv_post_ad_title2
                val tvPostAdTitle2 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
                missingId = R.id.tv_post_fav_count
                // tv_post_fav_count must be present, although AdsBinding takes no field for it.
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
                missingId = R.id.tv_post_rep_count
                val tvPostRepCount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
                missingId = R.id.tv_post_rep_share
                val tvPostRepShare = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
                missingId = R.id.un_ad_post_parent
                val unAdPostParent = ViewBindings.findChildViewById<NativeAdView>(view, missingId) ?: return@findViews
                // The root view is cast to LinearLayout, so the layout's root must be one. The
                // arguments must follow AdsBinding's constructor order.
                val binding = AdsBinding(
                    view as LinearLayout,
                    fbAds, fbAdsMark, fbPostLike, fbPostRep,
                    fbPostShare, ivAdsIcon, ivLineAds, ivPostAdImage, ivPostSpinner,
                    llPostOption, llPostTitle, rlAdsButton, spinnerPost,
                    tvAdsNickname, tvPostAdTitle, tvPostAdTitle2, tvPostRepCount, tvPostRepShare,
                    unAdPostParent
                )
                // This returns straight from onCreateViewHolder, and only when every lookup
                // succeeded.
                return LinearItemHolder(binding)
            }
            // This is reached only after a failed lookup. getResourceName turns the id into its
            // resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            val binding = PostBinding.inflate(LayoutInflater.from(parent.context), parent)
            UserMediaHolder(this, binding)
        }
        return holder
    }
}
