// Stand-in for RevenueCat's ProductChangeCallback (com.revenuecat.purchases:purchases, 5.x API).
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

public interface ProductChangeCallback {

    void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo);

    void onError(PurchasesError error, boolean userCancelled);
}
