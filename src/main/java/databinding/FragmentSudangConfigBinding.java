/*
 * Holds the panel's root RelativeLayout and its twelve child views in final fields that the
 * constructor sets once. The class looks up no views itself, so whoever creates it must find each
 * view and pass it in.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/** View binding of fragment_sudang_config (the weekly-allowance panel), built by SudangConfigFragment. */
public final class FragmentSudangConfigBinding {
    public final RelativeLayout root;
    public final EditText etSudangTime;
    public final ImageView ivFragmentTaxClose;
    /**
     * The seven weekday layouts, one per day. The fields and constructor parameters run in
     * alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not week order.
     */
    public final RoundKornerLinearLayout llSudangFri;
    public final RoundKornerLinearLayout llSudangMon;
    public final RoundKornerLinearLayout llSudangSat;
    public final RoundKornerLinearLayout llSudangSun;
    public final RoundKornerLinearLayout llSudangThu;
    public final RoundKornerLinearLayout llSudangTue;
    public final RoundKornerLinearLayout llSudangWed;
    public final RoundKornerRelativeLayout rrTaxBottomLayout;
    public final RoundKornerRelativeLayout rrTaxBottomTimeLayout;
    public final RoundKornerRelativeLayout rrTaxConfigAccept;

    /**
     * Takes the views by position in the same order as the fields, so a caller must pass the
     * weekday layouts alphabetically. Two swapped layouts of the same type still compile and bind
     * the wrong day. No argument is checked for null.
     */
    public FragmentSudangConfigBinding(RelativeLayout root, EditText etSudangTime, ImageView ivFragmentTaxClose,
            RoundKornerLinearLayout llSudangFri, RoundKornerLinearLayout llSudangMon, RoundKornerLinearLayout llSudangSat,
            RoundKornerLinearLayout llSudangSun, RoundKornerLinearLayout llSudangThu, RoundKornerLinearLayout llSudangTue,
            RoundKornerLinearLayout llSudangWed, RoundKornerRelativeLayout rrTaxBottomLayout,
            RoundKornerRelativeLayout rrTaxBottomTimeLayout, RoundKornerRelativeLayout rrTaxConfigAccept) {
        this.root = root;
        this.etSudangTime = etSudangTime;
        this.ivFragmentTaxClose = ivFragmentTaxClose;
        this.llSudangFri = llSudangFri;
        this.llSudangMon = llSudangMon;
        this.llSudangSat = llSudangSat;
        this.llSudangSun = llSudangSun;
        this.llSudangThu = llSudangThu;
        this.llSudangTue = llSudangTue;
        this.llSudangWed = llSudangWed;
        this.rrTaxBottomLayout = rrTaxBottomLayout;
        this.rrTaxBottomTimeLayout = rrTaxBottomTimeLayout;
        this.rrTaxConfigAccept = rrTaxConfigAccept;
    }
}
