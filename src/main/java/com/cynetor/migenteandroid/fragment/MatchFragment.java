/*
 * Shows the user's matches in two lists: a horizontal RecyclerView of new matches, fed by the
 * inner HorizontalAdapter, and a vertical ListView of matches that already have messages.
 * onCreateView wires both adapters and then calls getMatchList, which fills the vertical list from
 * a JSON cache in preferences and asks MatchesApi for fresh data. The API answers through the
 * CallBackListener methods, where msgSuccess hands both lists to their adapters and rewrites the
 * cache. Tapping a match in either list marks it seen when needed, stores it in Constant's shared
 * slot and opens ChatActivity with the match's details as extras. Two of the three broadcast
 * receivers trigger a refetch, and seenSuccess reloads after a seen update is accepted.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ChatActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.SecondLookActivity;
import com.cynetor.migenteandroid.activity.WhoLikeMeActivity;
import com.cynetor.migenteandroid.adapter.MatchListAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.MatchesData;
import com.cynetor.migenteandroid.model.MessagedMatches;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.api.MatchesApi;
import com.cynetor.migenteandroid.utils.Constant;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Receives MatchesApi's results through the four CallBackListener methods, because onCreateView
 * passes this fragment to the MatchesApi constructor.
 */
public class MatchFragment extends Fragment implements MatchesApi.CallBackListener {

    /**
     * The bound view fields are filled by ButterKnife.bind in onCreateView through
     * MatchFragment_ViewBinding, and they are null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.matchListView)
    ListView matchListView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btnSecondLook)
    ImageView btnSecondLook;

    @BindView(R.id.layoutSecondLook)
    RelativeLayout layoutSecondLook;

    @BindView(R.id.txtSecondLookCount)
    TextView txtSecondLookCount;



    /**
     * Adapter for the vertical list of messaged matches; it is filled both from the preference
     * cache and from msgSuccess.
     */
    private MatchListAdapter matchListAdapter;
    /**
     * Adapter for the horizontal strip; its whole list is replaced on each successful fetch.
     */
    private HorizontalAdapter horizontalAdapter;
    /**
     * Created in onCreateView; the receivers and click handlers call it, so they rely on
     * onCreateView having run first.
     */
    private MatchesApi matchesApi;

    private static final String TAG = "MatchFragment";

    public static Fragment newInstance(String s) {
        return new MatchFragment();

    }

    /**
     * Builds the view and sets up both adapters before getMatchList runs, because getMatchList may
     * add cached rows to matchListAdapter and starts a request whose callback touches both
     * adapters and progressBar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate( R.layout.matchlistfragment, container, false);
        ButterKnife.bind(this, v);
        // Must exist before getMatchList and before any receiver fires, since both use it.
        matchesApi = new MatchesApi(this);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));

        horizontalAdapter = new HorizontalAdapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(horizontalAdapter);

        matchListAdapter = new MatchListAdapter(getActivity());
        matchListView.setAdapter(matchListAdapter);
        // Opens the chat for a messaged match. A seen value of 0 means unseen, so setSeenMatch is
        // sent first, and its result arrives later in seenSuccess or seenFail.
        matchListAdapter.setItemClickCallback(new OnClickCallback<MessagedMatches, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(MessagedMatches outEntity, Integer integer, String s, Activity activity) {




                if (outEntity.getSeen() == 0) {
                    matchesApi.setSeenMatch(activity, outEntity.getM_id());

                }
                // msgSuccess looks this match up by uid and forces seen to 1, so the row shows as
                // read even if the refreshed server data still says unseen; onResume clears the
                // slot.
                Constant.setMessagedMatches(outEntity);
                Intent chatintent = new Intent(activity, ChatActivity.class);
                chatintent.putExtra("USERNAME", outEntity.getName());
                chatintent.putExtra("IMAGE", outEntity.getImage());
                chatintent.putExtra("MATCHID", outEntity.getM_id());
                chatintent.putExtra("UID", outEntity.getUid());
                // The same five extras and MSG_TYPE value are sent by the horizontal adapter's
                // click handler.
                chatintent.putExtra("MSG_TYPE", "MATCH_LIST");

                activity.startActivity(chatintent);

            }
        });


        // Shows any cached rows at once and starts the network refresh.
        getMatchList();

        layoutSecondLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SecondLookActivity.class));
            }
        });
        // Registered once here and unregistered in onDestroy.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter(Constant.REFRESH_MATCH_LIST));
        getActivity().registerReceiver(
                mMessageReceiver, new IntentFilter(Constant.RECV_MSG_BROADCAST));
        getActivity().registerReceiver(refresh_secondlook_likeyou_count
                , new IntentFilter("refresh_secondlook_likeyou_count"));

        return v;
    }


    /**
     * Cache first, then network. A missing or empty MATCHLIST_DATA value counts as no cache, so
     * the spinner is shown until msgSuccess or msgFail hides it; otherwise the cached JSON array
     * is parsed and shown without a spinner. The request is sent in both cases.
     */
    private void getMatchList() {

        String cacheValue = PreferenceConnector.readString(getActivity(), "MATCHLIST_DATA", "");
        if (cacheValue != null && !cacheValue.equals("")) {

            PreferenceConnector.readString(getActivity(), "MATCHLIST_DATA", cacheValue);
            // TypeToken keeps the generic element type, so Gson builds MessagedMatches objects
            // rather than generic maps.
            Type collectionType = new TypeToken<ArrayList<MessagedMatches>>() {}.getType();
            ArrayList<MessagedMatches> chatListModels = new Gson().fromJson(cacheValue, collectionType);
            // A cached "[]" parses to an empty list and adds nothing.
            if (chatListModels != null && chatListModels.size() > 0) {
                matchListAdapter.addData(chatListModels);
            }

        }else {
            progressBar.setVisibility(View.VISIBLE);
        }

        matchesApi.getMatchesList(getActivity());
    }

    /**
     * Handles a successful fetch. The horizontal strip is always replaced, and a null or empty
     * getMatches gives an empty list, which clears it. Messaged matches are shown and then
     * serialised back to MATCHLIST_DATA, so the next getMatchList can show them immediately.
     */
    @Override
    public void msgSuccess(MatchesData matchesData) {
        progressBar.setVisibility(View.GONE);

        // A new list is used, so the adapter holds its own list rather than the one inside
        // matchesData.
        ArrayList<MessagedMatches> matches = new ArrayList<>();
        if (matchesData.getMatches() != null && matchesData.getMatches().size() > 0) {
            matches.addAll(matchesData.getMatches());
            horizontalAdapter.addData(matches);
        } else
            horizontalAdapter.addData(matches);

        if (matchesData.getMessaged_matches() != null && matchesData.getMessaged_matches().size() > 0) {

            ArrayList<MessagedMatches> chatListModels = matchesData.getMessaged_matches();


            // If the user just tapped a match and the server still reports seen 0 for that uid,
            // the entry is changed to seen 1 before display; because of the break, only the first
            // entry with that uid is changed.
            if (Constant.getMessagedMatches() != null) {
                MessagedMatches messagedMatches = Constant.getMessagedMatches();
                for (int i = 0; i < chatListModels.size(); i++) {
                    MessagedMatches chatListModel = chatListModels.get(i);
                    if (chatListModel.getUid().equals(messagedMatches.getUid())) {
                        chatListModel.setSeen(1);
                        chatListModels.set(i, chatListModel);
                        break;
                    }

                }


            }
            matchListAdapter.addData(chatListModels);
            String inboxcachedata = new Gson().toJson(chatListModels);
          // The callback can arrive after the fragment has detached. getActivity() is then null
          // and the cache write is skipped, though the adapter has already been updated.
          if (getActivity()!=null) {
              PreferenceConnector.writeString(getActivity(), "MATCHLIST_DATA", inboxcachedata);
          }
        } else {
            // With no messaged matches, the vertical list gets an empty list, and the cache is set
            // to the empty string, which getMatchList treats as no cache.
            ArrayList<MessagedMatches> chatListModels = new ArrayList<>();
            matchListAdapter.addData(chatListModels);
          if (getActivity()!=null) {
              PreferenceConnector.writeString(getActivity(), "MATCHLIST_DATA", "");
          }
        }
    }

    /**
     * Only hides the spinner and logs, so any cached rows stay on screen.
     */
    @Override
    public void msgFail(String msg) {
        progressBar.setVisibility(View.GONE);
        Log.e(TAG, "msgFail: "+msg );
    }

    /**
     * After the server accepts a seen flag, this broadcasts UNREAD_MSG_COUNT so other components
     * can update their unread count, then reloads the lists so the new seen state shows. A false
     * status does nothing.
     */
    @Override
    public void seenSuccess(boolean status) {
        if (status){
            Intent intent = new Intent(Constant.UNREAD_MSG_COUNT);


            // getActivity() is checked because this callback can arrive after the fragment has
            // detached.
            if (getActivity() == null) {
                return;
            }
            getActivity().sendBroadcast(intent);

            getMatchList();
        }
    }

    @Override
    public void seenFail(String msg) {
        Log.e(TAG, "seenFail: "+msg );
    }

    /**
     * Clears the remembered match on return to this screen, so the seen override in msgSuccess
     * applies only to fetches that arrive while the chat is open.
     */
    @Override
    public void onResume() {
        super.onResume();
        Constant.setMessagedMatches(null);
    }

    /**
     * Pairs with the three registerReceiver calls in onCreateView; Android throws
     * IllegalArgumentException when a receiver is unregistered without having been registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
        getActivity().unregisterReceiver(
                mMessageReceiver);
        getActivity().unregisterReceiver(refresh_secondlook_likeyou_count);
    }

    /**
     * On REFRESH_MATCH_LIST it refetches from the network only, with no cache read and no spinner.
     * When the host is MainActivity2, it also asks that activity to refresh its unread count.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive: getMatchList 1");
            if (intent != null) {
                Log.e(TAG, "onReceive: getMatchList 2");
                matchesApi.getMatchesList(getActivity());
                if (getActivity() instanceof MainActivity2) {
                    ((MainActivity2) getActivity()).getUnreadMessageCount();
                }
            }
        }
    };

    /**
     * Runs the same refresh on RECV_MSG_BROADCAST, without the null check on the intent.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            matchesApi.getMatchesList(getActivity());
            if (getActivity() instanceof MainActivity2) {
                ((MainActivity2) getActivity()).getUnreadMessageCount();
            }
        }
    };

    /**
     * Listens for refresh_secondlook_likeyou_count and reads the ClickType extra to compare it
     * with SecondLookCount.
     */
    BroadcastReceiver refresh_secondlook_likeyou_count = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Log.e(TAG, "onReceive: refresh_secondlook_likeyou_count");
                String clicktype = intent.getStringExtra("ClickType");
                if (clicktype.equals("SecondLookCount")) {


                }
            }
        }
    };

    /**
     * A non-static inner class, so its click handlers can use the fragment's matchesApi and
     * startActivity. Each item is either a like-you tile (isIdLikeYouCount true) showing the first
     * liker's photo and a like count, or a regular match showing its name and photo.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        private ArrayList<MessagedMatches> matchesArrayList = new ArrayList<>();
        private Activity activity;

        /**
         * Removes like-you entries from the held list in place before returning it, so the
         * adapter's own data changes too, without a notify call.
         */
        public ArrayList<MessagedMatches> getMatchesArrayList() {

            for (int i = 0; i < matchesArrayList.size(); i++) {
                if (matchesArrayList.get(i).isIdLikeYouCount()) {
                    matchesArrayList.remove(matchesArrayList.get(i));
                }

            }


            return matchesArrayList;
        }

        /**
         * Stores the caller's list by reference and redraws every item.
         */
        public void setMatchesArrayList(ArrayList<MessagedMatches> matchesArrayList) {
            this.matchesArrayList = matchesArrayList;
            notifyDataSetChanged();
        }

        public HorizontalAdapter(Activity activity) {
            this.activity = activity;
        }

        /**
         * Replaces the held list rather than appending to it, then redraws every item; msgSuccess
         * relies on this to clear the strip with an empty list.
         */
        public void addData(ArrayList<MessagedMatches> matches) {
            this.matchesArrayList = matches;
            notifyDataSetChanged();
        }

        /**
         * Holds the views for both item kinds, and onBindViewHolder shows one set per item.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            public ImageView profilePicture, likeyouThumb;
            public RelativeLayout likeYouCountView;
            public TextView txtName, txtCount;
            public View rootView;
            public LinearLayout main;
            public LinearLayout profilePictureContainer;

            public MyViewHolder(View view) {
                super(view);
                this.rootView = view;
                profilePicture = view.findViewById(R.id.profilePicture);
                likeyouThumb = view.findViewById(R.id.likeyouThumb);
                likeYouCountView = view.findViewById(R.id.likeYouCountView);
                txtName = (TextView) view.findViewById(R.id.txtName);
                txtCount = (TextView) view.findViewById(R.id.txtCount);
                main = view.findViewById(R.id.main);
                profilePictureContainer=view.findViewById(R.id.profilePictureContainer);
            }
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_item_view, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Holders are recycled, so each branch sets the visibility of likeYouCountView and txtName
         * itself.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            RequestOptions myOptions = new RequestOptions()
                    .centerCrop();

            // A like-you tile with no likers is left with whatever the recycled holder last
            // showed.
            if (matchesArrayList.get(position).isIdLikeYouCount()) {
                if (matchesArrayList.get(position).getWhoLikeMes().size() > 0) {
                    holder.profilePictureContainer.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.layout_side_shadow_empty));

                    holder.likeYouCountView.setVisibility(View.VISIBLE);
                    // Photo source: the first image of the first liker's author when that author
                    // exists, otherwise the liker's own profile_image. The value stays empty if
                    // neither yields a URL.
                    String matchImage = "";
                    if (matchesArrayList.get(position).getWhoLikeMes().get(0).getAuthor() != null) {
                        if (matchesArrayList.get(position).getWhoLikeMes().get(0).getAuthor().getProfile_images() != null &&
                                matchesArrayList.get(position).getWhoLikeMes().get(0).getAuthor().getProfile_images().size() > 0) {
                            matchImage = matchesArrayList.get(position).getWhoLikeMes().get(0).getAuthor().getProfile_images().get(0).getImage_url();
                        }
                    } else if (matchesArrayList.get(position).getWhoLikeMes().get(0).getProfile_image() != null) {
                        matchImage = matchesArrayList.get(position).getWhoLikeMes().get(0).getProfile_image().getImage_url();
                    }
                    holder.txtName.setVisibility(View.INVISIBLE);
                    // Gives a singular or plural label: one liker shows "1 Like" and three show "3
                    // Likes".
                    if (matchesArrayList.get(position).getWhoLikeMes().size() > 1) {
                        holder.txtCount.setText(matchesArrayList.get(position).getWhoLikeMes().size() + " Likes");
                    } else {
                        holder.txtCount.setText(matchesArrayList.get(position).getWhoLikeMes().size() + " Like");
                    }


                    Glide.with(activity).asBitmap()
                            .apply(myOptions)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .load(matchImage)


                            .into(holder.likeyouThumb);

                    // The tile opens WhoLikeMeActivity through the fragment, while the item's root
                    // view also gets the chat handler below.
                    holder.likeYouCountView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent goWholikeme = new Intent(MatchFragment.this.getActivity(), WhoLikeMeActivity.class);
                            startActivity(goWholikeme);

                        }
                    });
                }
            } else {


                holder.likeYouCountView.setVisibility(View.GONE);
                // Seen 0 means unseen and gets the side-shadow background; any other value gets
                // the empty variant.
                if (matchesArrayList.get(position).getSeen()==0) {
                    holder.profilePictureContainer.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.layout_side_shadow));
                }else {
                    holder.profilePictureContainer.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.layout_side_shadow_empty));
                }
                holder.txtName.setVisibility(View.VISIBLE);
                holder.txtName.setText(matchesArrayList.get(position).getName());

                Glide.with(activity).asBitmap()
                        .apply(myOptions)

                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .load(matchesArrayList.get(position).getImage())
                        .into(holder.profilePicture);
            }
            // This handler is attached to every item, including like-you tiles. It mirrors the
            // vertical list's handler, using the position captured at bind time.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (matchesArrayList.get(position).getSeen() == 0) {
                        matchesApi.setSeenMatch(activity, matchesArrayList.get(position).getM_id());
                    }
                    Constant.setMessagedMatches(matchesArrayList.get(position));
                    Intent chatintent = new Intent(activity, ChatActivity.class);
                    chatintent.putExtra("USERNAME", matchesArrayList.get(position).getName());
                    chatintent.putExtra("IMAGE", matchesArrayList.get(position).getImage());
                    chatintent.putExtra("MATCHID", matchesArrayList.get(position).getM_id());
                    chatintent.putExtra("UID", matchesArrayList.get(position).getUid());
                    chatintent.putExtra("MSG_TYPE", "MATCH_LIST");

                    activity.startActivity(chatintent);
                }
            });


        }


        @Override
        public int getItemCount() {
            return matchesArrayList.size();
        }
    }
}
