/*
 * Binds users into explore-style RecyclerView cards showing a name, a photo and a like or dislike
 * badge. It also plays a fade-out overlay on one card after a like or dislike. remove stores the
 * position and type, then redraws. The next bind of that position runs animateRemove and clears
 * removePos, so later binds show the card normally. When the fade ends, the user's interaction
 * flag is set and only that item is rebound, which then shows the badge. A tap on a card passes
 * the user, its position, an empty tag and the activity to the callback.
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
import java.util.List;

public class RecentOnlineAdapter extends RecyclerView.Adapter<RecentOnlineAdapter.ViewHolder> {
    private List<UserData> users = new ArrayList<>();
    private Activity activity;
    private LruCache<String, Drawable> cache;
    private OnClickCallback<UserData, Integer, String, Activity> mSingleCallback;
    /**
     * -1 means no fade is pending. Type 1 is a like and type 2 a dislike; animateRemove does
     * nothing for any other type.
     */
    private int removePos = -1, removeType = -1;



    public RecentOnlineAdapter(Activity activity, List<UserData> users) {
        this.activity = activity;
        this.users = users;
        if (cache != null) {
            cache.clearMemory();
        }
        // Capacity of 1024 * 1024 * 8 = 8,388,608, measured in the cache's own size units.
        cache = new LruCache<>(1024 * 1024 * 8);
    }

    /**
     * Replaces the list by reference and rebinds every card.
     */
    public void addData(List<UserData> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_list_row, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickCallback(final OnClickCallback onItemClickCallback) {
        this.mSingleCallback = onItemClickCallback;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserData user = users.get(position);
        holder.txtName.setText(user.getName());
        // Shadow radius 1, x offset 0 and y offset 2, using the text_shadow color.
        holder.txtName.setShadowLayer(1, 0, 2, activity.getResources().getColor(R.color.text_shadow));
        holder.txtActive.setVisibility(View.VISIBLE);



        if (user.getProfile_images() != null && user.getProfile_images().size() > 0) {
            Glide.with(activity).load(user.getProfile_images().get(0).getImage_url()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.imgThumb);
        } else {
            Glide.with(activity).clear(holder.imgThumb);
            holder.imgThumb.setImageResource(R.drawable.place_holder);
        }

        // Liked takes precedence over disliked. When neither is set, the badge is hidden so a
        // recycled card does not keep the previous user's badge.
        if (user.getInteractions().isLiked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else if (user.getInteractions().isDisliked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.isLikeIcon.setVisibility(View.GONE);
        }

        // removePos is reset once the fade starts. Any later bind of that position, including the
        // one requested when the fade ends, then shows the card normally instead of playing the
        // fade again.
        if (removePos == position) {
            animateRemove(holder, removePos, removeType);
            removePos = -1;
        } else {
            // Restores the normal card so a recycled holder does not keep a previous row's
            // overlay.
            holder.cardViewRemove.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
        }


        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mSingleCallback.onClickCallBack(users.get(position), position, "", activity);
            }
        });
    }

    /**
     * Shows the overlay with the like or dislike icon. After a 150 ms delay it fades the alpha to
     * 0 over 1500 ms. When the fade ends, the overlay is hidden and the user's interaction flag is
     * updated. The position is the one captured when the fade started.
     */
    public void animateRemove(final ViewHolder holder, final int position, int type) {
        if (type == 1) {
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.cardViewRemove.setVisibility(View.VISIBLE);
            holder.cardViewRemove.animate()
                    .setStartDelay(150)
                    .alpha(0.0f)
                    .setDuration(1500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.cardViewRemove.setVisibility(View.GONE);
                            // The flag is set only after the fade, so the rebind that follows
                            // shows the like badge instead of the overlay.
                            users.get(position).getInteractions().setLiked(true);
                            // This adapter does not override the payload bind, so RecyclerView
                            // runs the full onBindViewHolder for this position.
                            notifyItemChanged(position, users.get(position));
                        }
                    });
        } else if (type == 2) {
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.cardViewRemove.setVisibility(View.VISIBLE);
            holder.cardViewRemove.animate()
                    .setStartDelay(150)
                    .alpha(0.0f)
                    .setDuration(1500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.cardViewRemove.setVisibility(View.GONE);
                            users.get(position).getInteractions().setDisliked(true);
                            notifyItemChanged(position, users.get(position));
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return (users != null ? users.size() : 0);
    }

    /**
     * Looks up the card's views once when it is inflated, so later binds only set their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgThumb, removeView, isLikeIcon;
        private TextView txtName, txtActive;
        private LinearLayout cardView, cardViewRemove;
        private RealtimeBlurView image_blur_container;


        public ViewHolder(View view) {
            super(view);
            txtActive = view.findViewById(R.id.txtActive);
            isLikeIcon = view.findViewById(R.id.isLikeIcon);
            cardView = view.findViewById(R.id.cardView);
            cardViewRemove = view.findViewById(R.id.cardViewRemove);
            imgThumb = view.findViewById(R.id.imgThumb);
            removeView = view.findViewById(R.id.removeView);
            txtName = view.findViewById(R.id.txtName);
            image_blur_container = view.findViewById(R.id.image_blur_container);

        }
    }

    /**
     * Nothing is removed from the list. The position is only marked for the fade, and
     * notifyDataSetChanged rebinds the cards so that position's bind starts it. Only one position
     * can be pending, so a second call before that bind replaces the first.
     */
    public void remove(int position, int type) {
        this.removePos = position;
        this.removeType = type;
        notifyDataSetChanged();
    }
}
