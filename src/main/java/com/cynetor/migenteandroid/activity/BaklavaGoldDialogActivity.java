/*
 * Shows a full-screen subscription dialog with a six-page swipeable carousel, a circle page
 * indicator and three buttons for weekly, monthly and three-month plans, whose price labels are
 * read from stored preferences. Each plan button fetches the current RevenueCat offering and looks
 * up its own package by identifier. If the app's subscription tier is above Basic and the Boost
 * entitlement came from the Play Store, the package is bought as a product change from that
 * entitlement's product; otherwise it is bought outright. A completed purchase dismisses the
 * dialog, while error and cancel callbacks take no action, so the dialog stays open.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.view.ViewPagerIndicatorCircle;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.UpgradeInfo;
import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import org.jetbrains.annotations.NotNull;

public class BaklavaGoldDialogActivity extends Dialog {
  /**
   * Host activity, used as the inflation context for the pages, for reading preferences, as the
   * host of every purchase flow and to reach the MyApp application for the tier and entitlement.
   */
  private Activity activity;
  private boolean sendBrodcast;

  public BaklavaGoldDialogActivity(Activity activity, boolean sendBrodcast) {
    super(activity, R.style.FullScreenDialogPopAnim);
    this.activity = activity;
    this.sendBrodcast = sendBrodcast;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The BOTTOM gravity set here is replaced by the CENTER gravity written into the window
    // attributes below, and the MATCH_PARENT layout in both directions makes the dialog cover the
    // whole screen.
    getWindow().setGravity(Gravity.BOTTOM);
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.sheytoon_select_dialog);
    Window window = getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.gravity = Gravity.CENTER;
    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
    window.setAttributes(wlp);
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    MyPageAdapter pageAdapter = new MyPageAdapter(activity);
    ImageView btnClose = findViewById(R.id.btnClose);
    ImageView btnCloseImage = findViewById(R.id.btnCloseImage);
    ViewPager viewPager = findViewById(R.id.viewpager);
    ViewPagerIndicatorCircle viewPagerIndicatorCircle = (ViewPagerIndicatorCircle)findViewById(R.id.viewPagerIndicator);
    LinearLayout btn1Week = findViewById(R.id.btn1Week);
    LinearLayout btn1Month = findViewById(R.id.btn1Month);
    LinearLayout btn3Month = findViewById(R.id.btn3Month);
    TextView txtPrice = findViewById(R.id.txtPrice);
    TextView txtWeekPrice = findViewById(R.id.txtWeekPrice);
    TextView txt3MonthPrice = findViewById(R.id.txt3MonthPrice);

    // Each label is the stored string for that product id plus a period suffix; with no stored
    // value the label shows only the suffix, such as /wk.
    txtWeekPrice.setText(PreferenceConnector.readString(activity,"com.cynetor.android.supreme.weekly","") + "/wk");
    txtPrice.setText(PreferenceConnector.readString(activity,"com.cynetor.android.supreme.monthly","") + "/mo");
    txt3MonthPrice.setText(PreferenceConnector.readString(activity,"com.cynetor.android.supreme.3months","") + "/3mo");

    // There are 6 pages and the limit is 6, so every page stays within range of the current one
    // and none is ever handed back for destruction; the adapter overrides no destroyItem.
    viewPager.setOffscreenPageLimit(6);

    viewPager.setAdapter(pageAdapter);

    viewPagerIndicatorCircle.initWithViewPager(viewPager);
    viewPager.setAdapter(pageAdapter);

    // Both close controls only dismiss the dialog; nothing is bought.
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    btnCloseImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    btn1Month.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        oneMonthBaklavaGold();
      }
    });

    btn3Month.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        threeMonthsBaklavaGold();
      }
    });

    btn1Week.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        oneWeekBaklavaGold();
      }
    });
  }

  /**
   * Supplies exactly six pages, each inflated from its own layout: positions 0 to 3 use pages 1 to
   * 4, position 4 uses page 6 and position 5 uses page 8.
   */
  public class MyPageAdapter extends PagerAdapter {

    Context context;

    public MyPageAdapter(Context context) {
      this.context = context;
    }

    /**
     * Shared across calls and overwritten by each instantiateItem before inflating; the pager asks
     * only for positions 0 to 5, so every position sets it.
     */
    int resId = 0;

    @Override
    public int getCount() {
      return 6;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the inflated root view itself as the page key, so identity
      // comparison is enough to match a view to its page.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      LayoutInflater inflater = LayoutInflater.from(context);

      switch (position) {
        case 0:
          resId = R.layout.layout_elite_page_1;
          break;
        case 1:
          resId = R.layout.layout_elite_page_2;
          break;
        case 2:
          resId = R.layout.layout_elite_page_3;
          break;
        case 3:
          resId = R.layout.layout_elite_page_4;
          break;
        case 4:
          resId = R.layout.layout_elite_page_6;
          break;
        case 5:
          resId = R.layout.layout_elite_page_8;
          break;
      }

      // Inflating with attachToRoot false and then calling addView means the container gets the
      // view exactly once, and that same view is returned as the key.
      ViewGroup layout = (ViewGroup) inflater.inflate(resId, container, false);
      container.addView(layout);
      return layout;
    }
  }

  /**
   * Starts the weekly purchase. Example: tier above Basic with a Play Store Boost entitlement for
   * com.cynetor.android.boost.monthly gives a product change from that product, with isMonthly
   * true. Tier Basic or lower, no Boost entitlement, or a Boost entitlement from another store
   * gives a plain purchase.
   */
  public void oneWeekBaklavaGold(){
    Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
      @Override public void onReceived(Offerings offerings) {

        // The lookup uses the current offering; if it has no package with this identifier, the
        // whole method does nothing.
        Package pkgWeekly = offerings.getCurrent().getPackage("Supreme Weekly");
        if (pkgWeekly != null) {
          String productId = null;
          boolean shouldPurchase = false;
          boolean isMonthly = false;
          // Tiers are compared by their numeric value, so any tier whose value exceeds Basic's
          // counts as subscribed.
          if (((MyApp)activity.getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            EntitlementInfo entitlement = ((MyApp)activity.getApplication()).getEntitlement(SubscriptionTier.Boost);
            if (entitlement != null && entitlement.getStore() == Store.PLAY_STORE) {
              productId = entitlement.getProductIdentifier();
              // isMonthly is true only for this exact Boost product id; any other Play Store Boost
              // product leaves it false.
              if (entitlement.getProductIdentifier().equals("com.cynetor.android.boost.monthly")) {
                isMonthly = true;
              }
            } else {
              shouldPurchase = true;
            }
          } else {
            shouldPurchase = true;
          }
          if (shouldPurchase) {
            Purchases.getSharedInstance().purchasePackage(activity, pkgWeekly, new PurchaseCallback() {
              @Override
              public void onCompleted(@NotNull StoreTransaction storeTransaction, @NotNull CustomerInfo customerInfo) {
                  dismiss();
              }

              @Override
              public void onError(@NotNull PurchasesError purchasesError, boolean b) {
              }
            });
          } else {
            // The second UpgradeInfo argument is 1 when the current Boost product is
            // com.cynetor.android.boost.monthly and 2 for any other Play Store Boost product.
            UpgradeInfo upgradeInfo = new UpgradeInfo(productId, Integer.valueOf(isMonthly ? 1 : 2));

            Purchases.getSharedInstance().purchasePackage(activity,
                pkgWeekly,
                upgradeInfo,

                new ProductChangeCallback() {

                  @Override public void onCompleted(@NotNull StoreTransaction storeTransaction, @NotNull CustomerInfo customerInfo) {
                      dismiss();
                  }

                  @Override public void onError(@NotNull PurchasesError error, boolean userCancelled) {
                  }

                });
          }
        }
      }

      // If offerings cannot be fetched, nothing is shown and the dialog stays as it is.
      @Override public void onError(PurchasesError error) {
      }
    });
  }

  /**
   * Follows the same decision as the weekly flow but looks up the Supreme Monthly package and
   * always passes 2 with the old product id.
   */
  public void oneMonthBaklavaGold(){
    Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
      @Override
      public void onReceived(@NonNull Offerings offerings) {
        // The local named pkgWeekly holds the monthly package here; a missing package ends the
        // method silently.
        Package pkgWeekly = offerings.getCurrent().getPackage("Supreme Monthly");
        if (pkgWeekly != null) {
          String productId = null;
          boolean shouldPurchase = false;
          if (((MyApp)activity.getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            EntitlementInfo entitlement = ((MyApp)activity.getApplication()).getEntitlement(SubscriptionTier.Boost);
            if (entitlement != null && entitlement.getStore() == Store.PLAY_STORE) {
              productId = entitlement.getProductIdentifier();
            } else {
              shouldPurchase = true;
            }
          } else {
            shouldPurchase = true;
          }

          if (shouldPurchase) {
            Purchases.getSharedInstance().purchasePackage(activity, pkgWeekly, new PurchaseCallback() {
              @Override
              public void onCompleted(@NotNull StoreTransaction storeTransaction, @NotNull CustomerInfo customerInfo) {
                  dismiss();
              }

              @Override
              public void onError(@NotNull PurchasesError purchasesError, boolean b) {
              }
            });
          } else {
            // 2 is passed whatever the current Boost product is, unlike the weekly flow, which can
            // pass 1.
            UpgradeInfo upgradeInfo = new UpgradeInfo(productId, Integer.valueOf(2));

            Purchases.getSharedInstance().purchasePackage(activity,
                pkgWeekly,
                upgradeInfo,

                new ProductChangeCallback() {

                  @Override public void onCompleted(@NotNull StoreTransaction storeTransaction, @NotNull CustomerInfo customerInfo) {
                      dismiss();
                  }

                  @Override public void onError(@NotNull PurchasesError error, boolean userCancelled) {
                  }

                });
          }
        }
      }

      @Override
      public void onError(@NonNull PurchasesError error) {
      }
    });
  }

  /**
   * Follows the same decision as the monthly flow for the Supreme 3 Months package, again passing
   * 2 on a product change.
   */
  public void threeMonthsBaklavaGold(){
    Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
      @Override
      public void onReceived(@NonNull Offerings offerings) {
        Package pkgWeekly = offerings.getCurrent().getPackage("Supreme 3 Months");
        if (pkgWeekly != null) {
          String productId = null;
          boolean shouldPurchase = false;
          if (((MyApp)activity.getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            EntitlementInfo entitlement = ((MyApp)activity.getApplication()).getEntitlement(SubscriptionTier.Boost);
            if (entitlement != null && entitlement.getStore() == Store.PLAY_STORE) {
              productId = entitlement.getProductIdentifier();
            } else {
              shouldPurchase = true;
            }
          } else {
            shouldPurchase = true;
          }

          if (shouldPurchase) {
            Purchases.getSharedInstance().purchasePackage(activity, pkgWeekly, new PurchaseCallback() {
              @Override
              public void onCompleted(@NotNull StoreTransaction storeTransaction, @NotNull CustomerInfo customerInfo) {
                  dismiss();
              }

              @Override
              public void onError(@NotNull PurchasesError purchasesError, boolean b) {
              }
            });
          } else {
            // The product change replaces the Play Store Boost product read above; on completion
            // the dialog dismisses itself.
            UpgradeInfo upgradeInfo = new UpgradeInfo(productId, Integer.valueOf(2));

            Purchases.getSharedInstance().purchasePackage(activity,
                pkgWeekly,
                upgradeInfo,

                new ProductChangeCallback() {

                  @Override public void onCompleted(@NotNull StoreTransaction storeTransaction, @NotNull CustomerInfo customerInfo) {
                      dismiss();
                  }

                  @Override public void onError(@NotNull PurchasesError error, boolean userCancelled) {
                  }

                });
          }
        }
      }

      @Override
      public void onError(@NonNull PurchasesError error) {
      }
    });
  }
}
