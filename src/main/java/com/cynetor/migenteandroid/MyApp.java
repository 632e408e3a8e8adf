/*
 * Sets up the process-wide application object: it keeps a static reference to itself, subscribes
 * to process lifecycle events, starts the Facebook, Branch and RevenueCat SDKs, and caches the
 * current offering's package prices in preferences. Customer info from both the restore call and
 * the update listener goes through handleCustomerInfo. That method stores the latest value, which
 * getSubscriptionTier and getEntitlement read, and writes the premium flags through
 * InAppAPIHelper. Foreground and background transitions of the whole process update a static flag
 * that callers can read without an instance.
 */
package com.cynetor.migenteandroid;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.cynetor.migenteandroid.billing.InAppAPIHelper;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import io.branch.referral.Branch;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class MyApp extends Application implements LifecycleObserver {
    private static MyApp myApplication;
    private static final String TAG = "MyApp";
    private CustomerInfo latestCustomerInfo;



    @Override
    public void onCreate() {
        super.onCreate();
   // getInstance returns null until this assignment has run.
   myApplication = this;

        // Registering with ProcessLifecycleOwner makes the ON_START and ON_STOP methods below fire
        // for the whole process, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        FacebookSdk.sdkInitialize(getApplicationContext());

        Branch.getAutoInstance(this);

        registerActivityLifecycleCallbacks(new MyLifecycleHandler());

        PreferenceConnector.writeBoolean(this, "AUTO_PLAY_DISABLED_FOR_NOW", false);



        // RevenueCat Init
        Purchases.setDebugLogsEnabled(true);

        // configure has to come before the getSharedInstance calls below, which rely on an already
        // configured instance.
        Purchases.configure(new PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build());

        // Every later customer-info change takes the same path as the restore result below, so the
        // tier and flags stay in step with the newest data.
        Purchases.getSharedInstance().setUpdatedCustomerInfoListener(this::handleCustomerInfo);

// To initially populate customer data or to restore purchases
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                handleCustomerInfo(customerInfo);
            }

            @Override
            public void onError(PurchasesError error) {
                Log.e(this.getClass().getSimpleName(), error.getMessage());
                Log.e(this.getClass().getSimpleName(), error.getUnderlyingErrorMessage());
            }
        });

        // Offerings arrive asynchronously, so the cached prices may not be written yet when
        // onCreate returns.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
@Override
public void onReceived(@NonNull Offerings offerings) {
        // Cache the prices of the current offering's packages
        Offering offering = offerings.getCurrent();
        // With no current offering nothing is written, and any prices stored earlier are kept.
        if (offering == null) {
        return;
        }
        else {

           // Each known package identifier maps to one preference key that holds the product's
           // price string, and unknown identifiers are skipped; for example, a package
           // "$rc_monthly" stores its price under com.cynetor.android.boost.monthly.
           for(Package pack : offering.getAvailablePackages()){
               switch(pack.getIdentifier()) {
                   case "$rc_weekly":
                       PreferenceConnector.writeString(MyApp.this, "com.cynetor.android.boost.weekly", pack.getProduct().getPrice());
                       break;
                   case "$rc_monthly":
                       PreferenceConnector.writeString(MyApp.this, "com.cynetor.android.boost.monthly", pack.getProduct().getPrice());
                       break;
                   case "Supreme Weekly":
                       PreferenceConnector.writeString(MyApp.this, "com.cynetor.android.supreme.weekly", pack.getProduct().getPrice());
                       break;
                   case "Supreme Monthly":
                       PreferenceConnector.writeString(MyApp.this, "com.cynetor.android.supreme.monthly", pack.getProduct().getPrice());
                       break;
                   case "Supreme 3 Months":
                       PreferenceConnector.writeString(MyApp.this, "com.cynetor.android.supreme.3months", pack.getProduct().getPrice());
                       break;
                   default:
                       break;
               }

           }
        }
        }

            @Override
            public void onError(@NonNull PurchasesError error) {

            }
        });


        // This runs right after the asynchronous SDK requests start, so its log lines may appear
        // before their callbacks fire.
        printKeyHash();

    }

    /**
     * A null argument returns early, so the stored info and both flags keep their previous values.
     */
    void handleCustomerInfo(CustomerInfo customerInfo) {
        if (customerInfo == null) return;
        // The field must be assigned first because getSubscriptionTier reads the field, not the
        // argument.
        latestCustomerInfo = customerInfo;
        SubscriptionTier subscriptionTier = getSubscriptionTier();
        // Store the premium flags based on subscription tier
        InAppAPIHelper.setIsPremium(getApplicationContext(), (subscriptionTier == SubscriptionTier.Boost ? "1" : "0"));
        // At most one flag is "1": Boost gives premium 1 and select 0, Gold gives 0 and 1, and
        // Basic gives 0 and 0.
        InAppAPIHelper.setIsSelect(getApplicationContext(), (subscriptionTier == SubscriptionTier.Gold ? "1" : "0"));

        Log.d(this.getClass().getSimpleName(), "Purchaser Info Updated");
        Log.d(this.getClass().getSimpleName(), "Subscription Tier: ");
        Log.d(this.getClass().getSimpleName(), "Basic? " + (subscriptionTier == SubscriptionTier.Basic ? "Yes" : "No"));
        Log.d(this.getClass().getSimpleName(), "Boost? " + (subscriptionTier == SubscriptionTier.Boost ? "Yes" : "No"));
        Log.d(this.getClass().getSimpleName(), "Supreme? " + (subscriptionTier == SubscriptionTier.Gold ? "Yes" : "No"));
    }



    // Determine the user's highest subscription tier
    public SubscriptionTier getSubscriptionTier() {
        // Until the first customer info arrives, every caller gets Basic.
        if (this.latestCustomerInfo != null) {
            Map<String, EntitlementInfo> entitlements = this.latestCustomerInfo.getEntitlements().getAll();

            // Supreme is checked before boost, so a user with both entitlements active resolves to
            // Gold; an entitlement that is present but inactive falls through to the next check.
            if (entitlements.containsKey("supreme") && entitlements.get("supreme").isActive()) {
                return SubscriptionTier.Gold;
            }
            if (entitlements.containsKey("boost") && entitlements.get("boost").isActive()) {
                return SubscriptionTier.Boost;
            }
        }

        return SubscriptionTier.Basic;
    }

    // Access subscription data
    public EntitlementInfo getEntitlement(SubscriptionTier for_entitlement) {
        // Returns null before any customer info exists, for Basic, or when the key is missing; an
        // inactive entitlement is still returned, so callers must check isActive themselves.
        if (latestCustomerInfo != null) {
            Map<String, EntitlementInfo> entitlements = latestCustomerInfo.getEntitlements().getAll();
            switch(for_entitlement) {
                case Gold:
                    return entitlements.get("supreme");
                case Boost:
                    return entitlements.get("boost");
                default:
                    break;
            }
        }
        return null;
    }


    public static MyApp getInstance() {
        return myApplication;
    }


    // Called when the application is terminating .
    // This method is called in emulated process environments .
    // It will not be called in production
    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    /**
     * Logs, for each signing signature, the Base64 text of its SHA-1 digest, using a fresh digest
     * per signature so the hashes stay separate; a failed lookup or a missing algorithm is logged,
     * not thrown.
     */
    private void printKeyHash() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(),
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("KeyHash:", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("KeyHash:", e.toString());
        }
    }


    /**
     * True after the process lifecycle reports ON_STOP and false after ON_START.
     */
    public static boolean wasInBackground = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        MyApp.setWasInBackground(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        MyApp.setWasInBackground(true);
    }

    public static boolean isWasInBackground() {
        return wasInBackground;
    }

    public static void setWasInBackground(boolean wasInBackground) {
        MyApp.wasInBackground = wasInBackground;
        // Every transition is logged at error level.
        Log.e(TAG, "setWasInBackground: " + wasInBackground);
    }
}
