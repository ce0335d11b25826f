package app.ui.binding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

/**
 * The views of fragment_bottom_sudang (the weekly-allowance sheet), as BottomSudangFragment builds it.
 */
class ActivityWelcomeBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val llBottomMemoCancel: LinearLayout,
    @JvmField val llMemoContents: LinearLayout,
    @JvmField val llSudangFinish: LinearLayout,
    @JvmField val llSudangFri: RoundKornerLinearLayout,
    @JvmField val llSudangMon: RoundKornerLinearLayout,
    @JvmField val llSudangSat: RoundKornerLinearLayout,
    @JvmField val llSudangSun: RoundKornerLinearLayout,
    @JvmField val llSudangThu: RoundKornerLinearLayout,
    @JvmField val llSudangTue: RoundKornerLinearLayout,
    @JvmField val llSudangWed: RoundKornerLinearLayout,
    @JvmField val rrBottomTimeDrag: RoundKornerRelativeLayout,
    @JvmField val rrTaxBottomTimeLayout: RoundKornerRelativeLayout,
    @JvmField val tvMemoCancel: TextView,
    @JvmField val tvSudangDetailDetail: TextView,
    @JvmField val tvSudangDetailPrice: TextView,
    @JvmField val tvWorkDay: TextView,
)
