/*
 * Shows a two-column grid of users fetched with getViewedYou and opens a user's profile when an
 * item is tapped. onCreate registers two receivers on the host activity, and onCreateView builds
 * the grid and its adapter. A REFRESH_TAB broadcast triggers getData, which parses the response
 * into UserData objects and passes them to the adapter. A remove broadcast deletes single items
 * from the adapter. State is shared through the static Constant.loadComplate4 flag, which gates
 * refetching, and Constant.userData, which holds the tapped user for the next screen.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.adapter.ViewToAdapter;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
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

public class ViewFragment extends Fragment {
    private RecyclerView recycler_view;
    /**
     * Public, so other code can reach it; getData swaps in a fresh list each run, so it is not the
     * same list the adapter got in setAdapter.
     */
    public ArrayList<UserData> userDataArrayList = new ArrayList<>();
    /**
     * Null until onCreateView runs setAdapter; the remove receiver checks for this.
     */
    public ViewToAdapter viewToAdapter;
    private static final String TAG = "ViewedYouFragment";
    private LinearLayout progressbarLayout;

    public static ViewFragment newInstance() {
        ViewFragment fragment = new ViewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once here and unregistered in onDestroy.
        getActivity().registerReceiver(removeViewToYouBroadcastReceiver,
                new IntentFilter(Constant.removeViewToYouBroadcastReceiver));
        getActivity().registerReceiver(refresh_tab, new IntentFilter(Constant.REFRESH_TAB));
    }

    /**
     * Must run after onCreateView, because it touches progressbarLayout and viewToAdapter without
     * null checks.
     */
    public void getData() {
        // Set before the request goes out, so REFRESH_TAB broadcasts that arrive while this flag
        // stays true start no second fetch.
        Constant.loadComplate4=true;
        progressbarLayout.setVisibility(View.VISIBLE);
        userDataArrayList = new ArrayList<>();
        RetrofitInterface api = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        Call<Object> call = api.getViewedYou(Constant.getheader(getActivity()));

        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    // The untyped body is turned back into JSON text so it can be read as an
                    // array; a body that is not a JSON array throws JSONException, caught below.
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    // An empty array adds nothing, and the spinner is simply hidden.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {
                                // Copies the images into a new list and sorts it by ascending
                                // place, so images at places 3, 1, 2 end up in the order 1, 2, 3.
                                ArrayList<Profile_images> arrayList = new ArrayList<>(userData.getProfile_images());
                                Collections.sort(arrayList, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images o1, Profile_images o2) {
                                        return (o1.getPlace() - o2.getPlace());
                                    }
                                });
                                userData.setProfile_images(arrayList);
                                userDataArrayList.add(userData);
                            }
                        }

                        // The adapter is only updated when at least one user was parsed.
                        if (userDataArrayList.size() > 0) {
                            viewToAdapter.addData(userDataArrayList);
                        }
                    }
                    // Hidden on every exit path: success, parse error and network failure.
                    progressbarLayout.setVisibility(View.GONE);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    progressbarLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                progressbarLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the nearbyfragment layout, which must contain progressbarLayout and
        // recycler_view.
        View view = inflater.inflate(R.layout.nearbyfragment, container, false);
        progressbarLayout = (LinearLayout) view.findViewById(R.id.progressbarLayout);
        // Set up RecyclerView
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(recycler_view.getContext(), 2));
        // The span count of 2 given here matches the GridLayoutManager's column count.
        recycler_view.addItemDecoration(new SpaceItemDecorationDiscoverFragment(2, getResources().getDimensionPixelSize(R.dimen.spaceitemdecoration), false));
        // Runs after recycler_view is assigned, since setAdapter attaches the adapter to it.
        setAdapter();
        return view;
    }

    /**
     * Removes one item from the adapter; missing POS or REMOVE_TYPE extras default to 0.
     */
    BroadcastReceiver removeViewToYouBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (viewToAdapter != null && intent != null) {
                int pos = intent.getIntExtra("POS", 0);
                int type = intent.getIntExtra(Constant.REMOVE_TYPE, 0);
                viewToAdapter.remove(pos, type);
            }
        }
    };

    /**
     * Fetches data only when the flag is false, the broadcast's POS is 2 and the app's
     * subscription tier value is above Basic's.
     */
    private BroadcastReceiver refresh_tab = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int tabPost = intent.getIntExtra("POS", 0);
            if (!Constant.loadComplate4) {
                // The tier is read from the application object at the moment the broadcast
                // arrives.
                if (tabPost == 2 && ((MyApp) getActivity().getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
                    getData();
                }

            }
        }
    };

    private void setAdapter() {

        // Set ViewToAdapter as the adapter for RecyclerView.
        viewToAdapter = new ViewToAdapter(getActivity(), userDataArrayList);
        recycler_view.setAdapter(viewToAdapter);
        // On tap, the user is stored in Constant.userData for the next screen and a profile view
        // is reported through ExploreApi. ViewUserActivity is then opened with fragment type 3,
        // the tapped position and CHANGE_BUTTON set to true.
        viewToAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData userData, Integer position, String message, Activity activity) {
                Constant.userData = userData;
                new ExploreApi().viewProfile(getActivity(), userData.getUser_id());
                Intent intent = new Intent(getActivity(), ViewUserActivity.class);
                intent.putExtra(Constant.FRAGMENTTYPE, 3);
                intent.putExtra("POS", position.intValue());
                intent.putExtra("CHANGE_BUTTON", true);
                startActivity(intent);
                // Runs right after startActivity, which does not wait for the new screen.
                Constant.dismissProgress();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This has to pair with the registrations in onCreate.
        getActivity().unregisterReceiver(removeViewToYouBroadcastReceiver);
        getActivity().unregisterReceiver(refresh_tab);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
