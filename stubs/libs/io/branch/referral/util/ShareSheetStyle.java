// Stand-in for Branch's ShareSheetStyle (io.branch.sdk.android:library).
package io.branch.referral.util;

import android.content.Context;

public class ShareSheetStyle {

    private final String messageTitle;
    private final String messageBody;

    public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
        this.messageTitle = messageTitle;
        this.messageBody = messageBody;
    }
}
