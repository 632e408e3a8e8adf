// Stand-in for Branch (io.branch.sdk.android:library), a deep-link service no registry serves. With no
// Branch server, every session starts without referral data: an empty JSONObject and no error.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class Branch {

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return getAutoInstance(null);
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        return initSession(callback);
    }

    public boolean initSession(BranchReferralInitListener callback) {
        if (callback != null) {
            callback.onInitFinished(new JSONObject(), null);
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
