/*
 * Inflates the my page fragment's layout, looks up each required id with a throwing helper and
 * passes the results to the public constructor in its parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of fragment_my, the my page fragment (FragmentMy, ProfileViewUpdater, MediaListLambda).
 * The fields FragmentMy casts (swipeRefresh, textView, nestedScroll, countText) are typed View.
 */
public final class FragmentMyBinding {
    /**
     * The root stays a plain View; nothing here depends on its layout type.
     */
    public final View root;

    public final View swipeRefresh;

    public final View nestedScroll;

    public final TextView nicknameText;

    public final TextView introText;

    public final View countText;

    public final View textView;

    public final RecyclerView myMediaList;

    public final View flagRemain;

    public FragmentMyBinding(View root, View swipeRefresh, View nestedScroll, TextView nicknameText,
            TextView introText, View countText, View textView, RecyclerView myMediaList, View flagRemain) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.nestedScroll = nestedScroll;
        this.nicknameText = nicknameText;
        this.introText = introText;
        this.countText = countText;
        this.textView = textView;
        this.myMediaList = myMediaList;
        this.flagRemain = flagRemain;
    }

    /** A view missing from fragment_my throws with the id's resource name. */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The container only supplies layout parameters; the view comes back detached.
        View root = inflater.inflate(R.layout.fragment_my, container, false);
        // Arguments follow constructor order. Only nickname_text, intro_text and my_media_list are
        // cast, so a view of the wrong type under those ids throws ClassCastException, while the
        // other ids accept any view.
        return new FragmentMyBinding(root,
                required(root, R.id.swipe_refresh),
                required(root, R.id.nested_scroll),
                (TextView) required(root, R.id.nickname_text),
                (TextView) required(root, R.id.intro_text),
                required(root, R.id.count_text),
                required(root, R.id.text_view),
                (RecyclerView) required(root, R.id.my_media_list),
                required(root, R.id.flag_remain));
    }

    /**
     * Returns plain View, so callers cast the result. A null lookup becomes a NullPointerException
     * carrying the id's resource name, raised before the constructor runs.
     */
    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
