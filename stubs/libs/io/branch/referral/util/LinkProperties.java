// Stand-in for Branch's LinkProperties (io.branch.sdk.android:library).
package io.branch.referral.util;

public class LinkProperties {

    private String feature;

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }
}
