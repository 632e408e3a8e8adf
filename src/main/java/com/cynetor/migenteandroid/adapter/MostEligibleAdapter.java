/*
 * Shows a list of UserData as rows of explore_list_row, each with the user's name, the first
 * profile image loaded through Glide or a placeholder, and a like or dislike badge from the user's
 * interactions. A tap on a row passes that user, its position, an empty string and the activity to
 * the callback from setItemClickCallback. remove records a pending position and type and rebinds
 * every row. The bind of that position plays a fading overlay, and when the fade ends the user is
 * flagged as liked or disliked and the row is rebound so the badge appears.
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

public class MostEligibleAdapter extends RecyclerView.Adapter<MostEligibleAdapter.ViewHolder>
{
    /**
     * Holds the caller's list itself, not a copy; addData swaps in a new list, and the flags set
     * after an animation are written into these UserData objects.
     */
    private List<UserData> users = new ArrayList<UserData>();
    private Activity activity;
    private LruCache<String, Drawable> cache;
    private OnClickCallback<UserData,Integer,String,Activity> mSingleCallback;
    /**
     * Position whose next bind plays the overlay animation; -1 means none is pending.
     */
    private int removePos = -1;
    /**
     * 1 plays the like overlay and 2 the dislike overlay; for any other value animateRemove skips
     * both branches.
     */
    private int removeType = -1;

    public MostEligibleAdapter(Activity activity, List<UserData> users){
        this.activity = activity;
        this.users = users;

        if (null != cache) {
            cache.clearMemory();
        }

        cache = new LruCache<>(8 * 1024 * 1024);
    }

    public void addData(List<UserData> users){
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_list_row, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Must be set before any row is tapped, since the row's click listener calls it with no check.
     */
    public void setItemClickCallback(OnClickCallback mSingleCallback){
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserData userdata = users.get(position);
        holder.txtName.setText(userdata.getName());
        holder.txtName.setShadowLayer(1, 0, 2, activity.getResources().getColor(R.color.text_shadow));

        // Without an image no Glide request is made, so the view is cleared and shows the
        // placeholder instead of a recycled holder's previous picture.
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

        // Liked wins over disliked; the GONE branch keeps a recycled holder from showing the badge
        // of the user it last held.
        if (userdata.getInteractions().isLiked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else if (userdata.getInteractions().isDisliked()) {
            holder.isLikeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_dislike_user_icon));
            holder.isLikeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.isLikeIcon.setVisibility(View.GONE);
        }

        // Clearing removePos after starting the animation makes it play once: the rebind that
        // notifyItemChanged triggers when the fade ends takes the else branch and shows the plain
        // card.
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
                // The user is read from the list when tapped, at the position captured during this
                // bind.
                mSingleCallback.onClickCallBack(users.get(position), position, "", activity);
            }
        });
    }

    /**
     * Type 1 puts the like icon on the overlay and type 2 the cancel icon. The overlay waits 150
     * ms, fades to fully transparent over 1500 ms, then is hidden; the matching flag is set on the
     * user at position, and notifyItemChanged rebinds that row with the user as payload.
     */
    void animateRemove(ViewHolder holder, int position, int type) {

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
            holder.removeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_cancel_explore));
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
        // A null list shows no rows.
        return (users!=null)?users.size():0;
    }

    /**
     * Nothing is taken out of the list: the row stays and only gets its overlay and badge. All
     * rows are rebound, and the animation starts only when a bind reaches this position, so for an
     * off-screen position it waits until that row is bound.
     */
    public void remove(int position, int type) {
        removePos = position ;
        removeType = type;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private  LinearLayout cardView;
        private android.widget.LinearLayout cardViewRemove;
        private ImageView imgThumb;
        private TextView txtName;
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
            image_blur_container = itemView.findViewById(R.id.image_blur_container);
        }
    }

}
