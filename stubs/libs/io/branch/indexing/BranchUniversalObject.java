// Stand-in for Branch's BranchUniversalObject (io.branch.sdk.android:library). Without a Branch server no
// link can be made, so the share sheet is not shown and the listener is not called.
package io.branch.indexing;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

public class BranchUniversalObject {

    private String canonicalIdentifier;
    private String title;
    private String contentDescription;
    private final Map<String, String> contentMetadata = new HashMap<>();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    public BranchUniversalObject addContentMetadata(String key, String value) {
        contentMetadata.put(key, value);
        return this;
    }

    public void showShareSheet(Activity activity, LinkProperties linkProperties, ShareSheetStyle style,
                               Branch.BranchLinkShareListener callback) {
        // Only logs here; Branch's SDK generates a link, shows the share sheet and reports to the
        // callback.
        Log.i("BranchStub", "No share sheet: Branch links are not available here (" + canonicalIdentifier + ")");
    }
}
