// Stand-in for the Facebook SDK's CallbackManager (com.facebook:facebook-android-sdk): holds the login callback
// that LoginManager registers. The stand-in login opens no screen, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    /**
     * This always returns false, unlike the SDK's, which returns true for results it handles.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Only the most recent registration is kept. */
    public void setLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    public FacebookCallback<LoginResult> getLoginCallback() {
        return loginCallback;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
