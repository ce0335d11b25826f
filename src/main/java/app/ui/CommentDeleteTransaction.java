/*
 * Realm transaction that removes the given comment from its realm; mode 0 and every other mode
 * perform the same deletion.
 */
package app.ui;

import io.realm.Realm;
import com.garvotro.dayday.main.FragmentMainRenew;
import com.garvotro.dayday.model.ModelComment;

public final class CommentDeleteTransaction implements Realm.Transaction {
    public final int mode;
    public final ModelComment comment;

    public CommentDeleteTransaction(ModelComment comment, int mode) {
        this.mode = mode;
        this.comment = comment;
    }

    @Override
    public final void execute(Realm backgroundRealm) {
        int mode = this.mode;
        io.realm.RealmObject realmObject = comment;
        switch(mode) {
            case 0:
                // deleteFromRealm needs a managed object that is still valid; Realm throws for a
                // comment that is unmanaged or already deleted.
                realmObject.deleteFromRealm();
                break;
            default:
                int flag = FragmentMainRenew.companionFlag;
                realmObject.deleteFromRealm();
        }
    }
}
