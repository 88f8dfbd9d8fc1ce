/*
 * Answers without any network call, unlike the Facebook SDK, which sends the request to Facebook's
 * Graph API: the object holds only the test account's fields named in "fields" (default
 * "id,name"), with friends given as just a summary total_count.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph "me" request: it answers, on the main thread, the fields
 * asked for of the account that a test named (LoginManager.setTestAccount), while that account's
 * token is the current one; otherwise its response holds no JSON object.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = me();
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    private JSONObject me() {
        JSONObject account = LoginManager.getInstance().getTestAccount();
        if (account == null || accessToken == null || accessToken != AccessToken.getCurrentAccessToken()) {
            return null;
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                if (field.equals("friends")) {
                    me.put("friends", new JSONObject().put("summary",
                            new JSONObject().put("total_count", account.getInt("friends"))));
                } else if (account.has(field)) {
                    me.put(field, account.get(field));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return me;
    }
}
