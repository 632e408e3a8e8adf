/*
 * Shows a full-screen upgrade dialog that pages through four static layouts and offers weekly and
 * monthly purchases through RevenueCat. onCreate fills both button labels with price strings read
 * from preferences, wires the pager to its indicator and binds the buttons. Each purchase button
 * fetches the current offering, picks its weekly or monthly package and starts the purchase
 * against the host activity. The dialog closes after a completed purchase or a tap on not now, and
 * otherwise stays open.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.view.ViewPagerIndicatorSqure;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.models.StoreTransaction;

public class BaklavaBoostDialogActivity extends Dialog {

    /**
     * Host activity, used as the context for inflating pages and for launching the purchase flow.
     */
    private Activity activity;
    private  boolean sendBrodcast = false;

    public BaklavaBoostDialogActivity(Activity activity, boolean sendBrodcast) {
        super(activity, R.style.DialogPopAnim);
        this.activity = activity;
        this.sendBrodcast= sendBrodcast;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.kyank_plus_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        MyPageAdapter adapter = new MyPageAdapter(activity);
        ViewPager pager = findViewById(R.id.viewpager);
        ViewPagerIndicatorSqure circleIndicator = findViewById(R.id.viewPagerIndicator);

        FrameLayout btn1WeekBaklava = findViewById(R.id.btn1WeekBaklava);
        TextView txt1WeekBaklava = findViewById(R.id.txt1WeekBaklava);
        FrameLayout btnOneMonthBaklava = findViewById(R.id.btnOneMonthBaklava);
        TextView txt1MonthBaklava = findViewById(R.id.txt1MonthBaklava);
        TextView not_now = findViewById(R.id.not_now);

        // Prices are read from preferences with an empty default, so if none were stored the
        // labels read just /wk and /mo.
        txt1WeekBaklava.setText(PreferenceConnector.readString(activity, "com.cynetor.android.boost.weekly", "") + "/wk");
        txt1MonthBaklava.setText(PreferenceConnector.readString(activity, "com.cynetor.android.boost.monthly", "") + "/mo");

        // With four pages, each has at most three neighbours, so a limit of 4 keeps every page
        // alive once created and the pager never asks the adapter to remove one.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(adapter);
        // The indicator is bound only after an adapter is attached to the pager.
        circleIndicator.initWithViewPager(pager);
        pager.setAdapter(adapter);

        not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn1WeekBaklava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneWeekBaklavaBoost();
            }
        });

        btnOneMonthBaklava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneMonthBaklavaBoost();
            }
        });

    }
    public class MyPageAdapter extends PagerAdapter {

        Context mContext;
        /**
         * Layout chosen for the page being built; it is a field, so a position outside 0 to 3
         * would inflate the previously chosen layout, but getCount keeps positions within 0 to 3.
         */
        int resId = 0;



        public MyPageAdapter(Context mContext) {
            this.mContext = mContext;

        }


        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            LayoutInflater inflater = LayoutInflater.from(mContext);
            switch (position) {
                case 0:
                    resId = R.layout.layout_page_1;
                    break;
                case 1:
                    resId = R.layout.layout_page_2;
                    break;
                case 2:
                    resId = R.layout.layout_page_3;
                    break;
                case 3:
                    resId = R.layout.layout_page_4;
                    break;
            }
            // Inflated without attaching, then added by hand; the view itself is returned as the
            // page key, which isViewFromObject compares by identity.
            ViewGroup layout = (ViewGroup) inflater.inflate(resId, collection, false);
            collection.addView(layout);


            return layout;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    public void oneWeekBaklavaBoost() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {

                // A missing current offering or weekly package ends the flow without any message,
                // and the dialog stays open.
                if (offerings.getCurrent() != null) {

                    com.revenuecat.purchases.Package myPackage = offerings.getCurrent().getWeekly();
                    Log.e("vv", "onReceived: " + myPackage);
                    if (myPackage != null) {
                        Purchases.getSharedInstance().purchasePackage(activity, myPackage, new PurchaseCallback() {
                            @Override
                            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                                // Only a completed purchase closes the dialog; purchase errors are
                                // ignored and leave it open.
                                dismiss ();
                            }

                            @Override
                            public void onError(@NonNull PurchasesError purchasesError, boolean b) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                // Failure to load offerings is only logged.
                Log.e("vv", "onError: " + purchasesError.getMessage());
            }
        });
    }


    public void oneMonthBaklavaBoost() {

        // Same flow as the weekly purchase but with the monthly package; it registers through
        // ReceiveOfferingsListener, whose onError here does nothing, so a failure to load
        // offerings leaves no log.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(Offerings offerings) {

                if (offerings.getCurrent() != null) {

                    com.revenuecat.purchases.Package myPackage = offerings.getCurrent().getMonthly();
                    Log.e("vv", "onReceived: " + myPackage);
                    if (myPackage != null) {
                        Purchases.getSharedInstance().purchasePackage(activity, myPackage, new PurchaseCallback() {
                            @Override
                            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                                dismiss ();
                            }

                            @Override
                            public void onError(@NonNull PurchasesError purchasesError, boolean b) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {

            }
        });


    }

}
