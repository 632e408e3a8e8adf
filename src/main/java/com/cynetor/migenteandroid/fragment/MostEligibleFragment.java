/*
 * Shows the most eligible users as a two-column grid and opens a chosen user's profile.
 * onCreateView binds the views, sets up the grid and adapter, and then getData fetches the list;
 * the response body is turned back into JSON, parsed element by element into UserData and appended
 * to the adapter. Three receivers, registered in onCreate and removed in onDestroy, let other
 * screens remove a card, request a reload and request a see-all list by type. Shared state lives
 * in Constant: the loadComplate1 flag, the progress dialog and the selected user handed to
 * ViewUserActivity.
 */
package com.cynetor.migenteandroid.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.adapter.MostEligibleAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.retrofit.api.ExploreApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.SpaceItemDecorationDiscoverFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MostEligibleFragment extends Fragment {

    private static final String TAG = MostEligibleFragment.class.getSimpleName();

    /**
     * Replaced by a fresh list at the start of each getData call; the adapter is built from the
     * list present when setAdapter runs and receives later results through addData.
     */
    public ArrayList<UserData> userDataArrayList = new ArrayList<>();

    public MostEligibleAdapter mostEligibleAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progressbarLayout)
    LinearLayout progressbarLayout;

    public static MostEligibleFragment newInstance() {
        return new MostEligibleFragment();
    }

    public MostEligibleFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once here and unregistered in onDestroy.
        ContextCompat.registerReceiver(getActivity(), removeMostEligibleBroadcastReceiver, new IntentFilter("removeMostEligibleBroadcastReceiver"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), refresh_tab, new IntentFilter(Constant.REFRESH_TAB), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(getActivity(), showAllProfile, new IntentFilter(Constant.SHOW_ALL_PROFILE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }



    /**
     * Sets Constant.loadComplate1 before the request is even sent, so a refresh_tab broadcast
     * arriving during or after this load does not start a second one.
     */
    public void getData() {
        Constant.loadComplate1 = true;
        progressbarLayout.setVisibility(View.VISIBLE);
        userDataArrayList = new ArrayList<>();
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        retrofitInterface.getMostEligible(Constant.getheader(getActivity())).enqueue(new Callback() {
            public void onResponse(Call call, Response response) {
                try {
                    // The body is round-tripped through Gson into a JSONArray so each element can
                    // be decoded to UserData on its own; a body that is not a JSON array throws
                    // JSONException, and the catch then only hides the progress bar.
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {

                                // The images are copied and sorted by ascending place, so places
                                // 3, 1, 2 become 1, 2, 3, and the sorted copy replaces the user's
                                // list.
                                ArrayList<Profile_images> profileimage_list =  new ArrayList<>(userData.getProfile_images());

                                // order the profile images by their place
                                Collections.sort(profileimage_list, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images a, Profile_images b) {
                                        return a.getPlace() - b.getPlace();
                                    }
                                });

                                userData.setProfile_images(profileimage_list);
                                userDataArrayList.add(userData);
                            }
                        }
                        // Only a non-empty result reaches the adapter, so an empty response leaves
                        // the grid as it was.
                        if (userDataArrayList.size() > 0) {
                            mostEligibleAdapter.addData(userDataArrayList);
                        }
                    }
                    // The progress bar is hidden on every exit path: success, parse error and
                    // network failure.
                    progressbarLayout.setVisibility(View.GONE);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    progressbarLayout.setVisibility(View.GONE);
                }
            }

            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                progressbarLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mosteligiblefragment, container, false);
        ButterKnife.bind(this, view);
        progressbarLayout = view.findViewById(R.id.progressbarLayout);
        // Two columns, and the item decoration below is given the same span count of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecorationDiscoverFragment(2, getResources().getDimensionPixelSize(R.dimen.spaceitemdecoration), false));
        // setAdapter must run before getData, because the response callback calls addData on
        // mostEligibleAdapter.
        setAdapter();
        getData();
        return view;
    }

    /**
     * Fetches the see-all list for the given type and shows the shared Constant progress dialog
     * instead of the in-layout bar. Unlike getData, it keeps the decoded users in a local list,
     * leaves their images unsorted, does not touch loadComplate1 and appends the results to
     * whatever the adapter already holds.
     */
    public void getSeeAllProfile(int type) {
        Constant.showProgress(getActivity());
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        retrofitInterface.getMostEligibleSeeAllProfile(Constant.getheader(getActivity()), type).enqueue(new Callback() {
            public void onResponse(Call call, Response response) {
                try {
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    if (jsonArray.length() > 0) {
                        ArrayList<UserData> userDataArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {
                                userDataArrayList.add(userData);
                            }
                        }
                        if (userDataArrayList.size() > 0) {
                            mostEligibleAdapter.addData(userDataArrayList);
                        }
                    }
                    Constant.dismissProgress();
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    Constant.dismissProgress();
                }
            }

            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }
        });
    }

    private void setAdapter() {
        mostEligibleAdapter = new MostEligibleAdapter(getActivity(), userDataArrayList);
        recyclerView.setAdapter(mostEligibleAdapter);

        // On a tap, the profile view is reported through ExploreApi, the user is placed in
        // Constant.userData, and the extras pass fragment type 0, explore flags and the grid
        // position as POS, the same key removeMostEligibleBroadcastReceiver reads to remove a
        // card.
        mostEligibleAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData userData, Integer position, String s, Activity activity) {
                new ExploreApi().viewProfile(getActivity(), userData.getUser_id());
                Constant.userData = userData;
                Intent intent = new Intent(getActivity(), ViewUserActivity.class);
                intent.putExtra(Constant.FRAGMENTTYPE, 0);
                intent.putExtra("POS", position.intValue());
                intent.putExtra("CHANGE_BUTTON", true);
                intent.putExtra(Constant.IS_EXPLORE_USER, true);
                startActivity(intent);
                Constant.dismissProgress();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(removeMostEligibleBroadcastReceiver);
        getActivity().unregisterReceiver(refresh_tab);
        getActivity().unregisterReceiver(showAllProfile);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removes the card at POS with the given REMOVE_TYPE, each defaulting to 0 when absent;
     * nothing happens until setAdapter has created the adapter.
     */
    BroadcastReceiver removeMostEligibleBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mostEligibleAdapter != null && intent != null) {
                int pos = intent.getIntExtra("POS", 0);
                int type = intent.getIntExtra(Constant.REMOVE_TYPE, 0);
                mostEligibleAdapter.remove(pos, type);
            }
        }
    };
    /**
     * Reloads only when POS is 0 and loadComplate1 is false; because getData sets the flag true at
     * its start, repeated broadcasts after a load do not repeat the request while the flag stays
     * true.
     */
    private BroadcastReceiver refresh_tab = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = intent.getIntExtra("POS", 0);
            if (!Constant.loadComplate1 && position == 0) {
                getData();
            }
        }
    };

    /**
     * Reads the SeeAllProfile extra as the type, defaulting to 0, and passes it to
     * getSeeAllProfile, whose results are appended to the current grid.
     */
    private BroadcastReceiver showAllProfile = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra(Constant.SeeAllProfile, 0);
            getSeeAllProfile(type);
        }
    };
}
