// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore is not served here).
// Writes go to the process-wide in-memory store; results come back through completed gms Tasks, whose
// listeners run on the main looper by default, as with the real client.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        List<String> segs = FirebaseFirestore.segments(path);
        segs.addAll(FirebaseFirestore.segments(collectionPath));
        return new CollectionReference(firestore, FirebaseFirestore.collectionPathOf(segs));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, firestore.store.read(path)));
    }

    public Task<Void> set(Object data) {
        firestore.store.write(path, MemoryStore.encodeDocument(data), false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        if (options == null) {
            throw new NullPointerException("Provided options must not be null.");
        }
        firestore.store.write(path, MemoryStore.encodeDocument(data), options.merge);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of"
                    + " arguments that alternate between field names and values");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put(MemoryStore.checkField(field), MemoryStore.encode(value));
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            Object name = moreFieldsAndValues[i];
            if (!(name instanceof String)) {
                throw new IllegalArgumentException("Excepted field name at argument position " + (i + 3)
                        + " but got " + name + " in call to update.  The arguments to update should alternate"
                        + " between field names and values");
            }
            changes.put(MemoryStore.checkField((String) name), MemoryStore.encode(moreFieldsAndValues[i + 1]));
        }
        if (!firestore.store.update(path, changes)) {
            return Tasks.forException(new FirebaseException("NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.store.delete(path);
        return Tasks.forResult(null);
    }
}
