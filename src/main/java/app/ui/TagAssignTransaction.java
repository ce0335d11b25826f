/*
 * Realm transaction that sets one ModelContents item's tag to a default tag string from the
 * fragment's resources. The code chooses the string: 0 the four tag, 1 the five tag, 2 the three
 * tag, 3 the two tag, and every other code the one tag. It must run inside a Realm write such as
 * executeTransaction, because Realm rejects changes to managed objects outside a write
 * transaction.
 */
package app.ui;

import io.realm.Realm;
import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelContents;

import review.ReviewSupport;

public final class TagAssignTransaction implements Realm.Transaction {
    public final int action;
    public final ModelContents item;
    public final FragmentMemo fragment;

    /**
     * The argument order (item, fragment, code) differs from the field order. The code is stored
     * as action.
     */
    public TagAssignTransaction(ModelContents mc, FragmentMemo ff, int aa){
        this.action = aa;
        this.fragment = ff;
        this.item = mc;
    }

    @Override
    public final void execute(Realm realmInstance) {
        switch (this.action){
            case 0:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                // getString needs the fragment attached to a context. If the fragment has
                // detached, Fragment.getString throws IllegalStateException and executeTransaction
                // cancels the write.
                item.setContTag(fragment.getString(R.string.default_four_tag));
                break;
            }
            case 1:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                item.setContTag(fragment.getString(R.string.default_five_tag));
                break;
            }
            case 2:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                item.setContTag(fragment.getString(R.string.default_three_tag));
                break;
            }
            case 3:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                item.setContTag(fragment.getString(R.string.default_two_tag));
                break;
            }
            // Default covers 4 and any other code outside 0 to 3.
            default:{
                int i = FragmentMemo.defaultValue;
                ReviewSupport.checkNotNullParameter(item, "$item");
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                item.setContTag(fragment.getString(R.string.default_one_tag));
                break;
            }
        }
    }
}
