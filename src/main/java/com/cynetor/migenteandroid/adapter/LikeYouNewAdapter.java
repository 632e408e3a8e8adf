/*
 * Binds a RecyclerView of users who liked the current user, with each card showing the first
 * profile photo, the name and the distance in whole miles. addData sorts the incoming list by
 * distance and replaces the shown list. removeRecord drops one entry with an item animation and
 * then refreshes every row. Card, like and dislike taps are reported through the OnClickCallback
 * given to setItemClickCallback, passing the user, the bound position and an action string.
 * Whether the photo is blurred depends on the app's subscription tier, which is read at bind time.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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

public class LikeYouNewAdapter extends RecyclerView.Adapter<LikeYouNewAdapter.ViewHolder> {

    private List<UserData> users = new ArrayList<>();
    private Activity activity;
    /**
     * Must be set through setItemClickCallback before any tap, because the click listeners call it
     * with no null check.
     */
    private OnClickCallback<UserData, Integer, String, Activity> mSingleCallback;

    private int removePos = -1;
    private int removeType = -1;
    private LruCache<String, Drawable> cache;

    /**
     * Looks up the card's views once per inflated row, so onBindViewHolder only fills them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CardView itemCard;
        private ImageView imgThumb;
        private RealtimeBlurView imageBlurContainer;
        private TextView txtName;
        private TextView userMiles;
        private ImageView btnDislike;
        private ImageView btnLike;

        public ViewHolder(@NonNull View view) {
            super(view);

            itemCard = view.findViewById(R.id.item_card);
            imgThumb = view.findViewById(R.id.imgThumb);
            imageBlurContainer = view.findViewById(R.id.image_blur_container);
            txtName = view.findViewById(R.id.txtName);
            userMiles = view.findViewById(R.id.userMiles);
            btnDislike = view.findViewById(R.id.btnDislike);
            btnLike = view.findViewById(R.id.btnLike);
        }
    }

    public LikeYouNewAdapter(Activity act, List<UserData> data) {
        activity = act;
        users = data;
        if(cache != null){
            cache.clearMemory();
        }
        cache = new LruCache<String, Drawable>(8 * 1024 * 1024);
    }

    public void addData(List<UserData> data) {
        // The comparator orders by distance descending and the reverse then makes it ascending,
        // nearest first.
        Collections.sort(data, new Comparator<UserData>() {
            @Override
            public int compare(final UserData object1, final UserData object2) {
                return Float.compare(object2.getDistance(), object1.getDistance());
            }
        });
        Collections.reverse(data);
        users = data;
        notifyDataSetChanged();
    }

    public void removeRecord(int pos) {
        removePos = -1;
        removeType = -1;
        // pos must be a valid index of the current list, otherwise get throws
        // IndexOutOfBoundsException.
        UserData ObjOffer = users.get(pos);
        users.remove(ObjOffer);
        // notifyItemRemoved animates only this row, and the rows after it still carry their old
        // position tags until they are rebound.
        notifyItemRemoved(pos);

        Handler handler = new Handler();
        // After 400 ms, a full refresh rebinds every row so the tags and click positions match the
        // shortened list.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 400);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.likeyou_list_row, parent, false);
        return new ViewHolder(view);

    }

    public void setItemClickCallback(OnClickCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final UserData userData = users.get(position);

        // With no images the pending load is cleared and the placeholder is shown.
        if (userData.getProfile_images() != null && userData.getProfile_images().size() > 0) {
            Glide.with(activity)
                    .load(userData.getProfile_images().get(0).getImage_url())
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.imgThumb);
        } else {
            Glide.with(activity).clear(holder.imgThumb);
            holder.imgThumb.setImageResource(R.drawable.place_holder);
        }

        holder.userMiles.setVisibility(View.VISIBLE);
        // The float distance is truncated rather than rounded, e.g. 3.9 becomes "3 mi".
        int miles = (int) userData.getDistance();
        holder.userMiles.setText(miles + " mi");
        holder.txtName.setText(userData.getName());
        // Only subscribers above the basic tier see the photo unblurred
        MyApp myApp = (MyApp) activity.getApplication();
        // Compared by the tier's numeric value, so any tier above Basic hides the blur overlay,
        // while Basic or anything lower keeps it shown.
        if (myApp.getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            holder.imageBlurContainer.setVisibility(View.GONE);
        } else {
            holder.imageBlurContainer.setVisibility(View.VISIBLE);
        }

        // The position is stored in the tag and read back on click, so the callback receives the
        // position from this bind.
        holder.itemCard.setTag(position);
        holder.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap target sends its own action string, "ViewClick" here and "Like" and
                // "DisLike" below, along with the user captured at bind time.
                mSingleCallback.onClickCallBack(userData, (Integer) v.getTag(), "ViewClick", activity);
            }
        });

        holder.btnLike.setTag(position);
        holder.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSingleCallback.onClickCallBack(userData, (Integer) v.getTag(), "Like", activity);
            }
        });

        holder.btnDislike.setTag(position);
        holder.btnDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSingleCallback.onClickCallBack(userData, (Integer) v.getTag(), "DisLike", activity);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users != null ? users.size() : 0;
    }

    public void showview(int ppos, int ttype) {
        removePos = ppos;
        removeType = ttype;
        notifyDataSetChanged();
    }
}
