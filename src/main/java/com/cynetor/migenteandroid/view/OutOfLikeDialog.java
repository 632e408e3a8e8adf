/*
 * Covers the screen with an out-of-likes offer made of a Boost button, a Gold button and a Not yet
 * button. All three clicks notify the optional not-now listener, and Boost and Gold then open
 * their own dialog on the host activity. The Boost button is shown only to users whose
 * subscription tier is Basic or lower, as read from the application. A Handler is created in
 * onCreate and cleared in onDestroy.
 */
package com.cynetor.migenteandroid.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.BaklavaBoostDialogActivity;
import com.cynetor.migenteandroid.activity.BaklavaGoldDialogActivity;
import com.cynetor.migenteandroid.billing.SubscriptionTier;

public class OutOfLikeDialog extends Fragment {
    public static final String TAG = "OutOfLikeDialog";

    /**
     * Takes no arguments, so listeners must be set on the returned instance separately.
     */
    public static OutOfLikeDialog newInstance() {
        return new OutOfLikeDialog();
    }
    public static final String IS_VIP = "is_vip";
    /**
     * These listeners are optional and are set after construction. Every call site checks them for
     * null.
     */
    private BoostClickListener vipClickListener;
    private GoldClickListener inviteClickListener;
    private NotNowListener notNowListener;
    private Handler handler;

    public void setGoldClickListener(GoldClickListener inviteClickListener) {
        this.inviteClickListener = inviteClickListener;
    }

    public void setBoostClickListener(BoostClickListener vipClickListener) {
        this.vipClickListener = vipClickListener;
    }

    public void setNotNowListener(NotNowListener notNowListener) {
        this.notNowListener = notNowListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    /**
     * The host activity's application must be MyApp, because the tier lookup casts to it. The
     * activity must also be attached while the view is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_out_of_likes, container, false);
        ImageView btnBaklavaBoost = view.findViewById(R.id.btnBaklavaBoost);
        ImageView btnBaklavaGold = view.findViewById(R.id.btnBaklavaGold);
        TextView btnNotYet = view.findViewById(R.id.btnNotYet);

        btnBaklavaBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog is built, so the host hears of the choice
                // first.
                if (notNowListener != null) {
                    notNowListener.onNotNowClick();
                }
                new BaklavaBoostDialogActivity(getActivity(), false).show();
            }
        });
        btnBaklavaGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notNowListener != null) {
                    notNowListener.onNotNowClick();
                }
                new BaklavaGoldDialogActivity(getActivity(), false).show();
            }
        });
        btnNotYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processNotNowClick();
            }
        });

        // Check if user can boost
        SubscriptionTier subscriptionTier = ((MyApp) getActivity().getApplication()).getSubscriptionTier();
        // Only a Basic user is offered Boost; any paid tier already has it or more.
        if (subscriptionTier.value > SubscriptionTier.Basic.value) {
            btnBaklavaBoost.setVisibility(View.GONE);
        } else {
            btnBaklavaBoost.setVisibility(View.VISIBLE);
        }

        // Consume touches so they don't reach the views behind
        view.findViewById(R.id.parent_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return view;
    }

    /**
     * Called by the Not yet button. Without a listener the click does nothing.
     */
    private void processNotNowClick() {
        if (notNowListener != null) {
            notNowListener.onNotNowClick();
        }
    }

    /**
     * Forwards to the gold listener when one is set.
     */
    private void processInviteClickListener() {
        if (inviteClickListener != null) {
            inviteClickListener.onGoldClicked();
        }
    }

    /**
     * Forwards to the boost listener when one is set.
     */
    private void processVipClick() {
        if (vipClickListener != null) {
            vipClickListener.onBoostClicked();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so none of them
        // runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public interface BoostClickListener {
        void onBoostClicked();
    }

    public interface GoldClickListener {
        void onGoldClicked();
    }

    public interface NotNowListener {
        void onNotNowClick();
    }
}
