package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token. Facebook's login needs its own servers and app,
 * which this machine lacks: nobody is signed in until a test names an account
 * (LoginManager.setTestAccount) and the login button is clicked.
 */
public class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
