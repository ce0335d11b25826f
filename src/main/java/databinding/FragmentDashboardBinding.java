/*
 * Holds final references to the views of one inflated dashboard layout, all handed in by a single
 * constructor. The constructor stores each argument unchanged and does no view lookup or null
 * check of its own. Callers must therefore pass views from the same layout in the declared
 * parameter order. Because many neighbouring parameters share a type, a swapped pair compiles and
 * silently binds the wrong view. The llAdsParentDash argument fills two fields, so those two names
 * always refer to one view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.amar.library.ui.StickyScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * View binding of fragment_dashboard. FragmentDashboard builds it from the inflated layout; the home
 * navigation (tap again: dashScrollView to the top) and DashboardScrollListener read it through
 * FragmentDashboard.binding. The root is passed twice, as root and as mainBackgroundDash.
 */
public final class FragmentDashboardBinding {
    public final LinearLayout root;

    public final FrameLayout adFrameDash;

    /**
     * A LineChart from MPAndroidChart; this class sets no data or styling on it, so it shows only
     * what callers configure.
     */
    public final LineChart chart;

    /**
     * Despite the shared prefix with chart, this is a PieChart, so code that treats the two fields
     * alike must account for the different chart types.
     */
    public final PieChart chart2;

    /**
     * Typed as the library's StickyScrollView rather than a plain ScrollView, so callers can use
     * that class's own methods without casting.
     */
    public final StickyScrollView dashScrollView;

    /**
     * The five ImageView fields from here to ivDashRight are adjacent constructor parameters of
     * one type, so their order is easy to mix up.
     */
    public final ImageView ivDashLeft;

    public final ImageView ivDashLineTimeOption;

    public final ImageView ivDashLineTimeOptionS;

    public final ImageView ivDashMore;

    public final ImageView ivDashRight;

    /**
     * premiumBanner is set from this same argument, so changing visibility through either name
     * changes the same view.
     */
    public final RelativeLayout llAdsParentDash;

    /** The ad container under the name DispatchLambda's premium branch reads: shown unless premium. */
    public final RelativeLayout premiumBanner;

    public final LinearLayout mainBackgroundDash;

    public final RoundKornerLinearLayout pieParent;

    public final RelativeLayout rlDashCurrentDay;

    public final RoundKornerRelativeLayout rlSudangTax;

    public final RoundKornerLinearLayout rlSummaryParents;

    public final RelativeLayout rrDashDateSetting;

    public final RoundKornerRelativeLayout rrDashDetail;

    public final RoundKornerRelativeLayout rrDashSudangParent;

    /**
     * This class attaches no adapter or layout manager, and a RecyclerView without a layout
     * manager shows nothing until a caller sets them.
     */
    public final RecyclerView rvDashTax;

    /**
     * A RoundCornerProgressBar from the akexorcist library; its progress and maximum are left as
     * the layout defines them until a caller changes them.
     */
    public final RoundCornerProgressBar sampleProg;

    /**
     * Typed as a RelativeLayout rather than a Button, so callers attach click handling to the
     * layout itself.
     */
    public final RelativeLayout topConfigButton;

    /**
     * The TextView parameters run in one unbroken block from tvDashAmount to tvMonthDay, so the
     * compiler cannot catch two of them being passed in the wrong order.
     */
    public final TextView tvDashAmount;

    public final TextView tvDashAmountCompare;

    public final TextView tvDashCompare;

    public final TextView tvDashCurrentDate;

    public final TextView tvDashDate;

    public final TextView tvDashInfo;

    public final TextView tvDashItemDefaultAmount;

    public final TextView tvDashItemSudangAmount;

    public final TextView tvDashItemTaxAmount;

    public final TextView tvDashItemTotal;

    public final TextView tvDashLastDate;

    public final TextView tvDashLineDay;

    public final TextView tvDashLineDaySub;

    public final TextView tvDashLineTime;

    public final TextView tvDashLineTimeSub;

    public final TextView tvDashLineTimeTitle;

    public final TextView tvDashLineTimeTitleS;

    public final TextView tvDashMonth;

    public final TextView tvDashPieCount;

    public final TextView tvDashPieTime;

    public final TextView tvDashSetting;

    public final TextView tvDashTaxTotal;

    public final TextView tvDashToday;

    public final TextView tvMonthDay;

    /**
     * Parameters follow the field order, except that premiumBanner has no parameter of its own and
     * is taken from llAdsParentDash.
     */
    public FragmentDashboardBinding(
            LinearLayout root,
            FrameLayout adFrameDash,
            LineChart chart,
            PieChart chart2,
            StickyScrollView dashScrollView,
            ImageView ivDashLeft,
            ImageView ivDashLineTimeOption,
            ImageView ivDashLineTimeOptionS,
            ImageView ivDashMore,
            ImageView ivDashRight,
            RelativeLayout llAdsParentDash,
            LinearLayout mainBackgroundDash,
            RoundKornerLinearLayout pieParent,
            RelativeLayout rlDashCurrentDay,
            RoundKornerRelativeLayout rlSudangTax,
            RoundKornerLinearLayout rlSummaryParents,
            RelativeLayout rrDashDateSetting,
            RoundKornerRelativeLayout rrDashDetail,
            RoundKornerRelativeLayout rrDashSudangParent,
            RecyclerView rvDashTax,
            RoundCornerProgressBar sampleProg,
            RelativeLayout topConfigButton,
            TextView tvDashAmount,
            TextView tvDashAmountCompare,
            TextView tvDashCompare,
            TextView tvDashCurrentDate,
            TextView tvDashDate,
            TextView tvDashInfo,
            TextView tvDashItemDefaultAmount,
            TextView tvDashItemSudangAmount,
            TextView tvDashItemTaxAmount,
            TextView tvDashItemTotal,
            TextView tvDashLastDate,
            TextView tvDashLineDay,
            TextView tvDashLineDaySub,
            TextView tvDashLineTime,
            TextView tvDashLineTimeSub,
            TextView tvDashLineTimeTitle,
            TextView tvDashLineTimeTitleS,
            TextView tvDashMonth,
            TextView tvDashPieCount,
            TextView tvDashPieTime,
            TextView tvDashSetting,
            TextView tvDashTaxTotal,
            TextView tvDashToday,
            TextView tvMonthDay) {
        // Assignments only: a null argument stays null in its field and fails only when a caller
        // dereferences it.
        this.root = root;
        this.adFrameDash = adFrameDash;
        this.chart = chart;
        this.chart2 = chart2;
        this.dashScrollView = dashScrollView;
        this.ivDashLeft = ivDashLeft;
        this.ivDashLineTimeOption = ivDashLineTimeOption;
        this.ivDashLineTimeOptionS = ivDashLineTimeOptionS;
        this.ivDashMore = ivDashMore;
        this.ivDashRight = ivDashRight;
        this.llAdsParentDash = llAdsParentDash;
        // Second field for the same argument; no separate view is looked up, so premiumBanner and
        // llAdsParentDash are always the same object.
        this.premiumBanner = llAdsParentDash;
        this.mainBackgroundDash = mainBackgroundDash;
        this.pieParent = pieParent;
        this.rlDashCurrentDay = rlDashCurrentDay;
        this.rlSudangTax = rlSudangTax;
        this.rlSummaryParents = rlSummaryParents;
        this.rrDashDateSetting = rrDashDateSetting;
        this.rrDashDetail = rrDashDetail;
        this.rrDashSudangParent = rrDashSudangParent;
        this.rvDashTax = rvDashTax;
        this.sampleProg = sampleProg;
        this.topConfigButton = topConfigButton;
        this.tvDashAmount = tvDashAmount;
        this.tvDashAmountCompare = tvDashAmountCompare;
        this.tvDashCompare = tvDashCompare;
        this.tvDashCurrentDate = tvDashCurrentDate;
        this.tvDashDate = tvDashDate;
        this.tvDashInfo = tvDashInfo;
        this.tvDashItemDefaultAmount = tvDashItemDefaultAmount;
        this.tvDashItemSudangAmount = tvDashItemSudangAmount;
        this.tvDashItemTaxAmount = tvDashItemTaxAmount;
        this.tvDashItemTotal = tvDashItemTotal;
        this.tvDashLastDate = tvDashLastDate;
        this.tvDashLineDay = tvDashLineDay;
        this.tvDashLineDaySub = tvDashLineDaySub;
        this.tvDashLineTime = tvDashLineTime;
        this.tvDashLineTimeSub = tvDashLineTimeSub;
        this.tvDashLineTimeTitle = tvDashLineTimeTitle;
        this.tvDashLineTimeTitleS = tvDashLineTimeTitleS;
        this.tvDashMonth = tvDashMonth;
        this.tvDashPieCount = tvDashPieCount;
        this.tvDashPieTime = tvDashPieTime;
        this.tvDashSetting = tvDashSetting;
        this.tvDashTaxTotal = tvDashTaxTotal;
        this.tvDashToday = tvDashToday;
        this.tvMonthDay = tvMonthDay;
    }
}
