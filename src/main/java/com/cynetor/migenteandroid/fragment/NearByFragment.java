/*
 * Shows nearby users in a two-column grid that fills only on demand: a tab-refresh broadcast
 * naming tab 3 starts the network load, and only while the shared static flag
 * Constant.loadComplate3 is false. The load turns the response into UserData objects with their
 * images sorted by place and hands them to the adapter, while a second broadcast asks the adapter
 * to remove an item by position and type. Both receivers are registered on the host activity from
 * onCreate to onDestroy. onCreateView must have run before any load, because getData first shows
 * the progress layout it looks up.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.adapter.NearbyAdapter;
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

public class NearByFragment extends Fragment {
    private RecyclerView recycler_view;
    private static final String TAG = "ViewedYouFragment";
    private LinearLayout progressbarLayout;
    /**
     * Created in setAdapter during onCreateView and null before then, which is why the removal
     * receiver checks it before use.
     */
    public NearbyAdapter nearbyAdapter;
    /**
     * Handed to the adapter when it is built; getData replaces it with a fresh list, so later
     * loads pass a different list object to addData than the one the adapter was constructed with.
     */
    public ArrayList<UserData> userDataArrayList = new ArrayList<>();

    public static NearByFragment newInstance() {
        NearByFragment fragment = new NearByFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once here and unregistered in onDestroy.
        getActivity().registerReceiver(removeNearbyBroadcastReceiver, new IntentFilter("removeNearbyBroadcastReceiver"));
        getActivity().registerReceiver(refresh_tab, new IntentFilter(Constant.REFRESH_TAB));
    }

    public void getData() {
        // The flag is set before the request goes out, so while it stays true, further tab-3
        // refresh broadcasts do not start another load.
        Constant.loadComplate3 = true;
        progressbarLayout.setVisibility(View.VISIBLE);
        userDataArrayList = new ArrayList<>();

        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        // The call is asynchronous; the success, parse-failure and network-failure paths below
        // each end by hiding the progress layout shown above.
        retrofitInterface.getNearby(Constant.getheader(getActivity())).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                try {
                    // Gson writes the body back out as JSON text for org.json, so it must be a
                    // JSON array; any other shape throws JSONException and lands in the catch,
                    // which logs and hides the progress layout.
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {
                                // The images are copied into a new list, sorted there and stored
                                // back on the user.
                                ArrayList<Profile_images> profile_images = new ArrayList<>(userData.getProfile_images());
                                Collections.sort(profile_images, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images o1, Profile_images o2) {
                                        // Ascending by place: places 3, 1, 2 come out as 1, 2, 3.
                                        return o1.getPlace() - o2.getPlace();
                                    }
                                });
                                userData.setProfile_images(profile_images);
                                userDataArrayList.add(userData);
                            }
                        }
                        // An empty result leaves the adapter untouched.
                        if (userDataArrayList.size() > 0) {
                            nearbyAdapter.addData(userDataArrayList);
                        }
                    }
                    progressbarLayout.setVisibility(View.GONE);

                } catch (JSONException exception) {
                    Log.e(TAG, "onResponse: " + exception.getMessage());
                    progressbarLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                progressbarLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.nearbyfragment, container, false);
        progressbarLayout = rootView.findViewById(R.id.progressbarLayout);
        recycler_view = rootView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(recycler_view.getContext(), 2));
        recycler_view.addItemDecoration(new SpaceItemDecorationDiscoverFragment(
                2, getResources().getDimensionPixelSize(R.dimen.spaceitemdecoration), false));
        setAdapter();
        return rootView;
    }

    BroadcastReceiver removeNearbyBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0, so an intent without POS targets the first item with
            // type 0.
            if (nearbyAdapter != null && intent != null) {
                int pos = intent.getIntExtra("POS", 0);
                int type = intent.getIntExtra(Constant.REMOVE_TYPE, 0);
                // Out-of-range positions are dropped: with 5 items, POS 5 or -1 returns here,
                // while POS 4 reaches remove.
                if (pos < 0 || pos >= nearbyAdapter.getItemCount()) {
                    return;
                }
                nearbyAdapter.remove(pos, type);
            }
        }
    };

    private void setAdapter() {
        nearbyAdapter = new NearbyAdapter(getActivity(), userDataArrayList);
        recycler_view.setAdapter(nearbyAdapter);
        // On a tap, the clicked user is stored in the shared static Constant.userData,
        // ExploreApi.viewProfile is called with the user's id, and ViewUserActivity is opened with
        // fragment type 4, the adapter position and CHANGE_BUTTON set.
        nearbyAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData userData, Integer position, String type, Activity activity) {
                Constant.userData = userData;
                ExploreApi exploreApi = new ExploreApi();
                exploreApi.viewProfile(getActivity(), userData.getUser_id());
                Intent intent = new Intent(getActivity(), ViewUserActivity.class);
                intent.putExtra(Constant.FRAGMENTTYPE, 4);
                intent.putExtra("POS", position.intValue());
                intent.putExtra("CHANGE_BUTTON", true);
                startActivity(intent);
                Constant.dismissProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate.
        getActivity().unregisterReceiver(removeNearbyBroadcastReceiver);
        getActivity().unregisterReceiver(refresh_tab);
    }

    private BroadcastReceiver refresh_tab = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // RecentOnlineFragment listens for the same REFRESH_TAB action and answers to tab 1;
            // this fragment reacts only to 3.
            int tabNo = intent.getIntExtra("POS", 0);
            if (!Constant.loadComplate3) {
                if (tabNo == 3) {
                    getData();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }
}
