// Stand-in for RevenueCat's PurchasesError (com.revenuecat.purchases:purchases, 5.x API).
package com.revenuecat.purchases;

public class PurchasesError {

    private final String message;
    private final String underlyingErrorMessage;

    /**
     * Message given directly; RevenueCat derives it from an error code.
     */
    public PurchasesError(String message, String underlyingErrorMessage) {
        this.message = message;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getUnderlyingErrorMessage() {
        return underlyingErrorMessage;
    }
}
