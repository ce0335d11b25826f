/*
 * Deletes one Realm-managed ModelContents object when run as a Realm write transaction. The index
 * chosen at construction picks a switch branch, but every branch ends in the same deleteFromRealm
 * call, so the outcome never depends on it.
 */
package app.ui;

import com.garvotro.dayday.MainActivity;
import com.garvotro.dayday.main.FragmentMainRenew;
import com.garvotro.dayday.model.ModelContents;

import io.realm.Realm;

public final class DeleteModelTransaction implements Realm.Transaction {
    public final int index;
    public final ModelContents model;

    public DeleteModelTransaction(ModelContents modelContents, int i) {
        this.index = i;
        this.model = modelContents;
    }

    @Override
    public final void execute(Realm realm) {
        // The realm argument is not read; the object is removed through its own deleteFromRealm.
        switch (this.index) {
            case 0:
                int i = MainActivity.DEFAULT_CODE;
                this.model.deleteFromRealm();
                return;
            case 1:
                int i2 = WorkTimeBottomSheet.DEFAULT_FLAG;
                this.model.deleteFromRealm();
                return;
            default:
                int i3 = FragmentMainRenew.DEFAULT_CODE;
                this.model.deleteFromRealm();
                return;
        }
    }
}
