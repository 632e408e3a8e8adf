// Stand-in for RevenueCat's Offerings (com.revenuecat.purchases:purchases, 5.x API).
package com.revenuecat.purchases;

public class Offerings {

    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
