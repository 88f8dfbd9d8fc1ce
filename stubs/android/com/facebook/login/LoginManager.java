package com.facebook.login;

import com.facebook.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's login manager. Facebook's login cannot be had here; only a
 * test's own call to setTestAccount names an account that the login button may sign in.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private JSONObject testAccount;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Names the Facebook account that the next login button click signs in (null: nobody).
     */
    public void setTestAccount(String id, String name, String email, String link, int friends) {
        try {
            testAccount = id == null ? null : new JSONObject().put("id", id).put("name", name)
                    .put("email", email).put("link", link).put("friends", friends);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject getTestAccount() {
        return testAccount;
    }

    public LoginResult logIn() {
        if (testAccount == null) {
            return null;
        }
        AccessToken token = new AccessToken("token-" + testAccount.optString("id"), testAccount.optString("id"));
        AccessToken.setCurrentAccessToken(token);
        return new LoginResult(token);
    }
}
