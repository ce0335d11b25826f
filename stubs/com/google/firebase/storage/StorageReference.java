// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served here).
// putFile keeps the file's bytes under this path; getDownloadUrl writes them to a file under
// java.io.tmpdir and returns its file:// Uri, which an image loader can open.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;   // "" for the root, otherwise "a/b/c"

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder sb = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(segment);
            }
        }
        return new StorageReference(storage, sb.toString());
    }

    public UploadTask putFile(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        final TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        storage.uploadExecutor.execute(() -> {
            try {
                byte[] bytes = readAll(uri);
                synchronized (storage.objects) {
                    storage.objects.put(path, bytes);
                }
                source.setResult(new UploadTask.TaskSnapshot(this));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return new UploadTask(source.getTask());
    }

    /**
     * The object's bytes are written to the temporary file on the calling thread, and the task is
     * already complete when returned. The real client completes the task only after it asks the
     * server for an https download URL.
     */
    public Task<Uri> getDownloadUrl() {
        byte[] bytes;
        synchronized (storage.objects) {
            bytes = storage.objects.get(path);
        }
        if (bytes == null) {
            return Tasks.forException(notFound());
        }
        File file = new File(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"), path);
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<Void> delete() {
        byte[] removed;
        synchronized (storage.objects) {
            removed = storage.objects.remove(path);
        }
        return removed == null ? Tasks.forException(notFound()) : Tasks.forResult(null);
    }

    /**
     * A missing object fails here with a plain FirebaseException. The real client gives a
     * StorageException with an object-not-found error code, so code that checks for that type or
     * code will not match.
     */
    private FirebaseException notFound() {
        return new FirebaseException("Object does not exist at location: " + path);
    }

    private static byte[] readAll(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream in;
        if (scheme == null || "file".equals(scheme)) {
            in = new FileInputStream(uri.getPath());
        } else {
            in = appContext().getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The application context, from FirebaseApp as the real client takes it, else the running application. */
    private static Context appContext() throws IOException {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    return (Context) app;
                }
            } catch (ReflectiveOperationException ignored) {
                // fall through
            }
            throw new IOException("no application context to read a content Uri", notInitialized);
        }
    }
}
