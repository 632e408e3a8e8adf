/*
 * Builds the four-tab Explore pager and talks to its child grids only through broadcasts.
 * Selecting a page sends REFRESH_TAB with its index, and the switch sends SHOW_ALL_PROFILE with 1
 * or 0. An overlay covers the grids while the user is not active. Its first state comes from the
 * in-memory Constant.userProfile, and later changes come from the saved profile when
 * REFRESH_INACTIVE_VIEW arrives. That receiver is registered in onViewCreated and unregistered in
 * onDestroyView, so each view gets exactly one registration. The turn-on button sends "1" to the
 * inactivate endpoint, saves the returned profile and calls Constant.refreshInActiveView.
 */
package com.cynetor.migenteandroid.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.activity.BestiesActivity;
import com.cynetor.migenteandroid.activity.SettingsActivity;
import com.cynetor.migenteandroid.databinding.CustomTab2Binding;
import com.cynetor.migenteandroid.databinding.ExplorefragmentBinding;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Explore tab: Most Eligible, Recently Online, Viewed You and Nearby grids in a pager. The
 * tab order is the POS each grid waits for in its REFRESH_TAB receiver (0, 1, 2, 3).
 */
public class ExploreFragment extends Fragment {

    private static final String TAG = "ExploreFragment";
    /**
     * Index order is the adapter position and the POS value; its length sets the page count, the
     * offscreen limit and the tab loop.
     */
    private static final String[] TAB_TITLES = {"Most Eligible", "Recently Online", "Viewed You", "Nearby"};

    private ExplorefragmentBinding binding;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ExplorefragmentBinding.inflate(inflater, container, false);

        // With four tabs the limit is 3, so all four grids stay alive and keep listening for
        // REFRESH_TAB while off screen.
        binding.viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        binding.viewPager.setAdapter(new ExplorePagerAdapter(getChildFragmentManager()));
        // setupWithViewPager builds the tabs from getPageTitle, so getTabAt(i) below returns a tab
        // for every index and the custom view then replaces its default look.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            CustomTab2Binding tab = CustomTab2Binding.inflate(inflater);
            tab.text.setText(TAB_TITLES[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tab.getRoot());
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each grid loads once it sees its own position.
                Intent intent = new Intent(Constant.REFRESH_TAB);
                intent.putExtra("POS", position);
                // Page 2 selected sends POS 2, which only the Viewed You grid waits for.
                getActivity().sendBroadcast(intent);
                // The switch only changes the Most Eligible list.
                binding.layoutSeeAllProfile.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.switchSeeAllProfiles.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intent intent = new Intent(Constant.SHOW_ALL_PROFILE);
            // Checked sends 1, unchecked sends 0.
            intent.putExtra(Constant.SeeAllProfile, isChecked ? 1 : 0);
            getActivity().sendBroadcast(intent);
        });
        binding.btnBestie.setOnClickListener(v -> startActivity(new Intent(getActivity(), BestiesActivity.class)));
        binding.btnSettings.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingsActivity.class)));
        binding.btnTurnOnReleshnship.setOnClickListener(v -> turnOnRelationship());
        // The inactive screen covers the grids and takes their touches.
        binding.linearInactiveScreen.setOnTouchListener((v, event) -> true);
        // Only the first state is read here, from the in-memory profile; the receiver later reads
        // the saved profile instead.
        showInactive(Constant.userProfile.getActive());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the activity with RECEIVER_NOT_EXPORTED, so only broadcasts from this app
        // reach it; it must be unregistered on the same activity.
        ContextCompat.registerReceiver(getActivity(), refreshInActiveView,
                new IntentFilter(Constant.REFRESH_INACTIVE_VIEW), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void showInactive(boolean active) {
        binding.linearInactiveScreen.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    /**
     * The progress dialog is dismissed on both success and failure. A reply without a body, such
     * as an error status, changes nothing and leaves the overlay up.
     */
    private void turnOnRelationship() {
        Constant.showProgress(getActivity());
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        retrofitInterface.inactivate(Constant.getheader(getActivity()), "1").enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                Constant.dismissProgress();
                // The fragment may have left its activity before the reply arrives, in which case
                // the profile is neither saved nor refreshed.
                if (response.body() != null && getActivity() != null) {
                    Constant.setProfile(getActivity(), response.body());
                    Constant.refreshInActiveView(getActivity());
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
            }
        });
    }

    private final BroadcastReceiver refreshInActiveView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the saved profile, so it reflects whatever Constant.setProfile wrote just
            // before the broadcast; without a saved profile the overlay keeps its current state.
            UserData userData = Constant.getProfile(getActivity());
            if (userData != null) {
                showInactive(userData.getActive());
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; the receiver's next onReceive would touch
        // a binding whose view is destroyed.
        getActivity().unregisterReceiver(refreshInActiveView);
    }

    private static class ExplorePagerAdapter extends FragmentPagerAdapter {

        ExplorePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return MostEligibleFragment.newInstance();
                case 1:
                    return RecentOnlineFragment.newInstance();
                case 2:
                    return ViewFragment.newInstance();
                default:
                    // Covers position 3, the Nearby grid.
                    return NearByFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab text that setupWithViewPager sets before the custom tab views
            // replace it.
            return TAB_TITLES[position];
        }
    }
}
