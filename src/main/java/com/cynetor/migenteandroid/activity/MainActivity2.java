package com.cynetor.migenteandroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.databinding.Mainactivity2Binding;
import com.cynetor.migenteandroid.fragment.ExploreFragment;
import com.cynetor.migenteandroid.fragment.HomeFragment;
import com.cynetor.migenteandroid.fragment.MatchFragment;
import com.cynetor.migenteandroid.fragment.MenuFragment;
import com.cynetor.migenteandroid.fragment.ProfileChangeFragment;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.api.UnReadMsgNoteNewMatchCount;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.PlayAudioManager;

/**
 * Main screen after the splash: the bottom menu switches the pager between Home, Explore, the
 * anthem feed, messages and the menu. It also keeps the unread badge and shows the
 * under-review screen instead of the tabs when the profile is hidden for review.
 */
public class MainActivity2 extends BaseActivity implements HomeFragment.MainMenuVisibleListener,
        UnReadMsgNoteNewMatchCount.CallBackListener {

    private static final int HOME = 0;
    /**
     * Static handle for fragments. It is cleared in onDestroy only while it still points to this
     * instance, so an old instance being destroyed never clears a newer one.
     */
    private static MainActivity2 mainActivity2;

    private Mainactivity2Binding binding;
    private ImageView[] menuButtons;
    private UnReadMsgNoteNewMatchCount unReadMsgNoteNewMatchCount;
    /**
     * The tab shown before a change; tabChanged needs it to tell when Home is being left.
     */
    private int currentTab = HOME;
    private boolean underReview;

    public static MainActivity2 getMainActivity2() {
        return mainActivity2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the pager creates HomeFragment, whose onCreateView asks for this instance.
        mainActivity2 = this;
        binding = Mainactivity2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        unReadMsgNoteNewMatchCount = new UnReadMsgNoteNewMatchCount(this);
        // The cached prompt questions label the prompt answers on the cards.
        unReadMsgNoteNewMatchCount.getPrompts(this);

        // The order must match the pager positions in MainPagerAdapter: Home 0, Explore 1, anthem
        // feed 2, messages 3, menu 4.
        menuButtons = new ImageView[]{binding.btnHomeMenu, binding.btnExploreMenu, binding.btnAudioMenu,
                binding.btnDMMenu, binding.btnUserMenu};
        // HomeFragment shows the menu once its first users are loaded.
        binding.bottomMenu.setVisibility(View.GONE);
        // All tabs stay alive, so their receivers keep listening while another tab is shown.
        binding.viewPAger.setOffscreenPageLimit(menuButtons.length - 1);
        binding.viewPAger.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        binding.viewPAger.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabChanged(position);
            }
        });
        for (int i = 0; i < menuButtons.length; i++) {
            final int position = i;
            menuButtons[i].setOnClickListener(v -> binding.viewPAger.setCurrentItem(position, false));
        }
        // onPageSelected does not fire for the starting page, so Home is highlighted here.
        selectMenu(HOME);

        binding.btnChangePhotosBio.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.btnContactSupport.setOnClickListener(v -> sendEmail(Constant.MAIL_SUPPORT, "Mi Gente Support"));

        ContextCompat.registerReceiver(this, unreadMsgCount, new IntentFilter(Constant.UNREAD_MSG_COUNT),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // Opened from a like notification: go straight to the people who liked the user.
        if (getIntent().getBooleanExtra("likeDirectClick", false)) {
            // Started on top of this screen, so back returns to the tabs.
            startActivity(new Intent(this, WhoLikeMeActivity.class));
        }
    }

    /**
     * The Home tab stays resumed in the pager, so its anthem is paused here when another tab is
     * chosen (as HomeFragment.onPause does) and restored by PLAY_SONG on the way back.
     */
    private void tabChanged(int position) {
        if (position == HOME) {
            sendBroadcast(new Intent(Constant.PLAY_SONG));
        } else if (currentTab == HOME) {
            if (PlayAudioManager.mediaPlayer != null && PlayAudioManager.mediaPlayer.isPlaying()) {
                // playmusic records whether the anthem was playing (1) or not (2) when Home was
                // left.
                Constant.playmusic = 1;
                PlayAudioManager.pausePlayer();
            } else {
                Constant.playmusic = 2;
            }
        }
        currentTab = position;
        selectMenu(position);
    }

    private void selectMenu(int position) {
        for (int i = 0; i < menuButtons.length; i++) {
            menuButtons[i].setAlpha(i == position ? 1f : 0.4f);
        }
    }

    /**
     * HomeFragment never registers a listener itself; it gets this activity through here.
     */
    public void setMenuVisibleListener(HomeFragment homeFragment) {
        homeFragment.setMenuVisibleListener(this);
    }

    @Override
    public void showMenu(boolean show) {
        // While under review the menu stays hidden, even when HomeFragment asks to show it.
        binding.bottomMenu.setVisibility(show && !underReview ? View.VISIBLE : View.GONE);
    }

    public void getUnreadMessageCount() {
        unReadMsgNoteNewMatchCount.getUnReadMsgNoteNewMatchCount(this);
    }

    @Override
    public void showNotificationDot(int badgeCount, boolean isShow) {
        // Concatenated into a String, because setText(int) would treat the count as a resource id.
        binding.txtChatCount.setText("" + badgeCount);
        binding.txtChatCount.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private final BroadcastReceiver unreadMsgCount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadMessageCount();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        UserData profile = Constant.getProfile(this);
        // A missing profile counts as not under review.
        underReview = profile != null && profile.getHidden_under_review();
        binding.banLayout.setVisibility(underReview ? View.VISIBLE : View.GONE);
        binding.viewContainer.setVisibility(underReview ? View.GONE : View.VISIBLE);
        if (underReview) {
            // showMenu may have shown the menu before the review state was read.
            binding.bottomMenu.setVisibility(View.GONE);
        }
        getUnreadMessageCount();
    }

    private void sendEmail(String toEmail, String subject) {
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
        mailIntent.setData(Uri.parse("mailto:"));
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // With no mail app, resolveActivity returns null and a toast replaces the start, which
        // avoids ActivityNotFoundException.
        if (mailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mailIntent);
        } else {
            Toast.makeText(this, R.string.email_app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(unreadMsgCount);
        if (mainActivity2 == this) {
            mainActivity2 = null;
        }
    }

    private static class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.newInstance("");
                case 1:
                    return ExploreFragment.newInstance();
                case 2:
                    return ProfileChangeFragment.newInstance("");
                case 3:
                    return MatchFragment.newInstance("");
                default:
                    return MenuFragment.newInstance("");
            }
        }

        @Override
        public int getCount() {
            // Must equal menuButtons.length. Position 4 and anything past it get MenuFragment.
            return 5;
        }
    }
}
