/*
 * Shows UserData as explore_list_row rows with each user's distance in whole miles, and addData
 * orders the users by increasing distance. Each row carries the name, the first profile image or a
 * placeholder, and a like or dislike badge. A tap passes the user, its position, an empty string
 * and the activity to the callback from setItemClickCallback. remove marks one position and type
 * and rebinds every row. That position's bind plays a fading overlay, whose end flags the user
 * liked or disliked and rebinds the row so the badge shows.
 */
package com.cynetor.migenteandroid.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.LruCache;
import com.github.mmin18.widget.RealtimeBlurView;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.ViewHolder>
{
    private List<UserData> users = new ArrayList<UserData>();
    private Activity activity;
    private LruCache<String, Drawable> cache;
    private OnClickCallback<UserData,Integer,String,Activity> mSingleCallback;
    /**
     * -1 means no overlay animation is pending; removeType 1 is like and 2 is dislike.
     */
    private int removePos = -1;
    private int removeType = -1;

    public NearbyAdapter(Activity activity, List<UserData> users){
        this.activity = activity;
        this.users = users;

        if (null != cache) {
            cache.clearMemory();
        }

        cache = new LruCache<>(8 * 1024 * 1024);
    }

    /**
     * The list passed in is sorted and reversed in place, so the caller's own list is reordered;
     * the list given to the constructor is shown unsorted.
     */
    public void addData(List<UserData> users){

        // The comparator puts larger distances first, and the reverse below turns that into
        // nearest first. For example, distances 3.5, 1.2, 7.0 sort to 7.0, 3.5, 1.2 and reverse to
        // 1.2, 3.5, 7.0. Because the sort is stable and the reverse flips everything, users with
        // equal distance end up in the opposite of their input order.
        Collections.sort(users, new Comparator<UserData>() {
            public int compare(UserData o1, UserData o2) {
                return Float.compare(o2.getDistance(), o1.getDistance());
            }
        });

        Collections.reverse(users);
        this.users = users;
        notifyDataSetChanged();
    }

    /**
     * Keeps the user in the list; only a pending overlay is recorded, and it plays when the next
     * bind reaches that position.
     */
    public void remove(int position, int type) {
        removePos = position ;
        removeType = type;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_list_row, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Needed before any row is tapped, as the click listener calls it without a null check.
     */
    public void setItemClickCallback(OnClickCallback mSingleCallback){
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserData userdata = users.get(position);

        holder.txtName.setText(userdata.getName());
        holder.txtName.setShadowLayer(1, 0, 2, activity.getResources().getColor(R.color.text_shadow));
        holder.userMiles.setVisibility(View.VISIBLE);

        // The cast truncates toward zero, so 2.9 shows as "2 mi" and 0.4 as "0 mi".
        int milesTillMigente = (int)userdata.getDistance();
        holder.userMiles.setText(milesTillMigente+" mi");
        // With no image the recycled holder shows the placeholder.
        if (userdata.getProfile_images() != null && userdata.getProfile_images().size() > 0) {
            Glide.with(activity)
                    .load(userdata.getProfile_images().get(0).getImage_url())
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.imgThumb);
        } else {
            Glide.with(activity).clear(holder.imgThumb);
            holder.imgThumb.setImageResource(R.drawable.place_holder);
        }

        // Liked takes precedence; GONE clears a badge left over from the holder's previous user.
        if (userdata.getInteractions().isLiked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else if (userdata.getInteractions().isDisliked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.isLikeIcon.setVisibility(View.GONE);
        }

        // Resetting removePos makes the animation one-shot, so the rebind from notifyItemChanged
        // at the fade's end shows the plain card. Other rows hide the overlay, which a recycled
        // holder might still have visible.
        if (removePos == position) {

            animateRemove(holder, removePos, removeType);
            removePos = -1;
        } else {
            holder.cardViewRemove.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at tap time, using the position captured in this bind.
                mSingleCallback.onClickCallBack(users.get(position), position, "", activity);
            }
        });
    }

    /**
     * Type 1 shows the like icon on the overlay and type 2 the dislike icon. The overlay waits 150
     * ms, fades to transparent over 1500 ms, then is hidden; the user at position gets the
     * matching flag, and notifyItemChanged rebinds that row with the user as payload so the badge
     * appears. Any other type does nothing.
     */
    public void
    animateRemove(ViewHolder holder, int position, int type) {

        if (type == 1) {
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.cardViewRemove.setVisibility(View.VISIBLE);
            holder.cardViewRemove.animate().setStartDelay(150).alpha(0).setDuration(1500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd (Animator animation) {
                        super.onAnimationEnd(animation);
                        holder.cardViewRemove.setVisibility(View.GONE);
                        users.get(position).getInteractions().setLiked(true);
                        notifyItemChanged(position, users.get(position));
                    }
                });
        } else if (type == 2) {
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.cardViewRemove.setVisibility(View.VISIBLE);
            holder.cardViewRemove.animate().setStartDelay(150).alpha(0).setDuration(1500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd (Animator animation) {
                        super.onAnimationEnd(animation);
                        holder.cardViewRemove.setVisibility(View.GONE);
                        users.get(position).getInteractions().setDisliked(true);
                        notifyItemChanged(position, users.get(position));
                    }
                });
        }
    }

    @Override
    public int getItemCount()
    {
        // Zero rows when the list is null.
        return (users!=null)?users.size():0;
    }

    /**
     * Finds the row's child views once, including the distance label this adapter fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private LinearLayout cardView;
        private LinearLayout cardViewRemove;
        private ImageView imgThumb;
        private TextView txtName;
        private TextView userMiles;
        private ImageView removeView;
        private ImageView isLikeIcon;
        private RealtimeBlurView image_blur_container;

        public ViewHolder(View itemView)
        {
            super(itemView);
            isLikeIcon = itemView.findViewById(R.id.isLikeIcon);
            cardView = itemView.findViewById(R.id.cardView);
            cardViewRemove = itemView.findViewById(R.id.cardViewRemove);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            removeView = itemView.findViewById(R.id.removeView);
            txtName = itemView.findViewById(R.id.txtName);
            userMiles = itemView.findViewById(R.id.userMiles);
            image_blur_container = itemView.findViewById(R.id.image_blur_container);
        }
    }

}
