package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Firebase sign-in service, which cannot be had here. A credential with a token
 * signs in at once; signOut forgets the user.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("no token"));
        }
        currentUser = new FirebaseUser("facebook:" + credential.token);
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
