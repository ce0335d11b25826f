/*
 * Routes one callback entry point to many unrelated UI actions. The integer selector picks a
 * branch in invoke, and target is cast to whatever receiver that branch needs, so each instance
 * must be built with a matching pair. Firestore success results arrive through onSuccess and
 * RevenueCat CustomerInfo results through the one-argument invoke. Both end up in the same
 * selector switch. Selectors 9 and 13 go on into the CustomerInfo overload, where 9 updates the
 * settings screen and any other selector updates the dashboard banner.
 */
package app.datastore

import android.widget.TextView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvotro.dayday.ActivityCommunity
import com.garvotro.dayday.ActivityWebView
import com.garvotro.dayday.FragmentDashboard
import com.garvotro.dayday.MainActivity
import app.ui.WorkTimeBottomSheet
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.garvotro.dayday.ActivityReply
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import app.ui.EditTextFragment
import app.ui2.EditableTextLayer
import kotlin.math.roundToInt
import app.ui2.ReplyViewHolder as ProfileHolder
import android.view.View
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.garvotro.dayday.ActivitySetting
import com.garvotro.dayday.ActivitySettingTax
import app.ui.binding.FormBinding
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui.MenuClickListener
import app.ui.SettingClickListener

/** selector 값으로 분기하는 병합 람다. target 은 람다가 잡은 receiver. */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?>, OnSuccessListener<Any?> {
    val selector: Int
    /**
     * This is the receiver for the chosen branch. If its type does not match what that branch
     * casts to, the lambda fails with ClassCastException when it runs.
     */
    val target: Any?

    constructor(target: Any?, selector: Int) : super(1) {
        this.selector = selector
        this.target = target
    }

    /**
     * Any selector without a branch here throws UnsupportedOperationException, so a new selector
     * needs its own branch. Every handled branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selectors 9 and 13 both hand the argument to the CustomerInfo overload, which tells
            // them apart by selector again.
            9 -> {
                invoke(p1 as CustomerInfo)
                Unit
            }
            10 -> {
                (target as ActivitySettingTax).onBackPressed()
                Unit
            }
            12 -> {
                val text = "addOnSuccessListener  BackUpData  " + (target as Ref.ObjectRef<*>).element
                Unit
            }
            8 -> {
                (target as ActivityReply).finish()
                Unit
            }
            // A missing or null userNickname field shows as an empty nickname.
            18 -> {
                val it = p1 as DocumentSnapshot
                ((target as ProfileHolder).binding.nicknameText as TextView).setText(it.get("userNickname")?.toString() ?: "")
                Unit
            }
            // The layer is stored as the fragment's style state first, and then each control is
            // refreshed from it. The binding must be non-null, or the !! throws.
            14 -> {
                val it = p1 as EditableTextLayer
                val newFont = target as EditTextFragment
                newFont.styleState = it
                val a = newFont.binding!!
                // This keeps two decimals: a size of 14.567 becomes 1456.7, rounds to 1457 and is
                // shown as 14.57.
                val textSize = ((it.textSize * 100).roundToInt() / 100.0f).toString()
                a.textSizeText.setText(textSize)
                // Only these three gravity values change the align icon. Any other value leaves
                // the previous icon in place.
                if (it.textGravity == 17) {
                    val center = newFont.binding!!
                    center.alignImage.setImageResource(R.drawable.ic_round_format_align_center_24)
                } else if (it.textGravity == 8388611) {
                    val left = newFont.binding!!
                    left.alignImage.setImageResource(R.drawable.ic_round_format_align_left_24)
                } else if (it.textGravity == 8388613) {
                    val right = newFont.binding!!
                    right.alignImage.setImageResource(R.drawable.ic_baseline_format_align_right_24)
                }
                val b = newFont.binding!!
                (b.colorLayout as RoundKornerRelativeLayout).setBackgroundColor(it.textColor)
                val c = newFont.binding!!
                c.fontText.setText(it.textFont)
                Unit
            }
            11 -> {
                val it = p1 as DocumentSnapshot
                ((target as ActivityWebView).binding.titleText as TextView).text = it.get("text").toString()
                Unit
            }
            13 -> {
                invoke(p1 as CustomerInfo)
                Unit
            }
            15 -> {
                val context: Context = target as MainActivity
                val intent = Intent(context, ActivityCommunity::class.java)
                // Assigning flags replaces any flags already on the intent rather than adding to
                // them.
                intent.flags = 67108864
                context.startActivity(intent)
                Unit
            }
            16 -> {
                val bundle = Bundle()
                bundle.putString("setDataFirestore", "fragmentDashboard")
                (target as WorkTimeBottomSheet).firebaseAnalytics.logEvent("FirebaseFirestore", bundle)
                Unit
            }
            // The other selectors (library branches, and 17 whose CompletionCallback is not in the
            // build) are in src/pending/java/app/datastore/DispatchLambda.kt.
            else -> throw UnsupportedOperationException("DispatchLambda selector $selector is not in the build")
        }
    }

    /**
     * A missing premium entitlement and an inactive one are treated the same, as not subscribed.
     */
    fun invoke(purchaserInfo: CustomerInfo) {
        when (selector) {
            9 -> {
                val info: EntitlementInfo? = purchaserInfo.entitlements.get("premium")
                val setting = target as ActivitySetting
                val binding: FormBinding
                val listener: View.OnClickListener
                // Subscribers get one label and MenuClickListener(3) on the premium button. Others
                // get another label and a SettingClickListener bound to this ActivitySetting with
                // 25.
                if (info != null && info.isActive) {
                    setting.binding.premiumText.setText("\uad6c\ub3c5\uc911")
                    binding = setting.binding
                    listener = MenuClickListener(3)
                } else {
                    setting.binding.premiumText.setText("\ud504\ub9ac\ubbf8\uc5c4 \ud65c\uc131\ud654")
                    binding = setting.binding
                    listener = SettingClickListener(setting, 25)
                }
                binding.premiumButton.setOnClickListener(listener)
            }
            else -> {
                val info: EntitlementInfo? = purchaserInfo.entitlements.get("premium")
                val banner: View
                val visibility: Int
                if (info != null && info.isActive) {
                    banner = (target as FragmentDashboard).binding!!.premiumBanner
                    visibility = 8
                } else {
                    banner = (target as FragmentDashboard).binding!!.premiumBanner
                    visibility = 0
                }
                banner.visibility = visibility
            }
        }
    }

    /** ReplyAdapter hands the lambda itself to the read of the reply author's User document. */
    override fun onSuccess(result: Any?) {
        // The result goes into the selector switch, so the selector's branch must accept that
        // result type, such as a DocumentSnapshot for 11 or 18.
        invoke(result)
    }
}
