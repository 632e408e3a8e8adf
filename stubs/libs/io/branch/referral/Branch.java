// Stand-in for Branch (io.branch.sdk.android:library), a deep-link service no registry serves. With no
// Branch server, a link carries its data in its query parameters (as a Branch long link does): those of the
// link that opened an activity are the session's referral data, given to every initSession of that app
// start; without a link a session has none (an empty JSONObject). No error is ever reported.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    private static Branch instance;

    /** The application this session belongs to; a new one (the app started again) begins a new session. */
    private final Context app;
    private JSONObject referringParams = new JSONObject();

    private Branch(Context app) {
        this.app = app;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (instance == null || (app != null && app != instance.app)) {
            instance = new Branch(app);
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        // Branch's getInstance gives null before getAutoInstance has run; this stub makes a
        // session with no application instead.
        return getAutoInstance(null);
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        if (data != null && data.isHierarchical()) {
            JSONObject linkData = new JSONObject();
            try {
                for (String key : data.getQueryParameterNames()) {
                    linkData.put(key, data.getQueryParameter(key));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            referringParams = linkData;
        }
        return initSession(callback);
    }

    public boolean initSession(BranchReferralInitListener callback) {
        if (callback != null) {
            callback.onInitFinished(referringParams, null);
        }
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkShareListener {
        void onShareLinkDialogLaunched();

        void onShareLinkDialogDismissed();

        void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

        void onChannelSelected(String channelName);
    }
}
