// Stand-in for the Facebook SDK's LoginManager (com.facebook:facebook-android-sdk), a sign-in service. No
// Facebook screen opens: a login completes on the main thread with one local identity, and its token is
// the same on every login so the backend sees the same user again.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final String LOCAL_USER_ID = "100000000000001";
    private static final String LOCAL_USER_TOKEN = "local-facebook-token-" + LOCAL_USER_ID;

    private static LoginManager instance;

    private CallbackManager callbackManager;
    private AccessToken currentAccessToken;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The result goes, after the caller returns, to the callback registered last. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Unlike the SDK, which delivers results through CallbackManager.onActivityResult, this
        // posts onSuccess directly and ignores the activity and the permissions.
        new Handler(Looper.getMainLooper()).post(() -> {
            currentAccessToken = new AccessToken(LOCAL_USER_TOKEN);
            FacebookCallback<LoginResult> callback =
                    callbackManager == null ? null : callbackManager.getLoginCallback();
            if (callback != null) {
                callback.onSuccess(new LoginResult(currentAccessToken));
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        callbackManager.setLoginCallback(callback);
    }

    public void logOut() {
        currentAccessToken = null;
    }

    /** The Graph "me" object of the identity a token belongs to. */
    public JSONObject profileOf(AccessToken accessToken) {
        JSONObject me = new JSONObject();
        if (accessToken == null || !LOCAL_USER_TOKEN.equals(accessToken.getToken())) {
            return me;
        }
        try {
            me.put("id", LOCAL_USER_ID)
                    .put("name", "Local User")
                    .put("first_name", "Local")
                    .put("last_name", "User")
                    .put("email", "local.user@localhost");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }
}
