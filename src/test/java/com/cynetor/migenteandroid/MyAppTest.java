/*
 * Checks that the Robolectric application is MyApp and also its singleton, and that its
 * subscription tier follows the store entitlements: none gives Basic, while "supreme" gives Gold.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @After
    public void unpaid() {
        // Clears the test entitlement so later tests do not run as Gold.
        Purchases.setEntitlementsForTest((String[]) null);
    }

    @Test
    public void subscriptionTierFollowsTheStoreEntitlements() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertEquals(SubscriptionTier.Basic, app.getSubscriptionTier());

        Purchases.setEntitlementsForTest("supreme");
        assertEquals(SubscriptionTier.Gold, app.getSubscriptionTier());
    }
}
