// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore is not served here).
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        List<String> segs = FirebaseFirestore.segments(collectionPath);
        segs.addAll(FirebaseFirestore.segments(documentPath));
        return new DocumentReference(firestore, FirebaseFirestore.documentPathOf(segs));
    }
}
