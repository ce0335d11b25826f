/*
 * Inflates the my page activity's layout with no parent, resolves seven views through a generic
 * throwing lookup and passes them straight to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of activity_my, the my page activity (ActivityMy, ProfileTextUpdater, MediaListLambda
 * mode 0).
 */
public final class MyPageBinding {
    public final LinearLayout root;

    public final SwipeRefreshLayout swipeMyPage;

    public final NestedScrollView nestedMyPage;

    public final TextView tvNickname;

    public final TextView tvIntro;

    public final TextView tvCount;

    public final TextView tvMyProfileSetting;

    public final RecyclerView myMediaList;

    /**
     * The public constructor checks nothing; inflate is the path that ensures every field is
     * non-null.
     */
    public MyPageBinding(LinearLayout root, SwipeRefreshLayout swipeMyPage, NestedScrollView nestedMyPage,
            TextView tvNickname, TextView tvIntro, TextView tvCount, TextView tvMyProfileSetting,
            RecyclerView myMediaList) {
        this.root = root;
        this.swipeMyPage = swipeMyPage;
        this.nestedMyPage = nestedMyPage;
        this.tvNickname = tvNickname;
        this.tvIntro = tvIntro;
        this.tvCount = tvCount;
        this.tvMyProfileSetting = tvMyProfileSetting;
        this.myMediaList = myMediaList;
    }

    /** A view missing from activity_my throws with the id's resource name. */
    public static MyPageBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the returned view is the layout's own root, cast to
        // LinearLayout on the next line.
        View root = inflater.inflate(R.layout.activity_my, null, false);
        // Each lookup's type is inferred from the constructor parameter it fills, for example
        // SwipeRefreshLayout for swipe_my_page, so a view of a different type throws
        // ClassCastException here.
        return new MyPageBinding((LinearLayout) root,
                required(root, R.id.swipe_my_page),
                required(root, R.id.nested_my_page),
                required(root, R.id.tv_nickname),
                required(root, R.id.tv_intro),
                required(root, R.id.tv_count),
                required(root, R.id.tv_my_profile_setting),
                required(root, R.id.my_media_list));
    }

    /**
     * Generic form of the throwing lookup. A null becomes a NullPointerException naming the id's
     * resource, and because of type erasure the view's type is checked only at the caller's
     * assignment.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
