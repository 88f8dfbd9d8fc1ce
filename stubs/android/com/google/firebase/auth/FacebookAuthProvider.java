package com.google.firebase.auth;

/**
 * Stand-in for the Firebase sign-in service's Facebook provider.
 */
public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
