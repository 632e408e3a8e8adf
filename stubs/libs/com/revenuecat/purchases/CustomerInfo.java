// Stand-in for RevenueCat's CustomerInfo (com.revenuecat.purchases:purchases, 5.x API).
package com.revenuecat.purchases;

public class CustomerInfo {

    private final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
