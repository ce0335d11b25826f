package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amar.library.ui.StickyScrollView;

/**
 * Binding of fragment_home, the community tab (FragmentHome builds it from the inflated view, in
 * the constructor's order). Some views are read under more than one name by the classes that use
 * this binding, so those views have one field per name: the scroll view is nsvMain (FragmentHome),
 * stickyScrollView (HomeClickListener) and scrollView (HomeNavigationHandler); the login prompt is
 * rlDetailAsk (FragmentHome) and closableLayout (HomeClickListener); the post list is rvMainPost
 * and mainView (HomeMediaCallback).
 */
public final class ActivityDetailBinding {
    public final LinearLayout root;

    public final ImageView ivHomeConfig;

    public final ImageView ivTitleAll;

    public final ImageView ivTitleHobby;

    public final ImageView ivTitleInfo;

    public final ImageView ivTitleLife;

    public final ImageView ivTitleNormal;

    public final ImageView ivTitleQna;

    public final LinearLayout layoutTitleSample;

    public final LinearLayout llCommuAdParent;

    public final LinearLayout homeLayout;

    public final StickyScrollView nsvMain;

    public final StickyScrollView stickyScrollView;

    public final StickyScrollView scrollView;

    public final RelativeLayout rlCurrentDay;

    public final RelativeLayout rlDetailAsk;

    public final RelativeLayout closableLayout;

    public final RelativeLayout rlDetailAskClose;

    public final RelativeLayout rlMonthDay;

    public final RelativeLayout rrCommuNew;

    public final RelativeLayout rrTitleAll;

    public final RelativeLayout rrTitleHobby;

    public final RelativeLayout rrTitleInfo;

    public final RelativeLayout rrTitleLife;

    public final RelativeLayout rrTitleNormal;

    public final RelativeLayout rrTitleQna;

    public final RecyclerView rvHomeIssue;

    public final RecyclerView rvMainPost;

    public final RecyclerView mainView;

    public final SwipeRefreshLayout sr;

    public final RelativeLayout titleLayout;

    public final RelativeLayout topConfigButton;

    public final TextView tvDetailLogin;

    public final TextView tvMonthDay;

    public final TextView tvTitleHobby;

    public final TextView tvTitleInfo;

    public final TextView tvTitleLife;

    public final TextView tvTitleNormal;

    public final TextView tvTitlePopular;

    public final TextView tvTitleQna;

    public final TextView tvTitleSample;

    public ActivityDetailBinding(
            LinearLayout root, ImageView ivHomeConfig, ImageView ivTitleAll, ImageView ivTitleHobby,
            ImageView ivTitleInfo, ImageView ivTitleLife, ImageView ivTitleNormal, ImageView ivTitleQna,
            LinearLayout layoutTitleSample, LinearLayout llCommuAdParent, LinearLayout homeLayout,
            StickyScrollView nsvMain, RelativeLayout rlCurrentDay, RelativeLayout rlDetailAsk,
            RelativeLayout rlDetailAskClose, RelativeLayout rlMonthDay, RelativeLayout rrCommuNew,
            RelativeLayout rrTitleAll, RelativeLayout rrTitleHobby, RelativeLayout rrTitleInfo,
            RelativeLayout rrTitleLife, RelativeLayout rrTitleNormal, RelativeLayout rrTitleQna,
            RecyclerView rvHomeIssue, RecyclerView rvMainPost, SwipeRefreshLayout sr,
            RelativeLayout titleLayout, RelativeLayout topConfigButton, TextView tvDetailLogin,
            TextView tvMonthDay, TextView tvTitleHobby, TextView tvTitleInfo, TextView tvTitleLife,
            TextView tvTitleNormal, TextView tvTitlePopular, TextView tvTitleQna, TextView tvTitleSample) {
        this.root = root;
        this.ivHomeConfig = ivHomeConfig;
        this.ivTitleAll = ivTitleAll;
        this.ivTitleHobby = ivTitleHobby;
        this.ivTitleInfo = ivTitleInfo;
        this.ivTitleLife = ivTitleLife;
        this.ivTitleNormal = ivTitleNormal;
        this.ivTitleQna = ivTitleQna;
        this.layoutTitleSample = layoutTitleSample;
        this.llCommuAdParent = llCommuAdParent;
        this.homeLayout = homeLayout;
        this.nsvMain = nsvMain;
        this.stickyScrollView = nsvMain;
        this.scrollView = nsvMain;
        this.rlCurrentDay = rlCurrentDay;
        this.rlDetailAsk = rlDetailAsk;
        this.closableLayout = rlDetailAsk;
        this.rlDetailAskClose = rlDetailAskClose;
        this.rlMonthDay = rlMonthDay;
        this.rrCommuNew = rrCommuNew;
        this.rrTitleAll = rrTitleAll;
        this.rrTitleHobby = rrTitleHobby;
        this.rrTitleInfo = rrTitleInfo;
        this.rrTitleLife = rrTitleLife;
        this.rrTitleNormal = rrTitleNormal;
        this.rrTitleQna = rrTitleQna;
        this.rvHomeIssue = rvHomeIssue;
        this.rvMainPost = rvMainPost;
        this.mainView = rvMainPost;
        this.sr = sr;
        this.titleLayout = titleLayout;
        this.topConfigButton = topConfigButton;
        this.tvDetailLogin = tvDetailLogin;
        this.tvMonthDay = tvMonthDay;
        this.tvTitleHobby = tvTitleHobby;
        this.tvTitleInfo = tvTitleInfo;
        this.tvTitleLife = tvTitleLife;
        this.tvTitleNormal = tvTitleNormal;
        this.tvTitlePopular = tvTitlePopular;
        this.tvTitleQna = tvTitleQna;
        this.tvTitleSample = tvTitleSample;
    }
}
