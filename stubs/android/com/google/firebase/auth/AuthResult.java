package com.google.firebase.auth;

/**
 * Stand-in for the Firebase sign-in service's result of a sign-in.
 */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
