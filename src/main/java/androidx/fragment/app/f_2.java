package androidx.fragment.app;

import com.garvotro.dayday.model.ItemTodo;
import com.garvotro.dayday.model.ModelTodo;
import io.realm.Realm;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvotro.dayday.FragmentHome;
import com.garvotro.dayday.model.ItemUserMedia;

import kotlin.jvm.internal.Ref;

/**
 * The app's R8-merged listener lambdas that R8 put in this package (the int picks the body).
 * Kind 15: FragmentHome's pull to refresh, captured a Ref.LongRef with the load time. Kind 16:
 * FragmentHome's endless scroll, captured a Ref.IntRef with the page index.
 * Kind 10: MigrateDataAction's Realm transaction that puts a restored to-do item back into its to-do.
 */
public final class f_2 implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener, Realm.Transaction {
    public final int kind;
    public final Object captured;
    public final Object owner;

    public f_2(int kind, Object captured, Object owner) {
        this.kind = kind;
        this.captured = captured;
        this.owner = owner;
    }

    @Override
    public void execute(Realm realm) {
        if (kind != 10) {
            throw new UnsupportedOperationException("f_2 kind " + kind + " is not a Realm transaction");
        }
        ((ModelTodo) captured).getTodoTodo().add((ItemTodo) owner);
    }

    @Override
    public void onRefresh() {
        if (kind != 15) {
            throw new UnsupportedOperationException("f_2 kind " + kind + " is not a refresh listener");
        }
        Ref.LongRef now = (Ref.LongRef) captured;
        FragmentHome home = (FragmentHome) owner;
        // Reloads the first page from now; the spinner stops when the load is done
        // (HomeQueryCallback).
        now.element = System.currentTimeMillis();
        home.isRefreshing = true;
        home.isLoading = false;
        home.mediaList.clear();
        home.loadMediaBefore(home.mediaList, now.element, 0);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind != 16) {
            throw new UnsupportedOperationException("f_2 kind " + kind + " is not a scroll listener");
        }
        Ref.IntRef pageIndex = (Ref.IntRef) captured;
        FragmentHome home = (FragmentHome) owner;
        View last = v.getChildAt(v.getChildCount() - 1);
        // At the exact bottom, and when no page is loading, the next page starts after the last
        // post shown; isLoading makes HomeMediaCallback append to the present adapter.
        if (last.getBottom() - (v.getHeight() + v.getScrollY()) == 0
                && !home.isLoading && !home.mediaList.isEmpty()) {
            ItemUserMedia lastItem = home.mediaList.get(home.mediaList.size() - 1);
            home.isLoading = true;
            home.loadMediaBefore(home.mediaList, Long.parseLong(lastItem.getDateTime()), ++pageIndex.element);
        }
    }
}
