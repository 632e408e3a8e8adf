package com.cynetor.migenteandroid.billing;

/**
 * Subscription tiers from lowest to highest. value follows that order, so callers compare tiers
 * with it (for example tier.value > SubscriptionTier.Basic.value for any paid tier).
 */
public enum SubscriptionTier {
    /**
     * Values must stay ascending with the tier order, since callers compare tiers by value.
     */
    Basic(0),
    Boost(1),
    Gold(2);

    public final int value;

    SubscriptionTier(int value) {
        this.value = value;
    }
}
