/*
 * Signs in at once on a click, with none of the SDK's Facebook login screens; setReadPermissions
 * drops the permissions and registerCallback ignores the CallbackManager.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's login button. A click reports success with a token when a test
 * has named an account (LoginManager.setTestAccount), and cancel otherwise.
 */
public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) {
                    return;
                }
                LoginResult result = LoginManager.getInstance().logIn();
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
