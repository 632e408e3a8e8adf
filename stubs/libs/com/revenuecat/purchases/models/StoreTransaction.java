// Stand-in for RevenueCat's StoreTransaction (com.revenuecat.purchases:purchases, 5.x API): one purchase.
package com.revenuecat.purchases.models;

public class StoreTransaction {

    private final String sku;
    private final long purchaseTime;

    public StoreTransaction(String sku, long purchaseTime) {
        this.sku = sku;
        this.purchaseTime = purchaseTime;
    }
}
