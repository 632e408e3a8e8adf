// Stand-in for RevenueCat's StoreProduct (com.revenuecat.purchases:purchases, 5.x API: getPrice() is the
// formatted price string).
package com.revenuecat.purchases.models;

public class StoreProduct {

    private final String sku;
    private final String price;

    public StoreProduct(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
