// Stand-in for RevenueCat (com.revenuecat.purchases:purchases, 5.x API), a billing service no registry
// serves. No store is connected: the customer has no active entitlement and purchases fail. Only a test
// may change that, through setEntitlementsForTest.
package com.revenuecat.purchases;

import android.app.Activity;
import android.util.Log;

import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Purchases {

    private static final String TAG = "PurchasesStub";

    /** The catalog: package identifier -> {product id, price, entitlement, days of access}. */
    private static final String[][] CATALOG = {
            {"$rc_weekly", "com.cynetor.android.boost.weekly", "$4.99", "boost", "7"},
            {"$rc_monthly", "com.cynetor.android.boost.monthly", "$14.99", "boost", "30"},
            {"Supreme Weekly", "com.cynetor.android.supreme.weekly", "$9.99", "supreme", "7"},
            {"Supreme Monthly", "com.cynetor.android.supreme.monthly", "$29.99", "supreme", "30"},
            {"Supreme 3 Months", "com.cynetor.android.supreme.3months", "$59.99", "supreme", "90"},
    };

    private static boolean debugLogsEnabled;
    private static Purchases sharedInstance;

    /** Active entitlements, or null while no store is connected (then every purchase fails). */
    private static Map<String, EntitlementInfo> testEntitlements;

    private final PurchasesConfiguration configuration;
    private UpdatedCustomerInfoListener updatedCustomerInfoListener;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setDebugLogsEnabled(boolean enabled) {
        debugLogsEnabled = enabled;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration);
        return sharedInstance;
    }

    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            // This stub throws IllegalStateException, where RevenueCat throws
            // UninitializedPropertyAccessException when configure has not been called.
            throw new IllegalStateException("Purchases.configure must be called first");
        }
        return sharedInstance;
    }

    /**
     * Test hook, for tests only: connects a test store in which the customer holds these active
     * entitlements ("boost", "supreme"; each through the first catalog product that gives it) and in
     * which purchases succeed. The updated-customer-info listener hears the change. Pass null to go
     * back to no store (no entitlement, purchases fail).
     */
    public static synchronized void setEntitlementsForTest(String... entitlementIds) {
        if (entitlementIds == null) {
            testEntitlements = null;
        } else {
            testEntitlements = new HashMap<>();
            for (String entitlementId : entitlementIds) {
                for (String[] item : CATALOG) {
                    if (item[3].equals(entitlementId)) {
                        grant(item);
                        break;
                    }
                }
            }
        }
        if (sharedInstance != null) {
            sharedInstance.notifyCustomerInfo();
        }
    }

    public void setUpdatedCustomerInfoListener(UpdatedCustomerInfoListener listener) {
        updatedCustomerInfoListener = listener;
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        // No store is queried: the answer comes at once, on the calling thread, from the local
        // test entitlements, where RevenueCat restores from the store and answers later.
        callback.onReceived(customerInfo());
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        // The offerings are built from the fixed CATALOG rather than fetched, and the callback
        // runs before getOfferings returns.
        callback.onReceived(offerings());
    }

    public void getOfferings(ReceiveOfferingsListener listener) {
        listener.onReceived(offerings());
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        // The activity is ignored. No purchase screen opens, and the callback runs synchronously
        // before purchasePackage returns.
        StoreTransaction transaction = buy(packageToPurchase, null);
        if (transaction == null) {
            callback.onError(storeUnavailable(), false);
        } else {
            callback.onCompleted(transaction, customerInfo());
        }
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, UpgradeInfo upgradeInfo,
                                ProductChangeCallback callback) {
        StoreTransaction transaction = buy(packageToPurchase, upgradeInfo.getOldSku());
        if (transaction == null) {
            callback.onError(storeUnavailable(), false);
        } else {
            callback.onCompleted(transaction, customerInfo());
        }
    }

    /** Grants the package's entitlement, ending the one of oldSku; null when no store is connected. */
    private StoreTransaction buy(Package pack, String oldSku) {
        String sku = pack.getProduct().getSku();
        synchronized (Purchases.class) {
            if (testEntitlements == null) {
                log("purchase of " + sku + " refused: no store connected");
                return null;
            }
            if (oldSku != null) {
                for (Iterator<EntitlementInfo> it = testEntitlements.values().iterator(); it.hasNext(); ) {
                    if (it.next().getProductIdentifier().equals(oldSku)) {
                        it.remove();
                    }
                }
            }
            for (String[] item : CATALOG) {
                if (item[1].equals(sku)) {
                    grant(item);
                }
            }
        }
        log("purchased " + sku);
        notifyCustomerInfo();
        return new StoreTransaction(sku, System.currentTimeMillis());
    }

    private static void grant(String[] item) {
        Date expires = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(Long.parseLong(item[4])));
        testEntitlements.put(item[3], new EntitlementInfo(item[1], expires));
    }

    private void notifyCustomerInfo() {
        if (updatedCustomerInfoListener != null) {
            // The listener is called on whatever thread made the change, here synchronously, where
            // RevenueCat delivers updates on the main thread.
            updatedCustomerInfoListener.onReceived(customerInfo());
        }
    }

    private static synchronized CustomerInfo customerInfo() {
        Map<String, EntitlementInfo> all = new HashMap<>();
        if (testEntitlements != null) {
            all.putAll(testEntitlements);
        }
        return new CustomerInfo(new EntitlementInfos(all));
    }

    private static Offerings offerings() {
        Package[] packages = new Package[CATALOG.length];
        for (int i = 0; i < CATALOG.length; i++) {
            packages[i] = new Package(CATALOG[i][0], new StoreProduct(CATALOG[i][1], CATALOG[i][2]));
        }
        return new Offerings(new Offering("default", Arrays.asList(packages)));
    }

    private static PurchasesError storeUnavailable() {
        // Every refused purchase gets this same error, whatever the package, because the only
        // cause here is that no test store is connected.
        return new PurchasesError("The device or user is not allowed to make the purchase.",
                "Billing service unavailable: no store is connected.");
    }

    private static void log(String message) {
        if (debugLogsEnabled) {
            Log.d(TAG, message);
        }
    }
}
