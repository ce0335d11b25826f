/*
 * Sets the contTag of one ModelContents entry to a default tag label taken from the fragment's
 * string resources. The action code given at construction chooses the label. As a
 * Realm.Transaction, execute runs inside a Realm write transaction when passed to
 * executeTransaction. The realm argument is not used: the change is written straight onto the
 * captured contents object.
 */
package app.calendar.listeners;

import review.ReviewSupport;
import androidx.fragment.app.Fragment;

import com.garvotro.dayday.R;
import com.garvotro.dayday.main.FragmentMainRenew;
import com.garvotro.dayday.model.ModelContents;

import io.realm.Realm;

public final class DefaultTagRealmTransaction implements Realm.Transaction {
    /**
     * Mapping: 0 gives default_four_tag, 1 gives default_five_tag, 2 gives default_three_tag, 3
     * gives default_two_tag, and any other value gives default_one_tag. The codes do not follow
     * the tag numbers.
     */
    public final int action;
    /**
     * The entry whose tag is overwritten. The same object is changed in every branch.
     */
    public final ModelContents contents;
    public final FragmentMainRenew fragment;

    public DefaultTagRealmTransaction(ModelContents contents, FragmentMainRenew fragment, int action) {
        this.action = action;
        this.contents = contents;
        this.fragment = fragment;
    }

    @Override
    public final void execute(Realm realm) {
        int action = this.action;
        // Held as a plain Fragment, since only getString is needed to resolve the label.
        Fragment fragment = this.fragment;
        ModelContents contents = this.contents;
        switch (action) {
            case 0:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(contents, "");
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    // The stored value is the localised text, so it depends on the device language
                    // at the time execute runs.
                    contents.setContTag(fragment.getString(R.string.default_four_tag));
                    return;
                }
            case 1:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(contents, "");
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    contents.setContTag(fragment.getString(R.string.default_five_tag));
                    return;
                }
            case 2:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(contents, "");
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    contents.setContTag(fragment.getString(R.string.default_three_tag));
                    return;
                }
            case 3:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(contents, "");
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    contents.setContTag(fragment.getString(R.string.default_two_tag));
                    return;
                }
            default:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(contents, "");
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    contents.setContTag(fragment.getString(R.string.default_one_tag));
                    return;
                }
        }
    }
}
