/*
 * Keeps three separate groups of view references in lateinit properties that share one root. The
 * private primary constructor stores only the root. The public secondary constructor fills the
 * sheet group from views its caller already holds. inflateWelcome fills the welcome group and
 * inflateMemoContents fills the row group, each by inflating its layout and looking up every id.
 * Which group is set depends only on how the instance was made, and reading a property of another
 * group throws UninitializedPropertyAccessException.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.garvotro.dayday.R
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

/**
 * One binding class for three layouts, as the minified build merged them: fragment_bottom_sudang (the
 * weekly-allowance sheet, built by BottomSudangFragment with the named constructor), item_memo_contents
 * (a work-entry row of the memo list, built by [inflateMemoContents]) and activity_welcome (the first-run
 * setup, built by [inflateWelcome]). Each instance holds the views of its own layout only.
 */
class ActivityWelcomeBinding private constructor(@JvmField val root: View) {
    /**
     * Sheet group, set only by the secondary constructor. The row and welcome groups below stay
     * unset on those instances.
     */
    lateinit var llBottomMemoCancel: LinearLayout
    lateinit var llMemoContents: LinearLayout
    lateinit var llSudangFinish: LinearLayout
    lateinit var llSudangFri: RoundKornerLinearLayout
    lateinit var llSudangMon: RoundKornerLinearLayout
    lateinit var llSudangSat: RoundKornerLinearLayout
    lateinit var llSudangSun: RoundKornerLinearLayout
    lateinit var llSudangThu: RoundKornerLinearLayout
    lateinit var llSudangTue: RoundKornerLinearLayout
    lateinit var llSudangWed: RoundKornerLinearLayout
    lateinit var rrBottomTimeDrag: RoundKornerRelativeLayout
    lateinit var rrTaxBottomTimeLayout: RoundKornerRelativeLayout
    lateinit var tvMemoCancel: TextView
    lateinit var tvSudangDetailDetail: TextView
    lateinit var tvSudangDetailPrice: TextView
    lateinit var tvWorkDay: TextView

    /**
     * Row group, set only by inflateMemoContents. Most are plain View, so callers cast them, while
     * headerText and footerText are cast to TextView when the row is inflated.
     */
    lateinit var swipeLayout: View
    lateinit var actionText: View
    lateinit var contentLayout: View
    lateinit var cardLayout: View
    lateinit var colorBar: View
    lateinit var headerText: TextView
    lateinit var labelText: View
    lateinit var bodyText: View
    lateinit var footerText: TextView

    /**
     * Welcome group, set only by inflateWelcome. rlRoot is the same object as root.
     */
    lateinit var rlRoot: View
    lateinit var layout: View
    lateinit var llWelcome: View
    lateinit var titleText: TextView
    lateinit var skipButton: View
    lateinit var llSetup: View
    lateinit var typeHour: TextView
    lateinit var typeDay: TextView
    lateinit var typeSelf: TextView
    lateinit var etUnit: View
    lateinit var etPrice: View
    lateinit var saveButton: TextView

    /**
     * Hands the root to the primary constructor, widening RelativeLayout to View, then copies the
     * 16 sheet views. If a Java caller passes null for any argument, Kotlin's parameter checks
     * throw NullPointerException before anything is stored.
     */
    constructor(
        root: RelativeLayout, llBottomMemoCancel: LinearLayout, llMemoContents: LinearLayout,
        llSudangFinish: LinearLayout, llSudangFri: RoundKornerLinearLayout, llSudangMon: RoundKornerLinearLayout,
        llSudangSat: RoundKornerLinearLayout, llSudangSun: RoundKornerLinearLayout, llSudangThu: RoundKornerLinearLayout,
        llSudangTue: RoundKornerLinearLayout, llSudangWed: RoundKornerLinearLayout,
        rrBottomTimeDrag: RoundKornerRelativeLayout, rrTaxBottomTimeLayout: RoundKornerRelativeLayout,
        tvMemoCancel: TextView, tvSudangDetailDetail: TextView, tvSudangDetailPrice: TextView, tvWorkDay: TextView,
    ) : this(root) {
        this.llBottomMemoCancel = llBottomMemoCancel
        this.llMemoContents = llMemoContents
        this.llSudangFinish = llSudangFinish
        this.llSudangFri = llSudangFri
        this.llSudangMon = llSudangMon
        this.llSudangSat = llSudangSat
        this.llSudangSun = llSudangSun
        this.llSudangThu = llSudangThu
        this.llSudangTue = llSudangTue
        this.llSudangWed = llSudangWed
        this.rrBottomTimeDrag = rrBottomTimeDrag
        this.rrTaxBottomTimeLayout = rrTaxBottomTimeLayout
        this.tvMemoCancel = tvMemoCancel
        this.tvSudangDetailDetail = tvSudangDetailDetail
        this.tvSudangDetailPrice = tvSudangDetailPrice
        this.tvWorkDay = tvWorkDay
    }

    companion object {
        /** The first-run setup screen; a view missing from the layout throws with the id's resource name. */
        @JvmStatic
        fun inflateWelcome(inflater: LayoutInflater): ActivityWelcomeBinding {
            val root = inflater.inflate(R.layout.activity_welcome, null, false)
            // Local lookup shared by every assignment below. A null from findChildViewById becomes
            // a NullPointerException whose message carries the missing id's resource name.
            fun required(id: Int): View = ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Assignments run top to bottom. If, say, ll_setup is missing, layout and llWelcome
            // are already set, but the exception escapes before the binding is returned, so
            // callers never receive a half-filled instance.
            return ActivityWelcomeBinding(root).apply {
                rlRoot = root
                layout = required(R.id.layout)
                llWelcome = required(R.id.ll_welcome)
                // The cast follows the lookup, so a view of another type under this id throws
                // ClassCastException instead of the missing-view exception.
                titleText = required(R.id.title_text) as TextView
                skipButton = required(R.id.skip_button)
                llSetup = required(R.id.ll_setup)
                typeHour = required(R.id.tv_type_hour) as TextView
                typeDay = required(R.id.tv_type_day) as TextView
                typeSelf = required(R.id.tv_type_self) as TextView
                etUnit = required(R.id.et_unit)
                etPrice = required(R.id.et_price)
                saveButton = required(R.id.tv_welcome_save) as TextView
            }
        }

        /** A view missing from the row layout throws with the id's resource name. */
        @JvmStatic
        fun inflateMemoContents(inflater: LayoutInflater, parent: ViewGroup?): ActivityWelcomeBinding {
            // The parent, which may be null, only supplies layout parameters. Because attach is
            // false, the row is returned detached for its container to add.
            val root = inflater.inflate(R.layout.item_memo_contents, parent, false)
            fun required(id: Int): View = ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Same all-or-nothing order as inflateWelcome: a missing or mistyped row view aborts
            // before any binding is returned.
            return ActivityWelcomeBinding(root).apply {
                swipeLayout = required(R.id.sl_memo_contents)
                actionText = required(R.id.tv_memo_contents_edit)
                contentLayout = required(R.id.rl_memo_contents)
                cardLayout = required(R.id.rr_memo_contents_card)
                colorBar = required(R.id.v_memo_contents_bar)
                headerText = required(R.id.tv_memo_contents_day) as TextView
                labelText = required(R.id.tv_memo_contents_title)
                bodyText = required(R.id.tv_memo_contents_time)
                footerText = required(R.id.tv_memo_contents_charge) as TextView
            }
        }
    }
}
