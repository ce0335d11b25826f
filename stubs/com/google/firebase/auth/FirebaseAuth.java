// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served here).
// Plain in-process sign-in: a credential signs a user in at once and the user stays signed in until
// signOut() or the end of the process. No token is checked.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("credential cannot be null");
        }
        final FirebaseUser user = new FirebaseUser(credential.uid());
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
