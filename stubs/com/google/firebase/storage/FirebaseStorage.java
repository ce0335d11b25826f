// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served here).
// Objects are kept in memory, by path, for the life of the process.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    final Map<String, byte[]> objects = new HashMap<>();
    /** Uploads read their source off the calling thread, as the real client does. */
    final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "storage-stub-upload");
        t.setDaemon(true);
        return t;
    });

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
