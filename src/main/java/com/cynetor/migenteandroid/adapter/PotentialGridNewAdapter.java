/*
 * Shows WhoLikeMe entries as likeyou_list_row cards with the author's first profile image, or a
 * placeholder, and the author's name. Tapping a card opens ViewUserActivity for that entry's user.
 * The like and dislike buttons pass the entry, its position, "Like" or "DisLike" and the activity
 * to the callback from setItemClickCallback. onItemDismiss later takes an entry out of the list
 * and animates its removal.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.LruCache;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PotentialGridNewAdapter extends RecyclerView.Adapter<PotentialGridNewAdapter.ViewHolder>
{
    private List<WhoLikeMe> users = new ArrayList<WhoLikeMe>();
    private Activity activity;
    private LruCache<String, Drawable> cache;
    /**
     * Receives the button taps; it must be set before any like or dislike button is pressed, since
     * the listeners call it without a check.
     */
    private OnClickCallback<WhoLikeMe,Integer,String,Activity> mSingleCallback;

    public PotentialGridNewAdapter(Activity activity, List<WhoLikeMe> users){
        this.activity = activity;
        this.users = users;

        if (null != cache) {
            cache.clearMemory();
        }

        cache = new LruCache<>(8 * 1024 * 1024);
    }

    /**
     * Reverses the caller's list in place before keeping it, so entries a, b, c are shown as c, b,
     * a. The list given to the constructor is shown in its given order.
     */
    public void addData(List<WhoLikeMe> users){
        Collections.reverse(users);
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.likeyou_list_row, parent, false);
        return new ViewHolder(view);
    }
    public void setItemClickCallback(OnClickCallback mSingleCallback){
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WhoLikeMe userData = users.get(position);

        // A null entry is skipped entirely, leaving the holder with whatever it showed and did on
        // its last bind.
        if(userData!=null) {
            // An author with no profile image gets the placeholder.
            if (userData.getAuthor().getProfile_images().isEmpty()) {
                Glide.with(activity).clear(holder.imgThumb);
                holder.imgThumb.setImageResource(R.drawable.place_holder);
            } else {
                Glide.with(activity)
                        .load(userData.getAuthor().getProfile_images().get(0).getImage_url())
                        .placeholder(R.drawable.place_holder)
                        .error(R.drawable.place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holder.imgThumb);
            }

            holder.txtName.setText(userData.getAuthor().getName());

            holder.itemCard.setTag(position);
            holder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras carry the user id, a flag to reload that user's info, this row's
                    // position, and the who-likes-me marker under Constant.IS_WHOLIKE_ME_USER.
                    Intent intent = new Intent(activity, ViewUserActivity.class);
                    intent.putExtra("USER_ID", userData.getUser_id());
                    intent.putExtra("RELOAD_USER_INFO", true);
                    intent.putExtra("POS", position);
                    intent.putExtra(Constant.IS_WHOLIKE_ME_USER, true);
                    activity.startActivity(intent);
                }
            });

            holder.btnLike.setTag(position);
            holder.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass the same entry and position and differ only in the action
                    // string: "Like" here and "DisLike" below.
                    mSingleCallback.onClickCallBack(userData, position, "Like", activity);
                }
            });

            holder.itemCard.setTag(position);
            holder.btnDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSingleCallback.onClickCallBack(userData, position, "DisLike", activity);
                }
            });
        }
    }

    /**
     * Runs 300 ms later on the main thread. The position is checked again when the task runs,
     * because the list can change in the meantime; -1 and out-of-range positions are ignored.
     */
    public void onItemDismiss(final int position){
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(position!=-1 && position < users.size()) {
                    users.remove(position);
                    notifyItemRemoved(position);
                    // Rebinding from the removed position onward refreshes the positions captured
                    // by later rows' click listeners, which would otherwise still point one past
                    // their new index.
                    notifyItemRangeChanged(position, getItemCount());
                }
            }
        }, 300);
    }

    /**
     * Same count as getItemCount, and zero for a null list.
     */
    public int getTotalRecord(){
        return (users!=null)?users.size():0;
    }

    @Override
    public int getItemCount()
    {
        return (users!=null)?users.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private CardView itemCard;
        private ImageView imgThumb;
        private TextView txtName;
        private TextView userMiles;
        private ImageView btnDislike;
        private ImageView btnLike;

        public ViewHolder(View itemView)
        {
            super(itemView);
            itemCard = itemView.findViewById(R.id.item_card);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            txtName = itemView.findViewById(R.id.txtName);
            userMiles = itemView.findViewById(R.id.userMiles);
            btnDislike = itemView.findViewById(R.id.btnDislike);
            btnLike = itemView.findViewById(R.id.btnLike);
        }
    }

}
