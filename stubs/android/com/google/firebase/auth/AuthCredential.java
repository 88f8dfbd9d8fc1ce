package com.google.firebase.auth;

/**
 * Stand-in for the Firebase sign-in service's credential: the provider's token.
 */
public class AuthCredential {

    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
