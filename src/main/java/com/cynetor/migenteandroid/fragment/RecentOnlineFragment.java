/*
 * Shows recently online users in a two-column grid, loading once when its view is created and
 * again on a tab-refresh broadcast for tab 1 while the shared static flag Constant.loadComplate2
 * is false. Each load turns the response into UserData entries with images sorted by place and
 * passes them to the adapter, while a second receiver removes an adapter item by position and
 * type. Both receivers are registered on the host activity in onCreate and released in onDestroy.
 * onCreateView builds the adapter before calling getData, because the response handler calls into
 * it.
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
import com.cynetor.migenteandroid.adapter.RecentOnlineAdapter;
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

public class RecentOnlineFragment extends Fragment {
    private RecyclerView recycler_view;
    private static final String TAG = "RecentOnlineFragment";
    private LinearLayout progressbarLayout;
    /**
     * Built in setAdapter during onCreateView and null before then, which the removal receiver
     * guards against.
     */
    public RecentOnlineAdapter recentOnlineAdapter;
    /**
     * Handed to the adapter when it is built; each getData call replaces it with a new list, and
     * that new list is what goes to addData.
     */
    public ArrayList<UserData> userDataArrayList = new ArrayList<>();

    public static RecentOnlineFragment newInstance() {
        RecentOnlineFragment fragment = new RecentOnlineFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once here and unregistered in onDestroy.
        getActivity().registerReceiver(recentOnlineUserBroadcastReceiver, new IntentFilter("recentOnlineUserBroadcastReceiver"));
        getActivity().registerReceiver(refresh_tab, new IntentFilter(Constant.REFRESH_TAB));
    }

    public void getData() {
        // Set before the request, so the load started from onCreateView already keeps tab-1
        // broadcasts from loading again while the flag stays true.
        Constant.loadComplate2 = true;
        progressbarLayout.setVisibility(View.VISIBLE);
        userDataArrayList = new ArrayList<>();

        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        // Asynchronous; the success, parse-failure and network-failure paths below each hide the
        // progress layout made visible above.
        retrofitInterface.getRecentlyonline(Constant.getheader(getActivity())).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                try {
                    // Gson turns the body back into JSON text for org.json; it must be a JSON
                    // array, or JSONException sends control to the catch.
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {

                                // Null images become an empty list.
                                ArrayList<Profile_images> profile_images = userData.getProfile_images() == null ? new ArrayList<Profile_images>() : new ArrayList<>(userData.getProfile_images());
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
                        // An empty result leaves the adapter as it was.
                        if (userDataArrayList.size() > 0) {
                            recentOnlineAdapter.addData(userDataArrayList);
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
        View rootView = inflater.inflate(R.layout.recentonlinefragment, container, false);
        progressbarLayout = rootView.findViewById(R.id.progressbarLayout);
        recycler_view = rootView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(recycler_view.getContext(), 2));
        recycler_view.addItemDecoration(new SpaceItemDecorationDiscoverFragment(2, getResources().getDimensionPixelSize(R.dimen.spaceitemdecoration), false));
        // The adapter must exist before getData, whose response handler passes the parsed users to
        // it.
        setAdapter();
        getData();
        return rootView;
    }

    BroadcastReceiver recentOnlineUserBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (recentOnlineAdapter != null && intent != null) {

                // POS and REMOVE_TYPE both default to 0 when absent.
                int pos = intent.getIntExtra("POS", 0);

                int type = intent.getIntExtra(Constant.REMOVE_TYPE, 0);

                // Positions outside the adapter's current count are ignored: with 3 items, POS 3
                // is dropped and POS 2 is removed.
                if (pos < 0 || pos >= recentOnlineAdapter.getItemCount()) {
                    return;
                }
                recentOnlineAdapter.remove(pos, type);
            }

        }
    };

    private void setAdapter() {
        recentOnlineAdapter = new RecentOnlineAdapter(getActivity(), userDataArrayList);
        recycler_view.setAdapter(recentOnlineAdapter);
        // A tap stores the user in Constant.userData, calls ExploreApi.viewProfile with its id and
        // opens ViewUserActivity with fragment type 1, the position, CHANGE_BUTTON and the
        // IS_EXPLORE_USER flag.
        recentOnlineAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData userData, Integer position, String type, Activity activity) {
                Constant.userData = userData;
                ExploreApi exploreApi = new ExploreApi();
                exploreApi.viewProfile(getActivity(), userData.getUser_id());
                Intent intent = new Intent(getActivity(), ViewUserActivity.class);
                intent.putExtra(Constant.FRAGMENTTYPE, 1);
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
        // Releases both receivers registered in onCreate, on the same activity; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(recentOnlineUserBroadcastReceiver);
        getActivity().unregisterReceiver(refresh_tab);
    }

    private BroadcastReceiver refresh_tab = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // NearByFragment receives the same REFRESH_TAB action and answers to tab 3; this
            // fragment reacts only to 1.
            int tabNo = intent.getIntExtra("POS", 0);
            if (!Constant.loadComplate2) {
                if (tabNo == 1) {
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
