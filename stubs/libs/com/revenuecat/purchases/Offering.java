// Stand-in for RevenueCat's Offering (com.revenuecat.purchases:purchases, 5.x API).
package com.revenuecat.purchases;

import java.util.List;

public class Offering {

    private final String identifier;
    private final List<Package> availablePackages;

    public Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = availablePackages;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }

    /** The package with this identifier, or null. */
    public Package getPackage(String identifier) {
        for (Package pack : availablePackages) {
            if (pack.getIdentifier().equals(identifier)) {
                return pack;
            }
        }
        // Null here for an unknown identifier, where RevenueCat's getPackage throws
        // NoSuchElementException.
        return null;
    }

    public Package getWeekly() {
        return getPackage("$rc_weekly");
    }

    public Package getMonthly() {
        return getPackage("$rc_monthly");
    }
}
