// Stand-in for RevenueCat's UpgradeInfo (com.revenuecat.purchases:purchases, 5.x API): the subscription
// a purchase replaces.
package com.revenuecat.purchases;

public class UpgradeInfo {

    private final String oldSku;
    private final Integer prorationMode;

    public UpgradeInfo(String oldSku, Integer prorationMode) {
        this.oldSku = oldSku;
        this.prorationMode = prorationMode;
    }

    public String getOldSku() {
        return oldSku;
    }
}
