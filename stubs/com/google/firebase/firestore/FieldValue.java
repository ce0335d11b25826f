// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore is not served here).
// The server-timestamp sentinel is replaced by com.google.firebase.Timestamp.now() when written.
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
