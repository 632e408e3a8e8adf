// Stand-in for RevenueCat's EntitlementInfo (com.revenuecat.purchases:purchases, 5.x API): access that a
// product gives until its expiration date.
package com.revenuecat.purchases;

import java.util.Date;

public class EntitlementInfo {

    private final String productIdentifier;
    private final Date expirationDate;

    public EntitlementInfo(String productIdentifier, Date expirationDate) {
        this.productIdentifier = productIdentifier;
        this.expirationDate = expirationDate;
    }

    public boolean isActive() {
        // A null expiration date throws here, while RevenueCat treats a missing date as lifetime
        // access.
        return expirationDate.after(new Date());
    }

    public Store getStore() {
        return Store.PLAY_STORE;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public boolean getWillRenew() {
        return true;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
