/*
 * Lists profile-change entries in a vertical, paginated, swipe-to-refresh list. onCreateView binds
 * the views and requests the first page with an empty cursor, and its response replaces the list
 * contents and builds a fresh adapter and scroll listener through setAdapter. When the scroll
 * listener asks for more, loadNextPage requests the page named by the stored next cursor, appends
 * its results and notifies only the inserted range. The isLoading and nextLoadData fields carry
 * state between these callbacks, so the first page must arrive before paging can start.
 */
package com.cynetor.migenteandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.adapter.ProfileChangesAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.ProfileChange;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.PaginationScrollListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileChangeFragment extends Fragment {

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ProfileChangesAdapter profileChangesAdapter;
    /**
     * Shared by both loaders: the first page clears and refills it, later pages append to it, and
     * each adapter is built on this same list object.
     */
    ArrayList<ProfileChange> userDataArrayList = new ArrayList<>();
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Cursor read from the "next" field of each response and passed as the page argument of the
     * following loadNextPage call.
     */
    public String nextLoadData;
    /**
     * Page size sent with every request, first page and later pages alike.
     */
    private int limit = 10;

    public static Fragment newInstance(String name) {
        ProfileChangeFragment fragment = new ProfileChangeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.profile_change_fragment, container, false);
        // Views must be bound here, before the refresh listener is attached below and before the
        // response callback reaches setAdapter.
        ButterKnife.bind(this, view);
        getProfileChanges();

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the first page; the spinner is switched off at once, not when the
                // response arrives, because the request runs asynchronously.
                getProfileChanges();
                swipeToRefresh.setRefreshing(false);
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void getProfileChanges() {
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        // An empty cursor asks for the first page; the same fixed "anthem" argument and limit are
        // sent here and in loadNextPage.
        retrofitInterface.getProfileChanges(Constant.getheader(getActivity()), "anthem", "", limit).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                try {
                    // The body is written back out as JSON text and read as an object holding a
                    // "results" array and a "next" value; a missing "results" key throws
                    // JSONException, caught below.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    nextLoadData = jsonObject.getString("next");
                    isLoading = false;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // The old entries are cleared only when new results exist, so an empty
                        // refresh keeps what was already shown.
                        userDataArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            ProfileChange userData = new Gson().fromJson(jsonObject1.toString(), ProfileChange.class);
                            if (userData != null) {
                                Log.e("vv", "onResponse: " + jsonObject1);

                                // Images of the nested user are copied, sorted by place ascending
                                // (3, 1, 2 becomes 1, 2, 3) and stored back on that user.
                                ArrayList<Profile_images> profile_images = new ArrayList<>(userData.getUser().getProfile_images());
                                Collections.sort(profile_images, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images o1, Profile_images o2) {
                                        return o1.getPlace() - o2.getPlace();
                                    }
                                });
                                userData.getUser().setProfile_images(profile_images);


                                userDataArrayList.add(userData);


                            }
                        }

                        // Each non-empty first page creates a new adapter on the refilled list and
                        // attaches it along with a scroll listener and the click callback.
                        setAdapter();

                    }
                } catch (JSONException exception) {
                    // A parse failure only dismisses the shared progress indicator; the list stays
                    // as it was.
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }
        });
    }

    private void setAdapter() {
        profileChangesAdapter = new ProfileChangesAdapter(getActivity(), userDataArrayList);

        // The same layout manager instance goes to the RecyclerView and to the pagination listener
        // below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(profileChangesAdapter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag stops the scroll listener from asking for the same page twice. It is
                // reset after a non-empty later page or any first-page response arrives.
                isLoading = true;
                loadNextPage(nextLoadData);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // Taps store the user in the shared Constant.userData and start ViewUserActivity from the
        // activity passed into the callback, with isProfile true and fragment type 8.
        profileChangesAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData userData, Integer integer, String value, Activity activity) {
                Constant.userData = userData;
                Intent intent = new Intent(activity, ViewUserActivity.class);
                intent.putExtra("isProfile", true);
                intent.putExtra(Constant.FRAGMENTTYPE, 8);
                activity.startActivity(intent);
            }
        });
    }

    private void loadNextPage(String loadData) {
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        // Same endpoint and limit as the first page, but with the cursor saved from the previous
        // response.
        retrofitInterface.getProfileChanges(Constant.getheader(getActivity()), "anthem", loadData, limit).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    // The cursor advances before the emptiness check, so even an empty page moves
                    // it to whatever next value that response carried.
                    nextLoadData = jsonObject.getString("next");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // New items are gathered separately so their count is known for the insert
                        // notification.
                        ArrayList<ProfileChange> userDataArrayList1 = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            ProfileChange userData = new Gson().fromJson(jsonObject1.toString(), ProfileChange.class);

                            if (userData != null) {
                                userDataArrayList1.add(userData);
                            }
                            Log.e("vinkalvv", "onResponse: " + userDataArrayList1.size());

                        }

                        userDataArrayList.addAll(userDataArrayList1);
                        Log.e("vinkalvv", "onResponse: " + userDataArrayList.size());

                        // The range starts at the old size: with 10 shown and 10 new, the list
                        // reaches 20, 20 - 10 gives start 10, and items 10 to 19 are announced.
                        profileChangesAdapter.notifyItemRangeInserted(userDataArrayList.size() - userDataArrayList1.size(), userDataArrayList1.size());

                        isLoading = false;
                    }
                } catch (JSONException exception) {

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
