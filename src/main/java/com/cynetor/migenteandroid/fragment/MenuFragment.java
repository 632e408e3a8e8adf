/*
 * Builds the side menu screen: it shows the stored profile picture, the user's name and a
 * membership label, and routes taps to profile editing, settings, the two subscription purchase
 * dialogs, the user's own profile view and email feedback or support. ButterKnife fills the view
 * fields in onCreateView, and only then does findViews attach the click listeners and fill the
 * header. Subscription state is not kept here; it is read from the MyApp application object each
 * time it is needed, and the label is recomputed whenever a purchase dialog closes. Two broadcast
 * receivers, registered in onCreate and removed in onDestroy, reload the picture and overlay
 * in-app notifications.
 */
package com.cynetor.migenteandroid.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.BaklavaBoostDialogActivity;
import com.cynetor.migenteandroid.activity.BaklavaGoldDialogActivity;
import com.cynetor.migenteandroid.activity.EditProfileActivity;
import com.cynetor.migenteandroid.activity.SettingsActivity;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.api.LikeDisLikeSuperLike;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NotificationView;
import com.revenuecat.purchases.EntitlementInfo;

import java.util.Date;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuFragment extends Fragment implements LikeDisLikeSuperLike.CallBackListener {
    private static final String TAG = MenuFragment.class.getSimpleName();


    @BindView(R.id.menu_EditProfile)
    ImageView menuEditProfile;

    @BindView(R.id.profileImage)
    CircleImageView profileImage;

    @BindView(R.id.txtUserName)
    TextView txtUserName;

    @BindView(R.id.txtMember)
    TextView txtMember;

    /**
     * Host layout that showNotification stacks NotificationView overlays into.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.menu_settings)
    TextView menuSettings;

    @BindView(R.id.menu_baklava_boost)
    TextView menuBaklavaBoost;

    @BindView(R.id.menu_baklava_gold)
    TextView menuBaklavaGold;

    @BindView(R.id.menu_feedback)
    TextView menuFeedback;

    @BindView(R.id.menu_support)
    TextView menu_support;

    public static Fragment newInstance(String tabIndex) {
        return new MenuFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.menufragment, container, false);
        ButterKnife.bind(this, view);

        // Must come after ButterKnife.bind, since findViews dereferences the bound fields straight
        // away to attach listeners.
        findViews(view);
        return view;
    }

    /**
     * Maps the current tier to the label under the name: Gold shows a gold-coloured SUPREME
     * MEMBER, Boost shows a blue BOOST MEMBER, and any other tier hides the label with GONE so it
     * takes no space. It is called once from findViews for the first display and again from each
     * purchase dialog's dismiss listener, so the tier is re-read after the dialog closes.
     */
    private void refreshSubscriptionLabel() {

        if(((MyApp)getActivity().getApplication()).getSubscriptionTier() == SubscriptionTier.Gold){
            txtMember.setTextColor(getActivity().getResources().getColor(R.color.gold));
            txtMember.setText("SUPREME MEMBER");
            txtMember.setVisibility(View.VISIBLE);
        }
        else if(((MyApp)getActivity().getApplication()).getSubscriptionTier() == SubscriptionTier.Boost){

            txtMember.setTextColor(getActivity().getResources().getColor(R.color.dialog_blue));
            txtMember.setText("BOOST MEMBER");
            txtMember.setVisibility(View.VISIBLE);

        }
        else{
            txtMember.setVisibility(View.GONE);

        }

    }

    private void findViews(View view) {
        menuEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        menuSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

        menuBaklavaBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscriptionTier curTier = ((MyApp)getActivity().getApplication()).getSubscriptionTier();
                // Any tier whose value is above Basic counts as already subscribed here, so a Gold
                // member tapping Boost gets the already-subscribed dialog describing Gold instead
                // of a purchase offer.
                if(curTier.value > SubscriptionTier.Basic.value){

                    // The entitlement is looked up for the current tier and supplies the renewal
                    // wording and the date shown in that dialog.
                    alreadySubscribedDialog(((MyApp)getActivity().getApplication()).getSubscriptionTier(), ((MyApp)getActivity().getApplication()).getEntitlement(((MyApp)getActivity().getApplication()).getSubscriptionTier()));
                }else{
                    BaklavaBoostDialogActivity dialog = new BaklavaBoostDialogActivity(getActivity(), false);

                    // The dismiss listener re-reads the tier after the purchase dialog closes,
                    // whatever the outcome.
                    dialog.setOnDismissListener(dialog1 -> refreshSubscriptionLabel());
                    dialog.show();
                }
            }
        });

        menuBaklavaGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SubscriptionTier curTier = ((MyApp)getActivity().getApplication()).getSubscriptionTier();
                // The threshold here is Boost, not Basic: a Boost member still reaches the Gold
                // purchase dialog to upgrade, while only tiers valued above Boost see the
                // already-subscribed dialog.
                if(curTier.value > SubscriptionTier.Boost.value){
                    alreadySubscribedDialog(((MyApp)getActivity().getApplication()).getSubscriptionTier(), ((MyApp)getActivity().getApplication()).getEntitlement(((MyApp)getActivity().getApplication()).getSubscriptionTier()));
                }else {
                    BaklavaGoldDialogActivity dialog = new BaklavaGoldDialogActivity(getActivity(), false);
                    dialog.setOnDismissListener(dialog1 -> refreshSubscriptionLabel());
                    dialog.show();
                }
            }
        });

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the logged-in profile into the shared Constant.userData slot before
                // opening ViewUserActivity, the same slot MostEligibleFragment fills before
                // opening it for other users; isLoginUser marks this as the user's own profile.
                Constant.userData = Constant.userProfile;
                startActivity(new Intent(getActivity(), ViewUserActivity.class).putExtra("isLoginUser", true));
            }
        });

        menuFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback and support go to the same recipient and differ only in the subject
                // line.
                sendEmail("support@mail.example","Mi Gente Feedback");
            }
        });

        menu_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail("support@mail.example","Mi Gente Support");
            }
        });

        // The header picture and name come from the preferences stored under image and name;
        // place_holder_2 is shown while the picture loads and if loading fails.
        String image = PreferenceConnector.readString(getActivity(), "image", "");
        Glide.with(getActivity())
                .load(image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.place_holder_2)
                .error(R.drawable.place_holder_2)
                .into(profileImage);
        txtUserName.setText(PreferenceConnector.readString(getActivity(), "name", ""));

        refreshSubscriptionLabel();

    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits matching to email apps, and the recipient goes
     * in EXTRA_EMAIL as a one-element array because that extra takes a String array.
     */
    private void sendEmail(String toEmail, String subject) {

        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);

        String[] recipients = new String[]{toEmail};

        mailIntent.setData(Uri.parse("mailto:"));
        mailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        mailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<i><font color='" + "your color" + "'></font></i>"));
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // resolveActivity returns null when no installed app handles the intent; checking first
        // avoids the ActivityNotFoundException that startActivity would throw, and a toast is
        // shown instead.
        boolean isIntentSafe = mailIntent.resolveActivity(getActivity().getPackageManager()) != null;

        if (isIntentSafe)
            startActivity(mailIntent);
        else
            Toast.makeText(getActivity(), R.string.email_app_not_installed, Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds the message from tier and entitlement: Gold is named Mi Gente Supreme and every other
     * tier Mi Gente Boost, while getWillRenew picks renew or expire. For example, a Boost
     * entitlement with renewal off gives "You are already subscribed to Mi Gente Boost. Your
     * subscription will expire on " followed by the Date's toString text. entitlement must not be
     * null, because its methods are called directly.
     */
    private void alreadySubscribedDialog(SubscriptionTier tier, EntitlementInfo entitlement) {
        String tierName = "";
        if (tier == SubscriptionTier.Gold) {
            tierName = "Mi Gente Supreme";
        } else {
            tierName = "Mi Gente Boost";
        }
        String statusMsg = "";
        if (entitlement.getWillRenew()) {
            statusMsg = "renew";
        } else {
            statusMsg = "expire";
        }

        Date expireDate = entitlement.getExpirationDate();

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog);
        alert.setTitle(tierName).setInverseBackgroundForced(true);
        alert.setMessage("You are already subscribed to " + tierName + ". Your subscription will " + statusMsg + " on " + expireDate);
        // Manage Subscription opens the Play Store subscription page in whatever app handles
        // ACTION_VIEW for that URL.
        alert.setPositiveButton("Manage Subscription", (dialog, whichButton) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
            startActivity(i);
        });
        alert.setNegativeButton("Dismiss", (dialog, whichButton) -> {
            dialog.cancel();
        });
        alert.create().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once here and unregistered in onDestroy.
        ContextCompat.registerReceiver(getActivity(), refreshProfileimage, new IntentFilter("refreshProfileimage"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // RECEIVER_NOT_EXPORTED, as on the registration above, keeps broadcasts from other apps
        // from reaching these receivers.
        ContextCompat.registerReceiver(getActivity(), CustomNotificationView, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through getActivity(), the same context used to register, so both receivers
        // are removed together when the fragment is destroyed.
        getActivity().unregisterReceiver(refreshProfileimage);
        getActivity().unregisterReceiver(CustomNotificationView);
    }

    /**
     * When a refreshProfileimage broadcast arrives, reloads the header picture from the image
     * preference so a newly saved picture appears without rebuilding the fragment; nothing is read
     * from the intent itself.
     */
    BroadcastReceiver refreshProfileimage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String image = PreferenceConnector.readString(getActivity(), "image", "");
                Glide.with(getActivity())
                        .load(image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.drawable.place_holder_2)
                        .error(R.drawable.place_holder_2)
                        .into(profileImage);
            }
        }
    };

    /**
     * Turns a CUSTOMNOTIFICATIONVIEW broadcast into an overlay by passing its id, title and msg
     * extras to showNotification; any missing extra arrives as null.
     */
    private BroadcastReceiver CustomNotificationView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotification(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("msg"));
        }
    };


    /**
     * Each call adds a new NotificationView to fragmentContainer before initView receives that
     * container, so several notifications can be stacked at once.
     */
    public void showNotification(String id, String title, String msg) {
        NotificationView notificationView = new NotificationView(getActivity());
        fragmentContainer.addView(notificationView);
        notificationView.initView(fragmentContainer, title, msg);
    }

    /**
     * This and the following CallBackListener methods have empty bodies, so like, dislike, bestie,
     * recharge, report, block and quick-note results delivered to this fragment have no effect.
     */
    @Override
    public void likeSuccess(String v) {

    }

    @Override
    public void likeFail(String m) {

    }

    @Override
    public void superLikeSuccess(String v) {

    }

    @Override
    public void superLikeFail(String m) {

    }

    @Override
    public void disLikeSuccess(String m) {

    }

    @Override
    public void disLikeFail(String e) {

    }

    @Override
    public void setBestieDone(String bestie_id) {

    }

    @Override
    public void rechargeUsersSuccess(boolean isrecharge) {

    }

    @Override
    public void rechargeUsersFail(String e) {

    }

    @Override
    public void reportUser(boolean isreport) {

    }

    @Override
    public void blockUser(boolean isblock) {

    }

    @Override
    public void QuickNotesSuccess(boolean isQuickNotes) {

    }

    @Override
    public void QuickNotesFail(String e) {

    }
}
