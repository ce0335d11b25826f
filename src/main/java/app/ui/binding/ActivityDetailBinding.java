/*
 * Holds the views of either the community tab or the post detail screen in one type, so code that
 * reads either layout shares one set of field names. The public constructor takes the community
 * tab's views already found and copies each into its field, giving a view read under several names
 * the same reference in each. The private constructor does the same for the detail screen and is
 * reached only through inflateDetail, which inflates the layout and looks up each view through
 * required before building. All fields are final and set once per instance, so a field of the
 * other layout stays null for the binding's whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.amar.library.ui.StickyScrollView;
import com.garvotro.dayday.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding of two layouts under the one name their users read. fragment_home, the community tab (FragmentHome builds it from the inflated view, in
 * the constructor's order). Some views are read under more than one name by the classes that use
 * this binding, so those views have one field per name: the scroll view is nsvMain (FragmentHome),
 * stickyScrollView (HomeClickListener) and scrollView (HomeNavigationHandler); the login prompt is
 * rlDetailAsk (FragmentHome) and closableLayout (HomeClickListener); the post list is rvMainPost
 * and mainView (HomeMediaCallback).
 *
 * activity_detail, the post detail screen (ActivityDetail builds it through inflateDetail): its
 * users read the comment box as editCommentDetail, inputText and replyInput, the loading spinner as
 * spinKitDetail and mainView (a SpinKitView), and the option spinner as spinner and
 * spinnerDetailActivity. Each binding leaves the other layout's fields null.
 */
public final class ActivityDetailBinding {
    /**
     * The only field that both constructors set from an argument; in a detail binding it is the
     * inflated root cast to LinearLayout.
     */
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

    /**
     * nsvMain, stickyScrollView and scrollView hold one view in a home binding, so a listener or
     * scroll position set through any name acts on the same StickyScrollView; all three are null
     * in a detail binding.
     */
    public final StickyScrollView nsvMain;

    public final StickyScrollView stickyScrollView;

    public final StickyScrollView scrollView;

    public final RelativeLayout rlCurrentDay;

    /**
     * rlDetailAsk and closableLayout share one reference, so hiding the login prompt through
     * either name hides it for both readers.
     */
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

    /**
     * The notice list that HomeQueryCallback gives a LinearLayoutManager and a HomeFeedAdapter on
     * a fresh load; it is a separate view from rvMainPost.
     */
    public final RecyclerView rvHomeIssue;

    public final RecyclerView rvMainPost;

    /**
     * Typed View because it holds a different widget per layout: the post RecyclerView in a home
     * binding and the SpinKitView in a detail binding, so a reader must cast to what its own
     * screen built.
     */
    public final View mainView;

    /**
     * The pull-to-refresh layout whose spinner HomeQueryCallback stops when a load ends; null in a
     * detail binding.
     */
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

    public final ImageView ivDetailBack;

    public final ImageView ivDetailOption;

    /**
     * Declared View though the detail constructor receives a Spinner, so callers cast before using
     * Spinner methods; spinnerDetailActivity holds the same reference.
     */
    public final View spinner;

    public final View spinnerDetailActivity;

    public final TextView nicknameText;

    public final TextView tvDetailCategory;

    public final TextView tvDetailDate;

    public final TextView tvDetailTitle;

    public final TextView tvDetailText;

    public final ImageView ivImage;

    public final ImageView ivLike;

    public final TextView tvLike;

    public final TextView countText;

    public final TextView tvDetailReply;

    public final TextView replyCountText;

    public final RecyclerView replyList;

    public final View spinKitDetail;

    public final View frameDetailOption;

    public final TextView tvDetailLoginButton;

    public final TextView tvDetailLoginClose;

    /**
     * The only comment-box name kept as EditText; inputText and replyInput hold the same object
     * typed View, so text set or cleared through any of them is shared.
     */
    public final EditText editCommentDetail;

    public final View inputText;

    public final View replyInput;

    public final View submitButton;

    /**
     * Builds the community tab binding from views the caller already found, in the home layout's
     * field order. No argument is checked, so a null argument becomes a null field rather than an
     * exception.
     */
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
        // The three scroll-view names must stay assigned from the one argument so every reader
        // acts on a single view.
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
        // mainView takes the post list here but the loading spinner in the detail constructor.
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
        // Each detail-screen field must still be assigned because it is final; reading one through
        // a home binding yields null, not an error.
        this.ivDetailBack = null;
        this.ivDetailOption = null;
        this.spinner = null;
        this.spinnerDetailActivity = null;
        this.nicknameText = null;
        this.tvDetailCategory = null;
        this.tvDetailDate = null;
        this.tvDetailTitle = null;
        this.tvDetailText = null;
        this.ivImage = null;
        this.ivLike = null;
        this.tvLike = null;
        this.countText = null;
        this.tvDetailReply = null;
        this.replyCountText = null;
        this.replyList = null;
        this.spinKitDetail = null;
        this.frameDetailOption = null;
        this.tvDetailLoginButton = null;
        this.tvDetailLoginClose = null;
        this.editCommentDetail = null;
        this.inputText = null;
        this.replyInput = null;
        this.submitButton = null;
    }

    /**
     * Takes concrete widget types so the generic required calls in inflateDetail infer each
     * lookup's type from its parameter; the argument order must match the order of those calls.
     */
    private ActivityDetailBinding(LinearLayout root,
            ImageView ivDetailBack,
            ImageView ivDetailOption,
            Spinner spinner,
            TextView nicknameText,
            TextView tvDetailCategory,
            TextView tvDetailDate,
            TextView tvDetailTitle,
            TextView tvDetailText,
            ImageView ivImage,
            ImageView ivLike,
            TextView tvLike,
            TextView countText,
            TextView tvDetailReply,
            TextView replyCountText,
            RecyclerView replyList,
            SpinKitView spinKitDetail,
            View frameDetailOption,
            TextView tvDetailLoginButton,
            TextView tvDetailLoginClose,
            EditText editCommentDetail,
            View submitButton) {
        this.root = root;
        // Every community-tab field is null in a detail binding, including the three scroll-view
        // names.
        this.ivHomeConfig = null;
        this.ivTitleAll = null;
        this.ivTitleHobby = null;
        this.ivTitleInfo = null;
        this.ivTitleLife = null;
        this.ivTitleNormal = null;
        this.ivTitleQna = null;
        this.layoutTitleSample = null;
        this.llCommuAdParent = null;
        this.homeLayout = null;
        this.nsvMain = null;
        this.stickyScrollView = null;
        this.scrollView = null;
        this.rlCurrentDay = null;
        this.rlDetailAsk = null;
        this.closableLayout = null;
        this.rlDetailAskClose = null;
        this.rlMonthDay = null;
        this.rrCommuNew = null;
        this.rrTitleAll = null;
        this.rrTitleHobby = null;
        this.rrTitleInfo = null;
        this.rrTitleLife = null;
        this.rrTitleNormal = null;
        this.rrTitleQna = null;
        this.rvHomeIssue = null;
        this.rvMainPost = null;
        // Here mainView is the loading SpinKitView, the same object as spinKitDetail.
        this.mainView = spinKitDetail;
        this.sr = null;
        this.titleLayout = null;
        this.topConfigButton = null;
        this.tvDetailLogin = null;
        this.tvMonthDay = null;
        this.tvTitleHobby = null;
        this.tvTitleInfo = null;
        this.tvTitleLife = null;
        this.tvTitleNormal = null;
        this.tvTitlePopular = null;
        this.tvTitleQna = null;
        this.tvTitleSample = null;
        this.ivDetailBack = ivDetailBack;
        this.ivDetailOption = ivDetailOption;
        // One Spinner argument fills both spinner names.
        this.spinner = spinner;
        this.spinnerDetailActivity = spinner;
        this.nicknameText = nicknameText;
        this.tvDetailCategory = tvDetailCategory;
        this.tvDetailDate = tvDetailDate;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailText = tvDetailText;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.tvLike = tvLike;
        this.countText = countText;
        this.tvDetailReply = tvDetailReply;
        this.replyCountText = replyCountText;
        this.replyList = replyList;
        this.spinKitDetail = spinKitDetail;
        this.frameDetailOption = frameDetailOption;
        this.tvDetailLoginButton = tvDetailLoginButton;
        this.tvDetailLoginClose = tvDetailLoginClose;
        this.editCommentDetail = editCommentDetail;
        // Both comment-box names point at the EditText, so they cannot drift apart from
        // editCommentDetail.
        this.inputText = editCommentDetail;
        this.replyInput = editCommentDetail;
        this.submitButton = submitButton;
    }

    /** Inflates activity_detail; a view missing from the layout throws with the id's resource name. */
    public static ActivityDetailBinding inflateDetail(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams, and
        // with attachToRoot false the inflated root itself is returned; the layout's root element
        // must be a LinearLayout or the cast below throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_detail, null, false);
        // Each required call resolves one id, in constructor parameter order; for example
        // spinner_detail_activity is the third lookup and becomes both spinner and
        // spinnerDetailActivity.
        return new ActivityDetailBinding((LinearLayout) root,
                required(root, R.id.iv_detail_back),
                required(root, R.id.iv_detail_option),
                required(root, R.id.spinner_detail_activity),
                required(root, R.id.nickname_text),
                required(root, R.id.tv_detail_category),
                required(root, R.id.tv_detail_date),
                required(root, R.id.tv_detail_title),
                required(root, R.id.tv_detail_text),
                required(root, R.id.iv_image),
                required(root, R.id.iv_like),
                required(root, R.id.tv_like),
                required(root, R.id.count_text),
                required(root, R.id.tv_detail_reply),
                required(root, R.id.reply_count_text),
                required(root, R.id.reply_list),
                required(root, R.id.spin_kit_detail),
                required(root, R.id.frame_detail_option),
                required(root, R.id.tv_detail_login_button),
                required(root, R.id.tv_detail_login_close),
                required(root, R.id.edit_comment_detail),
                required(root, R.id.submit_button));
    }

    /**
     * T is inferred from the parameter the result feeds, so the cast to T happens at the call
     * site: a view of the wrong class throws ClassCastException in inflateDetail, not here.
     */
    private static <T extends View> T required(View root, int id) {
        // Gives null when no view under root carries the id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Resolving the id's resource name makes the message say which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
