// Stand-in for com.google.firebase.firestore.Source (firebase-firestore is not served here).
// The in-memory store has no cache/server split, so every source reads the same data.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER
}
