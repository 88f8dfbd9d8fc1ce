package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager. The stand-in login button reports to its
 * callback directly, so no activity result carries a login.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
