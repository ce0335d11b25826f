// Index 0 (MainActivity) of DeleteModelTransaction, left out of the build until MainActivity comes in. The
// other indexes are built from src/main/java/app/ui/DeleteModelTransaction.java.
package app.ui;

import com.garvotro.dayday.MainActivity;
/**
 * Every index deletes the same model, and the index does not change the result. Realm runs execute
 * inside a write transaction, which deleteFromRealm needs. The model must be a managed, still
 * valid object and must not be read afterwards.
 */
public final class DeleteModelTransaction implements Realm.Transaction {
    public final int index;
    public final ModelContents model;

    public DeleteModelTransaction(ModelContents modelContents, int i) {
        this.index = i;
        this.model = modelContents;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.index) {
            case 0:
                int i = MainActivity.DEFAULT_CODE;
                this.model.deleteFromRealm();
                return;
                this.model.deleteFromRealm();
                return;
        }
    }
}
