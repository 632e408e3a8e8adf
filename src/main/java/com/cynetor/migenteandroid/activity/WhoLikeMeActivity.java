/*
 * Shows the users who liked the current user, either as a swipeable card pager or as a two-column
 * grid, and lets each one be liked or disliked. The list comes from a JSON cache in preferences.
 * When that cache is empty it comes from WhoLikeMeApi, which calls back into setWhoLikeMeData. In
 * memory the list is kept reversed, and it is written back in its stored order after every
 * removal. Each like or dislike sends the API request, drops the user from the shared list,
 * re-saves the cache, refreshes the visible adapter 500 ms later and leaves the screen once no
 * users remain. Two broadcast receivers show incoming message banners and remove a user at a given
 * position.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.PotentialGridNewAdapter;
import com.cynetor.migenteandroid.adapter.SmoothCenterViewpager;
import com.cynetor.migenteandroid.likeyouslider.SliderFragment;
import com.cynetor.migenteandroid.likeyouslider.SliderViewPagerAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.api.LikeDisLikeSuperLike;
import com.cynetor.migenteandroid.retrofit.api.WhoLikeMeApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NewMatchNotification;
import com.cynetor.migenteandroid.view.NotificationView;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as WhoLikeMeApi's callback listener: the API reports fetched data and like/dislike outcomes
 * through setWhoLikeMeData, likeSucsess and disLikeSucsess.
 */
public class WhoLikeMeActivity extends BaseActivity implements WhoLikeMeApi.CallBackListener {


    private static final String TAG = "WhoLikeMeActivity";
    @BindView(R.id.btnBack)
    ImageView btnBack;
    /**
     * smoolider is the card pager. Its current item index is used directly as an index into
     * whoLikeMeTempArrayList, so its adapter must be built from that same list in the same order.
     */
    @BindView(R.id.smoolider)
    SmoothCenterViewpager smoolider;

    /**
     * sliderView and gridview are alternative containers. btnSwitchMode toggles which one is
     * visible, and removeUser checks sliderView's visibility to decide which adapter to update.
     */
    @BindView(R.id.sliderView)
    LinearLayout sliderView;

    @BindView(R.id.gridview)
    LinearLayout gridview;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built only by setAdapterRecyclerView, so it stays null until cached data is loaded or grid
     * mode is first opened. The dismiss listeners in likeYouDialog check for that.
     */
    private PotentialGridNewAdapter potentialGridNewAdapter;
    @BindView(R.id.btnLike)
    ImageView btnLike;
    @BindView(R.id.btnDislike)
    ImageView btnDislike;
    @BindView(R.id.btnSwitchMode)
    ImageView btnSwitchMode;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private SliderViewPagerAdapter sliderViewPagerAdapter;
    private LikeDisLikeSuperLike likeDisLikeSuperLike;

    private WhoLikeMeApi whoLikeMeApi;
    /**
     * The users being shown, newest first, reversed from the cache or API order. Both adapters are
     * given this list, and every like, dislike and removal edits it in place and then re-saves the
     * cache. getData and setWhoLikeMeData replace the reference, so each of them hands the new
     * list to an adapter afterwards.
     */
    private List<WhoLikeMe> whoLikeMeTempArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wholikemeactivity);
        // Registered once here and unregistered in onDestroy.
        registerReceiver(removeUser, new IntentFilter(Constant.REMOVE_WHOLIKEME_USER));
        registerReceiver(newMsgNotificationView, new IntentFilter(Constant.NEW_MSG_NOTIFICATIONVIEW));
        ButterKnife.bind(this);
        // Passing this makes the activity the target for every API reply handled below.
        whoLikeMeApi = new WhoLikeMeApi(this);

        // When the cache is empty, the list is filled through setWhoLikeMeData instead of here.
        getData();

        btnSwitchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching is ignored while the list is empty. Each switch recreates the adapter
                // for the mode being entered from the current list, so removals made in the other
                // mode show up.
                if (whoLikeMeTempArrayList.size() > 0) {
                    if (sliderView.getVisibility() == View.VISIBLE) {
                        sliderView.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                        setAdapterRecyclerView();
                    } else {
                        gridview.setVisibility(View.GONE);
                        sliderView.setVisibility(View.VISIBLE);
                        setAdapter();
                    }
                }
            }
        });

    }

    /**
     * Shows the list in a two-column grid. The adapter reports taps as a user, an index and a
     * type, and "Like" or "DisLike" picks the action. The index must be below the list size, so a
     * tap on an index the shrunken list no longer has does nothing.
     */
    public void setAdapterRecyclerView() {

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        potentialGridNewAdapter = new PotentialGridNewAdapter(this, whoLikeMeTempArrayList);
        recyclerView.setAdapter(potentialGridNewAdapter);
        potentialGridNewAdapter.setItemClickCallback(new OnClickCallback<WhoLikeMe, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(WhoLikeMe whoLikeMe, Integer integer, String type, Activity view) {
                if (type.equals("Like")) {
                    // Likes are gated by the locally stored REMAINING_LIKES count. At 0 or below,
                    // or when it is unset and defaults to 0, the out-of-likes fragment is shown
                    // and nothing is sent. Dislikes have no such gate.
                    if (PreferenceConnector.readInteger(WhoLikeMeActivity.this, "REMAINING_LIKES", 0) > 0) {
                        if (whoLikeMeTempArrayList.size() > 0 && whoLikeMeTempArrayList.size() > integer) {
                            // Stays empty when the author or their image list is missing or empty.
                            // Otherwise the first profile image's id is sent with the like.
                            String imageId = "";
                            String userId = whoLikeMeTempArrayList.get(integer).getUser_id();
                            if (whoLikeMeTempArrayList.get(integer).getAuthor() != null
                                    && whoLikeMeTempArrayList.get(integer).getAuthor().getProfile_images() != null
                                    && whoLikeMeTempArrayList.get(integer).getAuthor().getProfile_images().size() > 0) {
                                imageId = whoLikeMeTempArrayList.get(integer).getAuthor().getProfile_images().get(0).getImage_id();
                            }
                            whoLikeMeApi.setLike(WhoLikeMeActivity.this, userId, imageId);
                            // The match banner is built before removal, while the user is still at
                            // this index.
                            showNotification(whoLikeMeTempArrayList.get(integer));
                            // The element is passed, so List.remove(Object) is used and drops the
                            // first element equal to this user.
                            whoLikeMeTempArrayList.remove(whoLikeMeTempArrayList.get(integer));
                            saveWhoLikeMeCached();
                            // The adapter refresh waits 500 ms. Once the list is empty, the screen
                            // is closed through onBackPressed.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    potentialGridNewAdapter.notifyDataSetChanged();
                                    if (whoLikeMeTempArrayList.size() < 1) {
                                        onBackPressed();
                                    }
                                }
                            }, 500);
                        }
                    } else {
                        outOfLikeDialog();
                    }
                } else if (type.equals("DisLike")) {
                    // Same index check as a like, but with no image id or banner: only the user id
                    // goes to the API.
                    if (whoLikeMeTempArrayList.size() > 0 && whoLikeMeTempArrayList.size() > integer) {
                        whoLikeMeApi.setDisLikeUser(WhoLikeMeActivity.this, whoLikeMeTempArrayList.get(integer).getUser_id());
                        whoLikeMeTempArrayList.remove(whoLikeMeTempArrayList.get(integer));
                        saveWhoLikeMeCached();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                potentialGridNewAdapter.notifyDataSetChanged();

                                if (whoLikeMeTempArrayList.size() < 1) {
                                    onBackPressed();
                                }
                            }
                        }, 500);
                    }
                }
            }
        });

    }

    /**
     * Builds the slider adapter first so sliderViewPagerAdapter is not null below, then reads the
     * cached JSON list. With a non-empty cache, the list is parsed, reversed to newest first and
     * added to the slider, and the grid is built too. With no cache, a progress indicator is shown
     * and the API is asked for the data.
     */
    private void getData() {
        setAdapter();
        String wholikeme = PreferenceConnector.readString(WhoLikeMeActivity.this, "WHO_LIKE_ME_DATA", "");
        if (wholikeme != null && !wholikeme.equals("")) {
            PreferenceConnector.readString(WhoLikeMeActivity.this, "WHO_LIKE_ME_DATA", wholikeme);
            Type type = new TypeToken<ArrayList<WhoLikeMe>>() {
            }.getType();
            // Gson returns null for JSON "null". That case and an empty array both leave a fresh
            // empty list, so later size() calls work.
            whoLikeMeTempArrayList = new Gson().fromJson(wholikeme, type);
            if (whoLikeMeTempArrayList != null && whoLikeMeTempArrayList.size() > 0) {
                // Reversed here and reversed back in saveWhoLikeMeCached, so a load-then-save
                // round trip keeps the stored order.
                Collections.reverse(whoLikeMeTempArrayList);
                // The slider adapter was created in setAdapter with the previous list object, so
                // the parsed entries are handed to it through addData.
                sliderViewPagerAdapter.addData(whoLikeMeTempArrayList);
            } else {
                whoLikeMeTempArrayList = new ArrayList<>();
            }
            setAdapterRecyclerView();
        } else {
            Constant.showProgress(this);
            whoLikeMeApi.getData(this);
        }
    }

    /**
     * Creates a fresh slider adapter over the current list and attaches it to the pager. The
     * 120-pixel side padding, with clipping turned off, lets neighbouring cards show at the edges.
     * Tapping a card opens ViewUserActivity for that user, passing the card's position as POS
     * along with the who-like-me flag.
     */
    public void setAdapter() {
        sliderViewPagerAdapter = new SliderViewPagerAdapter(getSupportFragmentManager(), this, whoLikeMeTempArrayList);
        smoolider.setAdapter(sliderViewPagerAdapter);
        smoolider.setPadding(120, 0, 120, 0);
        smoolider.setClipToPadding(false);

        sliderViewPagerAdapter.setItemClickCallback(new OnClickCallback<WhoLikeMe, Integer, View, String>() {
            @Override
            public void onClickCallBack(WhoLikeMe arrayList, Integer position, View view, String type) {
                Intent sIntent = new Intent(WhoLikeMeActivity.this, ViewUserActivity.class);
                sIntent.putExtra("USER_ID", arrayList.getUser_id());
                sIntent.putExtra("RELOAD_USER_INFO", true);
                sIntent.putExtra("POS", position);
                sIntent.putExtra(Constant.IS_WHOLIKE_ME_USER, true);
                view.findViewById(R.id.otheruserThumb);
                startActivity(sIntent);
            }
        });
    }

    /**
     * Receives NEW_MSG_NOTIFICATIONVIEW broadcasts. The "title" extra is passed on as the dialog
     * id and "msg" as the banner text.
     */
    public BroadcastReceiver newMsgNotificationView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String senderId = intent.getStringExtra("id");
            String message = intent.getStringExtra("msg");
            String dialogId = intent.getStringExtra("title");
            showNotification(senderId, dialogId, message);
        }
    };

    /**
     * Each call adds a new banner view to fragmentContainer before initialising it, and hands it
     * that container.
     */
    public void showNotification(String senderId, String dialogID, String message) {
        NotificationView notificationView = new NotificationView(this);
        fragmentContainer.addView(notificationView);
        notificationView.initView(fragmentContainer, dialogID, message);
    }

    /**
     * Overload for a liked user: builds a match banner from the WhoLikeMe entry in the same
     * container.
     */
    public void showNotification(WhoLikeMe whoLikeMe) {
        NewMatchNotification notificationView = new NewMatchNotification(this);
        fragmentContainer.addView(notificationView);
        notificationView.initView(this, fragmentContainer, whoLikeMe);
    }


    /**
     * Non-cancelable prompt, so its three buttons are the only way to close it. Boost or Gold
     * dismisses it and opens the matching purchase dialog. Not yet dismisses it and leaves the
     * screen.
     */
    public void likeYouDialog() {
        Dialog dialogue = new Dialog(this, R.style.WideDialog90);
        dialogue.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogue.setContentView(R.layout.subscribe_likeyou_dialog);
        dialogue.setCancelable(false);

        ImageView btnBaklavaBoost = (ImageView) dialogue.findViewById(R.id.btnBaklavaBoost);
        ImageView btnBaklavaGold = (ImageView) dialogue.findViewById(R.id.btnBaklavaGold);
        TextView btnNotYet = (TextView) dialogue.findViewById(R.id.btnNotYet);

        btnBaklavaBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogue.dismiss();
                BaklavaBoostDialogActivity baklavaBoostDialogActivity = new BaklavaBoostDialogActivity(WhoLikeMeActivity.this, false);
                // When the purchase dialog closes, whichever adapters exist are refreshed. The
                // grid adapter may still be null if the grid was never built.
                baklavaBoostDialogActivity.setOnDismissListener(dialog -> {
                    if (sliderViewPagerAdapter != null) {
                        sliderViewPagerAdapter.notifyDataSetChanged();
                    }
                    if (potentialGridNewAdapter != null) {
                        potentialGridNewAdapter.notifyDataSetChanged();
                    }
                });
                baklavaBoostDialogActivity.show();
            }
        });
        btnBaklavaGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogue.dismiss();

                BaklavaGoldDialogActivity baklavaGoldDialogActivity = new BaklavaGoldDialogActivity(WhoLikeMeActivity.this, false);
                baklavaGoldDialogActivity.setOnDismissListener(dialog -> {
                    if (sliderViewPagerAdapter != null) {
                        sliderViewPagerAdapter.notifyDataSetChanged();
                    }
                    if (potentialGridNewAdapter != null) {
                        potentialGridNewAdapter.notifyDataSetChanged();
                    }
                });
                baklavaGoldDialogActivity.show();
            }
        });
        btnNotYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogue.dismiss();
                onBackPressed();
            }
        });

        dialogue.show();
    }

    /**
     * Rebuilds the slider adapter from the current list, or leaves the screen when the list is
     * empty.
     */
    private void updateNoOfCards() {
        if (whoLikeMeTempArrayList.size() > 0) {
            sliderViewPagerAdapter = new SliderViewPagerAdapter(getSupportFragmentManager(), this, whoLikeMeTempArrayList);
            smoolider.setAdapter(sliderViewPagerAdapter);
        } else {
            onBackPressed();
        }
    }


    /**
     * Handles the back, like and dislike buttons of slider mode. The card acted on is the pager's
     * current item, which is used as the list index.
     */
    @OnClick({R.id.btnBack, R.id.btnDislike, R.id.btnLike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnDislike:
                if (whoLikeMeTempArrayList.size() > 0) {
                    int position = smoolider.getCurrentItem();
                    whoLikeMeApi.setDisLikeUser(this, whoLikeMeTempArrayList.get(position).getUser_id());
                    ((SliderFragment) sliderViewPagerAdapter.instantiateItem(smoolider, position)).slideUp();
                    // Disables both buttons for 900 ms, longer than the 500 ms refresh below. A
                    // second tap therefore cannot use the current item index before the pager has
                    // been refreshed.
                    buttonClickView();
                    whoLikeMeTempArrayList.remove(whoLikeMeTempArrayList.get(position));
                    saveWhoLikeMeCached();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sliderViewPagerAdapter.notifyDataSetChanged();
                            if (whoLikeMeTempArrayList.size() < 1) {
                                onBackPressed();
                            }
                        }
                    }, 500);
                }
                break;
            case R.id.btnLike:
                // Same REMAINING_LIKES gate as the grid's Like: with 0 likes left, the
                // out-of-likes fragment is shown instead.
                if (PreferenceConnector.readInteger(WhoLikeMeActivity.this, "REMAINING_LIKES", 0) > 0) {
                    if (whoLikeMeTempArrayList.size() > 0) {
                        int position = smoolider.getCurrentItem();
                        String userId = whoLikeMeTempArrayList.get(position).getUser_id();
                        // Stays empty unless the author has at least one profile image, in which
                        // case the first one's id is used.
                        String image_id = "";
                        if (whoLikeMeTempArrayList.get(position).getAuthor() != null
                                && whoLikeMeTempArrayList.get(position).getAuthor().getProfile_images() != null
                                && whoLikeMeTempArrayList.get(position).getAuthor().getProfile_images().size() > 0) {
                            image_id = whoLikeMeTempArrayList.get(position).getAuthor().getProfile_images().get(0).getImage_id();
                        }
                        whoLikeMeApi.setLike(this, userId, image_id);

                        showNotification(whoLikeMeTempArrayList.get(position));

                        ((SliderFragment) sliderViewPagerAdapter.instantiateItem(smoolider, position)).slideUp();
                        buttonClickView();
                        whoLikeMeTempArrayList.remove(whoLikeMeTempArrayList.get(position));
                        saveWhoLikeMeCached();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                sliderViewPagerAdapter.notifyDataSetChanged();
                                if (whoLikeMeTempArrayList.size() < 1) {
                                    onBackPressed();
                                }
                            }
                        }, 500);
                    }
                } else {
                    outOfLikeDialog();
                }
                break;
        }
    }

    /**
     * Disables like and dislike, then re-enables them on the main thread after 900 ms.
     */
    public void buttonClickView() {
        btnLike.setEnabled(false);
        btnDislike.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                btnLike.setEnabled(true);
                btnDislike.setEnabled(true);
            }
        }, 900);
    }


    /**
     * Adds the out-of-likes fragment over fragment_container on the back stack with a fade.
     * commitAllowingStateLoss lets the commit go through even after the activity's state has been
     * saved, where commit() would throw. Each of its three listeners pops this entry first, and
     * Gold and Boost then open their dialogs.
     */
    public void outOfLikeDialog() {
        OutOfLikeDialog likeFragment = OutOfLikeDialog.newInstance();
        likeFragment.setGoldClickListener(this::onGoldClicked);
        likeFragment.setBoostClickListener(this::onBoostClicked);
        likeFragment.setNotNowListener(this::processNotNowClick);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, likeFragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
    }

    private void onGoldClicked() {
        getSupportFragmentManager().popBackStack();
        new BaklavaGoldDialogActivity(this, false).show();
    }

    private void onBoostClicked() {
        getSupportFragmentManager().popBackStack();
        new BaklavaBoostDialogActivity(this, false).show();
    }

    public void processNotNowClick() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Writes the current list back to preferences as JSON, together with its size under
     * WHO_LIKE_ME_COUNT. Any exception is logged and swallowed, so a failed save does not
     * interrupt the like or dislike flow that called it.
     */
    public void saveWhoLikeMeCached() {
        try {
            // The list is shown newest first; the cache keeps the original order.
            List<WhoLikeMe> list = new ArrayList<>(whoLikeMeTempArrayList);
            Collections.reverse(list);
            Log.e(TAG, "Saving cache count: " + list.size());
            PreferenceConnector.writeString(WhoLikeMeActivity.this, "WHO_LIKE_ME_DATA", new Gson().toJson(list));
            PreferenceConnector.writeInteger(WhoLikeMeActivity.this, "WHO_LIKE_ME_COUNT", list.size());
        } catch (Exception e) {
            Log.e(TAG, "saveWhoLikeMeCached: " + e.getMessage());
        }
    }


    /**
     * Removes the user at the broadcast's POS index from whichever mode is visible, and ignores an
     * out-of-range POS. In slider mode the card slides up, a WHO_LIKE_ME_COUNT broadcast is sent,
     * and the entry is removed and saved at once. In grid mode the adapter's own dismiss does the
     * removal and the save waits.
     */
    BroadcastReceiver removeUser = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (whoLikeMeTempArrayList == null || intent == null) return;

            if (sliderView.getVisibility() == View.VISIBLE) {

                // POS defaults to 0 when the extra is missing, so such a broadcast acts on the
                // first card.
                int pos = intent.getIntExtra("POS", 0);
                if (pos < 0 || pos >= whoLikeMeTempArrayList.size()) return;
                ((SliderFragment) sliderViewPagerAdapter.instantiateItem(smoolider, pos)).slideUp();

                Intent countIntent = new Intent(Constant.WHO_LIKE_ME_COUNT);
                sendBroadcast(countIntent);

                whoLikeMeTempArrayList.remove(whoLikeMeTempArrayList.get(pos));
                saveWhoLikeMeCached();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sliderViewPagerAdapter.notifyDataSetChanged();
                        // Checks the adapter's count rather than the list size; the screen closes
                        // when no cards remain.
                        if (sliderViewPagerAdapter.getCount() < 1) {
                            onBackPressed();
                        }
                    }
                }, 500);


            } else {
                int pos = intent.getIntExtra("POS", 0);
                if (pos < 0 || pos >= whoLikeMeTempArrayList.size()) return;
                intent.getIntExtra(Constant.REMOVE_TYPE, 0);
                // The grid adapter removes the entry itself, so the list is not edited here.
                potentialGridNewAdapter.onItemDismiss(pos);
                // Waits 1000 ms, past the grid's 300 ms removal, before saving and refreshing the
                // slider adapter.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onItemDismiss removes the user from the shared list after 300 ms.
                        saveWhoLikeMeCached();
                        sliderViewPagerAdapter.notifyDataSetChanged();
                        // Closes when getTotalRecord() returns 1 or less. For example, 1 - 1 = 0,
                        // which is below 1.
                        if (potentialGridNewAdapter.getTotalRecord() - 1 < 1) {
                            onBackPressed();
                        }
                    }
                }, 1000);
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(newMsgNotificationView);
        unregisterReceiver(removeUser);
    }


    /**
     * Reformats a timestamp with milliseconds and a zone offset, in the pattern's T-separated
     * form, into weekday, month, day and 12-hour time. The am/pm marker is forced to capitals.
     * Returns "" when parsing fails.
     */
    public String getTime(String reg_date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.getDefault());
        String date = "";
        try {
            Date date1 = format.parse(reg_date);
            SimpleDateFormat date3 = new SimpleDateFormat("E, MMM, dd h:mm a", Locale.getDefault());

            date = date3.format(date1).replace("am", "AM").replace("pm", "PM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * API callback for fetched data. It copies the list, reverses it to newest first like the
     * cache path, rebuilds the slider and hides the progress shown in getData. The grid adapter is
     * not built here; it is created when grid mode is switched on.
     */
    @Override
    public void setWhoLikeMeData(ArrayList<WhoLikeMe> whoLikeMeArrayList) {
        this.whoLikeMeTempArrayList = new ArrayList<>(whoLikeMeArrayList);
        Collections.reverse(whoLikeMeTempArrayList);
        setAdapter();
        Constant.dismissProgress();
    }

    @Override
    public void likeSucsess(boolean status) {
        Log.e(TAG, "likeSucsess: " + status);
        if (status) {
            Intent countIntent = new Intent(Constant.WHO_LIKE_ME_COUNT);
            sendBroadcast(countIntent);
            sendBroadcast(new Intent(Constant.REFRESH_MATCH_LIST));
        }
    }

    public void setGridAdapter() {
    }

    @Override
    public void disLikeSucsess(boolean status) {
        Log.e(TAG, "disLikeSucsess: ");
        if (status) {
            Intent countIntent = new Intent(Constant.WHO_LIKE_ME_COUNT);
            sendBroadcast(countIntent);
            sendBroadcast(new Intent(Constant.REFRESH_MATCH_LIST));
        }
    }
}
