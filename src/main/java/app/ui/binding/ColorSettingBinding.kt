package app.ui.binding

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import mehdi.sakout.fancybuttons.FancyButton

/**
 * The views of fragment_bottom_memo (the memo sheet), as MemoBottomSheet builds it.
 */
class ColorSettingBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val etBottomMemo: EditText,
    @JvmField val ivMemoBackground: ImageView,
    @JvmField val ivMemoDelete: RoundKornerRelativeLayout,
    @JvmField val ivMemoImage: ImageView,
    @JvmField val llBottomMemoCancel: LinearLayout,
    @JvmField val llBottomMemoSave: LinearLayout,
    @JvmField val llMemoContainer: LinearLayout,
    @JvmField val llMemoContents: LinearLayout,
    @JvmField val llMemoEdit: LinearLayout,
    @JvmField val llTimeSelect: RelativeLayout,
    @JvmField val llViewParentMemo: LinearLayout,
    @JvmField val memoIcon: FancyButton,
    @JvmField val rlBottomMemoBackground: RoundKornerRelativeLayout,
    @JvmField val rrBottomMemoDrag: RoundKornerRelativeLayout,
    @JvmField val rrEditImageContainer: RelativeLayout,
    @JvmField val rrEditImageDel: RoundKornerRelativeLayout,
    @JvmField val rrMemoAddEdit: RoundKornerRelativeLayout,
    @JvmField val rrMemoAddPic: RoundKornerRelativeLayout,
    @JvmField val svBottomSheet: ScrollView,
    @JvmField val tilBottomMemo: TextInputLayout,
    @JvmField val tvBottomMemoPic: TextView,
    @JvmField val tvMemoAddImage: TextView,
    @JvmField val tvMemoCancel: TextView,
    @JvmField val tvMemoDay: TextView,
    @JvmField val tvMemoEdit: TextView,
    @JvmField val tvMemoSave: TextView,
    @JvmField val tvMemoSub: TextView,
)
