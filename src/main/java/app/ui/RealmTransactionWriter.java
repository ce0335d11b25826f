/*
 * Copies one Firestore document into the local Realm database inside a Realm transaction. Each
 * value in the snapshot's field map is turned into text with toString and passed to
 * createAllFromJson, which reads it as a JSON array and creates one object per element. The mode
 * picks the model class: 0 stores ModelContents, 1 stores ModelComment, and any other value stores
 * ModelTodo. The writes go through the activity's realm field, which must already be set when
 * execute runs.
 */
package app.ui;

import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.model.ModelComment;
import com.garvotro.dayday.model.ModelContents;
import com.garvotro.dayday.model.ModelTodo;
import com.google.firebase.firestore.DocumentSnapshot;

import io.realm.Realm;
import review.ReviewSupport;

import java.util.Iterator;
import java.util.Map;

public final class RealmTransactionWriter implements Realm.Transaction {
    public final int mode;

    public final DocumentSnapshot snapshot;

    public final ActivityLogin activity;

    public RealmTransactionWriter(DocumentSnapshot snapshot, ActivityLogin activity, int mode) {
        this.mode = mode;
        this.snapshot = snapshot;
        this.activity = activity;
    }

    @Override
    public final void execute(Realm realm) {
        int mode = this.mode;
        // Counts the values handled so far; it feeds only the text built inside each loop.
        int index = 0;
        DocumentSnapshot snapshot = this.snapshot;
        ActivityLogin activity = this.activity;
        switch (mode) {
            case 0:
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                Map data = snapshot.getData();
                // getData returns null when the document does not exist, and checkNotNull guards
                // the iteration below against that case.
                ReviewSupport.checkNotNull(data);
                Iterator iterator = data.values().iterator();
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    // index is raised before use, so index - 1 is the zero-based position. With
                    // three values, the texts end in 0, 1 and 2.
                    index++;
                    ReviewSupport.checkNotNullParameter("count inside " + (index - 1) + " ", "text");
                    Realm loginRealm = activity.realm;
                    if (loginRealm != null) {
                        // The value's text must be a JSON array whose objects match ModelContents.
                        // With an empty map the loop never runs and nothing is written.
                        loginRealm.createAllFromJson(ModelContents.class, value.toString());
                    } else {
                        // If activity.realm is still null, throwUninitializedProperty is called
                        // and the throw null stops the loop.
                        ReviewSupport.throwUninitializedProperty("realm");
                        throw null;
                    }
                }
                break;
            case 1:
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                Map data2 = snapshot.getData();
                ReviewSupport.checkNotNull(data2);
                Iterator iterator2 = data2.values().iterator();
                while (iterator2.hasNext()) {
                    Object value2 = iterator2.next();
                    index++;
                    ReviewSupport.checkNotNullParameter("countB inside " + (index - 1) + " ", "text");
                    Realm loginRealm2 = activity.realm;
                    if (loginRealm2 != null) {
                        // Same loop as mode 0, but each value is parsed into ModelComment objects.
                        loginRealm2.createAllFromJson(ModelComment.class, value2.toString());
                    } else {
                        ReviewSupport.throwUninitializedProperty("realm");
                        throw null;
                    }
                }
                break;
            default:
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                Map data3 = snapshot.getData();
                ReviewSupport.checkNotNull(data3);
                Iterator iterator3 = data3.values().iterator();
                while (iterator3.hasNext()) {
                    Object value3 = iterator3.next();
                    index++;
                    // Unlike the other modes, this text also includes the value itself.
                    ReviewSupport.checkNotNullParameter("todo datas    inside " + (index - 1) + " " + value3, "text");
                    Realm loginRealm3 = activity.realm;
                    if (loginRealm3 != null) {
                        loginRealm3.createAllFromJson(ModelTodo.class, value3.toString());
                    } else {
                        ReviewSupport.throwUninitializedProperty("realm");
                        throw null;
                    }
                }
                break;
        }
    }
}
