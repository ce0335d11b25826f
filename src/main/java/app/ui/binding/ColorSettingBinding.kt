/*
 * Keeps two separate groups of view references in lateinit properties that share one root. The
 * private primary constructor stores only the root. The public secondary constructor stores the
 * root and the 27 memo-sheet views its caller already holds. inflateColorSetting inflates the
 * settings layout and looks up the 8 settings views. Which group is set depends on how the
 * instance was built, and reading a property from the other group throws
 * UninitializedPropertyAccessException.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garvotro.dayday.R
import com.google.android.material.textfield.TextInputLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import mehdi.sakout.fancybuttons.FancyButton

/**
 * One binding class for two layouts, as the minified build merged them: the memo bottom sheet
 * (fragment_bottom_memo), built by MemoBottomSheet with named arguments and read as fields by
 * MemoClickListener, and the colour-tag settings screen (activity_color_setting, built by
 * [inflateColorSetting]; ColorSettingListener reads its six default-tag cards). Each instance holds
 * the views of its own layout only.
 */
class ColorSettingBinding private constructor(@JvmField val root: View) {
    /**
     * Memo-sheet group, set only by the secondary constructor. Names keep their prefixes even
     * where the type differs: ivMemoDelete, for example, is a RoundKornerRelativeLayout, not an
     * ImageView.
     */
    lateinit var etBottomMemo: EditText
    lateinit var ivMemoBackground: ImageView
    lateinit var ivMemoDelete: RoundKornerRelativeLayout
    lateinit var ivMemoImage: ImageView
    lateinit var llBottomMemoCancel: LinearLayout
    lateinit var llBottomMemoSave: LinearLayout
    lateinit var llMemoContainer: LinearLayout
    lateinit var llMemoContents: LinearLayout
    lateinit var llMemoEdit: LinearLayout
    lateinit var llTimeSelect: RelativeLayout
    lateinit var llViewParentMemo: LinearLayout
    lateinit var memoIcon: FancyButton
    lateinit var rlBottomMemoBackground: RoundKornerRelativeLayout
    lateinit var rrBottomMemoDrag: RoundKornerRelativeLayout
    lateinit var rrEditImageContainer: RelativeLayout
    lateinit var rrEditImageDel: RoundKornerRelativeLayout
    lateinit var rrMemoAddEdit: RoundKornerRelativeLayout
    lateinit var rrMemoAddPic: RoundKornerRelativeLayout
    lateinit var svBottomSheet: ScrollView
    lateinit var tilBottomMemo: TextInputLayout
    lateinit var tvBottomMemoPic: TextView
    lateinit var tvMemoAddImage: TextView
    lateinit var tvMemoCancel: TextView
    lateinit var tvMemoDay: TextView
    lateinit var tvMemoEdit: TextView
    lateinit var tvMemoSave: TextView
    lateinit var tvMemoSub: TextView

    /**
     * Settings group, set only by inflateColorSetting. The six cards are looked up one after
     * another in declaration order.
     */
    lateinit var defaultOneCard: CardView
    lateinit var defaultTwoCard: CardView
    lateinit var defaultThreeCard: CardView
    lateinit var defaultFourCard: CardView
    lateinit var defaultFiveCard: CardView
    lateinit var defaultSixCard: CardView
    lateinit var colorList: RecyclerView
    lateinit var backButton: View

    /**
     * Java callers pass these 28 arguments by position, and types repeat (seven TextViews, six
     * LinearLayouts, six RoundKornerRelativeLayouts), so a swap still compiles. A null from Java
     * fails Kotlin's parameter checks before anything is stored.
     */
    constructor(
        root: RelativeLayout,
        etBottomMemo: EditText,
        ivMemoBackground: ImageView,
        ivMemoDelete: RoundKornerRelativeLayout,
        ivMemoImage: ImageView,
        llBottomMemoCancel: LinearLayout,
        llBottomMemoSave: LinearLayout,
        llMemoContainer: LinearLayout,
        llMemoContents: LinearLayout,
        llMemoEdit: LinearLayout,
        llTimeSelect: RelativeLayout,
        llViewParentMemo: LinearLayout,
        memoIcon: FancyButton,
        rlBottomMemoBackground: RoundKornerRelativeLayout,
        rrBottomMemoDrag: RoundKornerRelativeLayout,
        rrEditImageContainer: RelativeLayout,
        rrEditImageDel: RoundKornerRelativeLayout,
        rrMemoAddEdit: RoundKornerRelativeLayout,
        rrMemoAddPic: RoundKornerRelativeLayout,
        svBottomSheet: ScrollView,
        tilBottomMemo: TextInputLayout,
        tvBottomMemoPic: TextView,
        tvMemoAddImage: TextView,
        tvMemoCancel: TextView,
        tvMemoDay: TextView,
        tvMemoEdit: TextView,
        tvMemoSave: TextView,
        tvMemoSub: TextView,
    ) : this(root as View) {
        // Runs after the primary constructor has stored root. It fills only the sheet group, so
        // the eight settings properties stay unset on these instances.
        this.etBottomMemo = etBottomMemo
        this.ivMemoBackground = ivMemoBackground
        this.ivMemoDelete = ivMemoDelete
        this.ivMemoImage = ivMemoImage
        this.llBottomMemoCancel = llBottomMemoCancel
        this.llBottomMemoSave = llBottomMemoSave
        this.llMemoContainer = llMemoContainer
        this.llMemoContents = llMemoContents
        this.llMemoEdit = llMemoEdit
        this.llTimeSelect = llTimeSelect
        this.llViewParentMemo = llViewParentMemo
        this.memoIcon = memoIcon
        this.rlBottomMemoBackground = rlBottomMemoBackground
        this.rrBottomMemoDrag = rrBottomMemoDrag
        this.rrEditImageContainer = rrEditImageContainer
        this.rrEditImageDel = rrEditImageDel
        this.rrMemoAddEdit = rrMemoAddEdit
        this.rrMemoAddPic = rrMemoAddPic
        this.svBottomSheet = svBottomSheet
        this.tilBottomMemo = tilBottomMemo
        this.tvBottomMemoPic = tvBottomMemoPic
        this.tvMemoAddImage = tvMemoAddImage
        this.tvMemoCancel = tvMemoCancel
        this.tvMemoDay = tvMemoDay
        this.tvMemoEdit = tvMemoEdit
        this.tvMemoSave = tvMemoSave
        this.tvMemoSub = tvMemoSub
    }

    companion object {
        /** The colour-tag settings screen; a view missing from the layout throws with the id's resource name. */
        @JvmStatic
        fun inflateColorSetting(inflater: LayoutInflater): ColorSettingBinding {
            // No parent and no attach: the returned view is the layout's own root, kept as View
            // without a cast.
            val root = inflater.inflate(R.layout.activity_color_setting, null, false)
            // Turns a null lookup into a NullPointerException naming the id's resource. A layout
            // edit that drops an id therefore fails here at inflation rather than later at first
            // use.
            fun required(id: Int): View = ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Assignments run in order, and any failure escapes before the binding is returned.
            // For example, a missing default_four_card leaves the first three cards set on an
            // instance no caller ever receives.
            return ColorSettingBinding(root).apply {
                // Each cast follows its lookup, so a view of the wrong type throws
                // ClassCastException instead of the missing-view exception.
                defaultOneCard = required(R.id.default_one_card) as CardView
                defaultTwoCard = required(R.id.default_two_card) as CardView
                defaultThreeCard = required(R.id.default_three_card) as CardView
                defaultFourCard = required(R.id.default_four_card) as CardView
                defaultFiveCard = required(R.id.default_five_card) as CardView
                defaultSixCard = required(R.id.default_six_card) as CardView
                colorList = required(R.id.rv_color_setting) as RecyclerView
                // Left as View with no cast, so any view type under this id is accepted.
                backButton = required(R.id.iv_color_setting_back)
            }
        }
    }
}
