// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served here).
// One in-memory store per process; nothing is sent anywhere and nothing outlives the process.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final MemoryStore store = new MemoryStore();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this, collectionPathOf(segments(collectionPath)));
    }

    /** Splits a slash-separated path; a "//" inside is an error, as in the real client. */
    static List<String> segments(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static String collectionPathOf(List<String> segs) {
        if (segs.size() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + String.join("/", segs) + " has " + segs.size());
        }
        return String.join("/", segs);
    }

    static String documentPathOf(List<String> segs) {
        if (segs.size() % 2 != 0 || segs.isEmpty()) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + String.join("/", segs) + " has " + segs.size());
        }
        return String.join("/", segs);
    }
}
