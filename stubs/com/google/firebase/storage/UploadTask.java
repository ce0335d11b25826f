// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage is not served here).
// A gms Task over the upload's completion; listeners run as on any gms Task (main looper by default).
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }

    private final Task<TaskSnapshot> delegate;

    UploadTask(Task<TaskSnapshot> delegate) {
        this.delegate = delegate;
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        delegate.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        delegate.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        delegate.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        delegate.addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        delegate.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        delegate.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return delegate.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return delegate.isSuccessful();
    }

    /**
     * This is always false here. The upload's TaskCompletionSource only ever gets a result or an
     * exception, and the real UploadTask can be cancelled.
     */
    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return delegate.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return delegate.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return delegate.getException();
    }
}
