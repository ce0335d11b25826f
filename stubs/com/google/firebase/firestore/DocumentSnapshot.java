// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore is not served here).
// Holds a private copy of the document as it was when read; a missing document has no data.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;   // null when the document does not exist

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A copy of all fields, or null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : MemoryStore.copyMap(data);
    }

    /** The value at a field path ("a" or dotted "a.b"), or null when absent. */
    @Nullable
    public Object get(String field) {
        MemoryStore.checkField(field);
        return data == null ? null : MemoryStore.copy(MemoryStore.getField(data, field));
    }

    /** Maps the fields onto a new instance of valueType by field name, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : MemoryStore.toObject(data, valueType);
    }
}
