/*
 * A Realm transaction that sets an item's tag to one of five default tag strings, chosen by index.
 * Each string is resolved from the adapter's context. The caller hands this object to a Realm,
 * which runs execute inside a write transaction so the setter on the item is allowed.
 */
package app.tax;

import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelContents;

import io.realm.Realm;

import review.ReviewSupport;

public final class DefaultTagTransaction implements Realm.Transaction {
    public final int index;
    public final ModelContents item;
    public final EntryListener adapter;

    /**
     * The item, adapter and index are captured here, and execute only reads them later when the
     * Realm runs it.
     */
    public DefaultTagTransaction(ModelContents item, EntryListener adapter, int index) {
        this.index = index;
        this.item = item;
        this.adapter = adapter;
    }

    // Each index assigns one of the default tags to the item
    @Override
    public final void execute(Realm realm) {
        int index = this.index;
        EntryListener adapter = this.adapter;
        ModelContents item = this.item;
        // Index 0 gives default_four_tag, 1 gives default_five_tag, 2 gives default_three_tag and
        // 3 gives default_two_tag. Any other value, such as 4 or -1, falls to default_one_tag.
        switch (index) {
            case 0:
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                // The string is looked up when the transaction runs, so it uses the adapter's
                // context resources at that moment.
                item.setContTag(adapter.context.getString(R.string.default_four_tag));
                return;
            case 1:
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                item.setContTag(adapter.context.getString(R.string.default_five_tag));
                return;
            case 2:
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                item.setContTag(adapter.context.getString(R.string.default_three_tag));
                return;
            case 3:
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                item.setContTag(adapter.context.getString(R.string.default_two_tag));
                return;
            // Every value outside 0 to 3 arrives here, so no index is rejected.
            default:
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                item.setContTag(adapter.context.getString(R.string.default_one_tag));
                return;
        }
    }
}
