/*
 * Routes three kinds of callback, a Realm write, a loaded native ad and a finished Play task,
 * through one class whose constructor mode picks the branch in each method. As a transaction it
 * either creates a ModelUser keyed by the fragment's userKey or clears quickMenu on the fragment's
 * userSetting. As an ad listener, mode 1 builds the large ad into adContainer and hooks a
 * DashboardScrollListener to the main scroll view, while other modes build the small ad into
 * smallAdContainer, both coloured from the CHECK_THEME theme value. As a task listener, mode 5
 * launches the flow from the returned ReviewInfo and chains a mode 6 instance, and every other
 * mode records the current time under checkFirstOpen.
 */
package app.calendar.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.DashboardScrollListener
import app.ui.ThemeResources
import app.util.ColorResolver
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.review.ReviewInfo
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelUser
import com.google.android.gms.tasks.Task
import io.realm.Realm
import com.google.android.gms.tasks.OnCompleteListener

/**
 * The same mode number means different things in each callback; for example mode 6 reaches the
 * else branch of all three methods, so only its onComplete use does anything specific.
 */
class MainRenewCallback(
    private val fragment: FragmentMainRenew,
    private val mode: Int
) : Realm.Transaction, NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Any?> {

    /**
     * Called by Realm inside the write transaction opened by executeTransaction; mode 2 writes
     * through the given Realm, while other modes change the fragment's userSetting object.
     */
    override fun execute(transaction: Realm) {
        when (mode) {
            0 -> {
                val currentSetting = fragment.userSetting
                // A null userSetting leaves everything unchanged.
                if (currentSetting != null) {
                    currentSetting.quickMenu = false
                }
            }
            2 -> {
                fragment.run {
                    // createObject with a primary key value throws if an object with that key
                    // already exists, so this path needs a userKey not yet stored.
                    val user = transaction.createObject(ModelUser::class.java, userKey) as ModelUser
                    "executeTransaction111 ${user.userID}"
                }
            }
            else -> {
                val currentSetting1 = fragment.userSetting
                if (currentSetting1 != null) {
                    currentSetting1.quickMenu = false
                }
            }
        }
    }

    /**
     * Mode 1 fills the large ad layout and any other mode fills the small one; both replace
     * whatever their container held before.
     */
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        when (mode) {
            1 -> {
                // The previous ad is destroyed before the new one is stored, so the fragment holds
                // only the latest ad.
                val nativeAdOld: NativeAd? = fragment.nativeAd
                nativeAdOld?.destroy()
                fragment.nativeAd = unifiedNativeAd
                // A failure here, such as a null binding, is only printed and the method goes on.
                try {
                    fragment.binding!!.adContainer.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val inflater =
                    fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Inflated with no parent, so the layout root is only attached at addView below;
                // the root must be a NativeAdView or the cast throws.
                val contentView = inflater.inflate(R.layout.ad_unified, null) as View
                val view = contentView as NativeAdView
                val ad_media = view.findViewById<MediaView>(R.id.iv_main_ad_image)
                val ad_headline = view.findViewById<TextView>(R.id.tv_main_ad_title2)
                val ad_body = view.findViewById<TextView>(R.id.tv_main_ad_title)
                val ad_bg = view.findViewById<RoundKornerLinearLayout>(R.id.rl_ad_parent)
                // Asset views are registered on the NativeAdView before setNativeAd so the SDK can
                // tie clicks and impressions to them.
                view.mediaView = ad_media
                view.iconView = view.findViewById(R.id.iv_main_ad_image2)
                val ad_call_to_action = view.findViewById<RoundKornerRelativeLayout>(R.id.rl_ads_swipe)
                view.bodyView = ad_body
                view.headlineView = ad_headline
                view.callToActionView = ad_call_to_action

                ad_media.setMediaContent(unifiedNativeAd.mediaContent)
                val headlineView = view.headlineView as TextView
                // A missing headline shows as empty text, and the body and call-to-action below
                // are handled the same way.
                headlineView.text = unifiedNativeAd.headline ?: ""
                val bodyView = view.bodyView as TextView
                bodyView.text = unifiedNativeAd.body ?: ""
                // The call-to-action text goes on the fb_ads TextView, while the view registered
                // as callToActionView is the rl_ads_swipe container.
                val callToActionView =
                    view.findViewById<TextView>(R.id.fb_ads)
                callToActionView.text = unifiedNativeAd.callToAction ?: ""
                val change_theme = fragment.requireActivity()
                    .getSharedPreferences("CHECK_THEME", 0)
                // A missing key reads as 0; the values 0, 1 and anything else each pick one of
                // three colour sets below.
                val check_theme = change_theme.getInt("theme", 0)

                var colorAccent = 0
                var colorSmallText = 0
                var colorMCBg = 0
                // Every branch sets all three colours, so the zero defaults are never applied to
                // the views.
                if (check_theme == 0) {
                    // The background colour is resolved against what ThemeResources.withColor
                    // returns, while the accent and small-text colours use fragment.resources
                    // directly.
                    val bg_color = ThemeResources.withColor(fragment, fragment.resources, R.color.color_white)
                    colorMCBg = ColorResolver.resolve(
                        fragment,
                        bg_color,
                        R.color.super_weak_background_ads
                    )
                    colorAccent = ColorResolver.resolve(fragment, fragment.resources, R.color.colorPrimary)
                    colorSmallText = ColorResolver.resolve(fragment, fragment.resources, R.color.black_p50)
                } else if (check_theme == 1) {
                    colorMCBg = ColorResolver.resolve(
                        fragment,
                        ThemeResources.withColor(fragment, fragment.resources, R.color.color_status_weak_dark),
                        R.color.color_status_weak_dark
                    )
                    colorAccent = ColorResolver.resolve(fragment, fragment.resources, R.color.weak_white)
                    colorSmallText = ColorResolver.resolve(
                        fragment,
                        fragment.resources,
                        R.color.more_weak_white_2
                    )
                } else {
                    val bg_color3 = ThemeResources.withColor(fragment, fragment.resources, R.color.color_white)
                    colorMCBg = ColorResolver.resolve(
                        fragment,
                        bg_color3,
                        R.color.super_weak_background
                    )
                    colorAccent = ColorResolver.resolve(
                        fragment,
                        fragment.resources,
                        R.color.colorPrimary
                    )
                    colorSmallText = ColorResolver.resolve(fragment, fragment.resources, R.color.black_p50)
                }
                ad_body.setTextColor(colorSmallText)
                ad_headline.setTextColor(colorAccent)
                ad_bg.setBackgroundColor(colorMCBg)
                // Binds the ad only after all asset views and colours are set.
                view.setNativeAd(unifiedNativeAd)
                // Clearing first keeps a single ad in the container when this callback fires
                // again.
                fragment.binding!!.adContainer.removeAllViews()
                fragment.binding!!.adContainer.addView(view)
                // The scroll listener gets the call-to-action container and mode 1, so scrolling
                // now drives that ad's swipe area.
                fragment.binding!!.mainScrollView.setOnScrollChangeListener(
                    DashboardScrollListener(fragment, fragment.binding!!.mainScrollView, ad_call_to_action, 1)
                )
            }
            else -> {
                // Small ad path: the same ad object is bound into the ad_small_item layout, with
                // its icon, headline and call-to-action registered.
                val inflater =
                    fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val contentView = inflater.inflate(R.layout.ad_small_item, null) as View
                val view = contentView as NativeAdView
                val headline = view.findViewById<TextView>(R.id.tv_small_ad)
                headline.text = unifiedNativeAd.headline
                val body = view.findViewById<TextView>(R.id.tv_small_ad)
                val parent = view.findViewById<RoundKornerRelativeLayout>(R.id.rr_small_ad_parent)
                val iconButton = view.findViewById<ImageView>(R.id.iv_small_ad_button)
                val iconView = view.findViewById<ImageView>(R.id.iv_small_ad_icon)
                // A null icon passes a null drawable, which clears the image.
                iconView.setImageDrawable(unifiedNativeAd.icon?.drawable)
                view.callToActionView =
                    view.findViewById<RoundKornerRelativeLayout>(R.id.rr_small_ad_button)
                view.headlineView = headline
                view.iconView = iconView

                val prefs = fragment.requireActivity().getSharedPreferences("CHECK_THEME", 0)
                // This local mode shadows the constructor's mode, so the when below tests the
                // stored theme, not the callback mode.
                val mode = prefs.getInt("theme", 0)
                var textColor = 0
                var accentColor = 0

                // For example theme 1 gives textColor from weak_white and accentColor from
                // color_status_weak_dark, and any value other than 0 or 1 takes the else set.
                when (mode) {
                    0 -> {
                        textColor = ColorResolver.resolve(
                            fragment,
                            ThemeResources.withColor(fragment, fragment.resources, R.color.color_white),
                            R.color.colorPrimary
                        )
                        accentColor = ColorResolver.resolve(
                            fragment,
                            fragment.resources,
                            R.color.super_weak_background_ads
                        )
                        fragment.resources.getColor(R.color.black_p50, fragment.requireActivity().theme)
                    }
                    1 -> {
                        accentColor = ColorResolver.resolve(
                            fragment,
                            ThemeResources.withColor(fragment, fragment.resources, R.color.theme_d),
                            R.color.color_status_weak_dark
                        )
                        textColor = ColorResolver.resolve(fragment, fragment.resources, R.color.weak_white)
                        fragment.resources.getColor(R.color.more_weak_white, fragment.requireActivity().theme)
                    }
                    else -> {
                        accentColor = ColorResolver.resolve(
                            fragment,
                            ThemeResources.withColor(fragment, fragment.resources, R.color.color_white),
                            R.color.super_weak_background
                        )
                        textColor = ColorResolver.resolve(fragment, fragment.resources, R.color.colorPrimary)
                        fragment.resources.getColor(R.color.black_p50, fragment.requireActivity().theme)
                    }
                }

                val textColorInt = textColor
                val accentColorInt = accentColor
                // One text colour tints both the ad text and the button icon through
                // setColorFilter, and the accent colour fills the parent background.
                body.setTextColor(textColorInt)
                iconButton.setColorFilter(textColorInt)
                parent.setBackgroundColor(accentColorInt)
                view.setNativeAd(unifiedNativeAd)
                // Replaces any earlier small ad so only the new one is shown.
                fragment.binding!!.smallAdContainer.removeAllViews()
                fragment.binding!!.smallAdContainer.addView(view)
            }
        }
    }

    /**
     * Mode 5 handles the task that yields a ReviewInfo; any other mode, including the chained mode
     * 6, stores the completion time.
     */
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            5 -> {
                if (task.isSuccessful) {
                    val flow = task.result
                    // In mode 5 the result must be a ReviewInfo or the cast throws; it is stored
                    // on the fragment before the flow is launched.
                    fragment.reviewInfo = flow as ReviewInfo
                    val manager = fragment.manager
                    val mActivity = fragment.requireActivity()
                    val reviewInfo: ReviewInfo = fragment.reviewInfo
                    val flowCreate = manager.launchReviewFlow(mActivity, reviewInfo) as Task<Any?>
                    // The launched flow's completion is handled by a new mode 6 instance, which
                    // goes to the else branch and writes the timestamp.
                    flowCreate.addOnCompleteListener(MainRenewCallback(fragment, 6))
                } else {
                    // On failure nothing is launched and no timestamp is written.
                    task.exception.toString()
                }
            }
            else -> {
                val activity = fragment.requireActivity()
                // Epoch milliseconds; each completion overwrites the previous checkFirstOpen
                // value, and apply writes it to disk in the background.
                val timePush = System.currentTimeMillis()
                val preferences = activity.getSharedPreferences(
                    "PREFERENCE_FIRST_OPEN",
                    Context.MODE_PRIVATE
                )
                val editor = preferences.edit()
                editor.putLong("checkFirstOpen", timePush)
                editor.apply()
            }
        }
    }
}
