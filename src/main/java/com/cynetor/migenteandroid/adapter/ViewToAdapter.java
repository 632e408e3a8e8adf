/*
 * Backs a RecyclerView of explore_list_row cards showing each user's name with a drop shadow, the
 * first profile image, a like or dislike badge from their interactions, and a blur for users whose
 * tier is Basic or lower. remove marks one row and a type, then rebinds everything; when that row
 * binds, animateRemove fades a like or dislike overlay, then records the interaction in the model
 * and rebinds the row so its badge appears. removePos is cleared during that bind, so the overlay
 * runs once per remove call. Card taps go to the callback with the row's user, its position, an
 * empty string and the activity.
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
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ViewToAdapter extends RecyclerView.Adapter<ViewToAdapter.ViewHolder> {
    private List<UserData> users = new ArrayList<>();

    private OnClickCallback<UserData, Integer, String, Activity> mSingleCallback;
    private Activity activity;
    private int removePos = -1;
    private int removeType = -1;
    private LruCache<String, Drawable> cache;

    /**
     * Stores the list as given, without the distance sorting that addData applies; the cache is
     * created with a maximum size of 8,388,608.
     */
    public ViewToAdapter(Activity actvity, List<UserData> tuples) {
        this.activity = actvity;
        this.users = tuples;
        if (cache != null) {
            cache.clearMemory();
        }
        cache = new LruCache(8 * 1024 * 1024);

    }

    /**
     * Same ordering as in the constructor path: ascending by distance after sorting descending and
     * reversing.
     */
    public void addData(List<UserData> tuples) {
        // Sort by distance descending, then reverse so the nearest come first
        Collections.sort(tuples, new Comparator<UserData>() {
            @Override
            public int compare(UserData p1, UserData p2) {
                return Float.compare(p2.getDistance(),
                        p1.getDistance());
            }
        });
        // E.g. distances 5.0, 0.8, 2.5 sort to 5.0, 2.5, 0.8 and reverse to 0.8, 2.5, 5.0; equal
        // distances end up in reverse input order. The caller's list is sorted in place and kept
        // by reference.
        Collections.reverse(tuples);
        this.users = tuples;
        notifyDataSetChanged();
    }

    /**
     * Nothing is taken out of users: it records the position and a type (1 for like, 2 for
     * dislike) and rebinds all rows so onBindViewHolder can start the overlay on the matching row.
     */
    public void remove(int position, int type) {
        this.removePos = position;
        this.removeType = type;
        notifyDataSetChanged();
    }

    @Override
    public ViewToAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.explore_list_row, parent, false);
        return new ViewToAdapter.ViewHolder(view);
    }

    public void setItemClickCallback(OnClickCallback itemClickCallback) {
        this.mSingleCallback = itemClickCallback;
    }

    @Override
    public void onBindViewHolder(final ViewToAdapter.ViewHolder holder, final int position) {
        final UserData model = users.get(position);
        holder.txtName.setText(model.getName());
        // The shadow has radius 1 and is offset 2 px downward with no horizontal shift.
        holder.txtName.setShadowLayer(1, 0, 2, activity.getResources().getColor(R.color.text_shadow));

        // Distance is never shown in this row.
        holder.userMiles.setVisibility(View.GONE);

        if (model.getProfile_images() != null && model.getProfile_images().size() > 0) {
            Glide.with(activity)
                    .load(model.getProfile_images().get(0).getImage_url())
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.imgThumb);
        } else {
            Glide.with(activity).clear(holder.imgThumb);
            holder.imgThumb.setImageResource(R.drawable.place_holder);
        }

        // Liked is checked first, so a user flagged both liked and disliked shows the like badge;
        // getInteractions must not return null.
        if (model.getInteractions().isLiked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else if (model.getInteractions().isDisliked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.isLikeIcon.setVisibility(View.GONE);
        }


        // Only the row whose position matches a pending remove animates; clearing removePos right
        // after keeps the rebind caused by the animation's own notifyItemChanged from starting it
        // again.
        if (removePos == position) {

            animateRemove(holder, removePos, removeType);

            removePos = -1;

        } else {
            // A recycled holder may still show an overlay from an earlier animation, so ordinary
            // rows reset both views.
            holder.cardViewRemove.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
        }

        if (((MyApp) activity.getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            holder.image_blur_container.setVisibility(View.GONE);
        }else{
            holder.image_blur_container.setVisibility(View.VISIBLE);
        }


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user is read from users at click time, while position is the one captured at
                // this bind.
                mSingleCallback.onClickCallBack(users.get(position), position, "", activity);
            }
        });
    }

    /**
     * Type 1 shows the like icon and type 2 the dislike icon; any other value does nothing. The
     * overlay appears, waits 150 ms, fades to alpha 0 over 1500 ms, is hidden, and only then is
     * the flag written to the model.
     */
    public void animateRemove(final ViewHolder holder, final int position, int type) {

        if (type == 1) {
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.cardViewRemove.setVisibility(View.VISIBLE);
            holder.cardViewRemove.animate()
                    .setStartDelay(150)
                    .alpha(0f)
                    .setDuration(1500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.cardViewRemove.setVisibility(View.GONE);
                            users.get(position).getInteractions().setLiked(true);
                            // Passing the model as payload rebinds just this row, which now takes
                            // the liked branch and shows the like badge.
                            notifyItemChanged(position, users.get(position));
                        }
                    });
        } else if (type == 2) {
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.cardViewRemove.setVisibility(View.VISIBLE);
            holder.cardViewRemove.animate()
                    .setStartDelay(150)
                    .alpha(0f)
                    .setDuration(1500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.cardViewRemove.setVisibility(View.GONE);
                            users.get(position).getInteractions().setDisliked(true);
                            // The rebind takes the disliked branch and shows the dislike badge,
                            // unless the user is also marked liked.
                            notifyItemChanged(position, users.get(position));
                        }
                    });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users != null ? users.size() : 0;
    }


    /**
     * Holds the views found once per inflated row; cardViewRemove is the overlay animated by
     * animateRemove and removeView is its icon.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout cardView, cardViewRemove;
        private ImageView isLikeIcon, imgThumb;
        private ImageView removeView;
        private TextView txtName, userMiles;
        private RealtimeBlurView image_blur_container;

        public ViewHolder(View itemView) {
            super(itemView);

            isLikeIcon = (ImageView) itemView.findViewById(R.id.isLikeIcon);
            cardView = (LinearLayout) itemView.findViewById(R.id.cardView);
            cardViewRemove = (LinearLayout) itemView.findViewById(R.id.cardViewRemove);
            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumb);
            removeView = (ImageView) itemView.findViewById(R.id.removeView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            userMiles = (TextView) itemView.findViewById(R.id.userMiles);
            image_blur_container = (RealtimeBlurView) itemView.findViewById(R.id.image_blur_container);

        }

    }
}
