// Stand-in for RevenueCat's Store (com.revenuecat.purchases:purchases, 5.x API): where a purchase was made.
package com.revenuecat.purchases;

public enum Store {
    /**
     * Real RevenueCat lists more stores.
     */
    PLAY_STORE
}
