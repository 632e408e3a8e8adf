/*
 * Backs a RecyclerView of user cards built from secondlook_list_row, each showing the first
 * profile image, a whole-mile distance, the name, and a blur overlay for users whose subscription
 * tier is Basic or lower. The list comes in through the constructor as given, or through addData
 * sorted nearest first, and each bind reads its row straight from that shared list. Taps on the
 * card, the like button and the dislike button all go to one callback with the row's model, its
 * bound position, an action string and the activity. removeRecord drops a row and later rebinds
 * everything so the positions captured in listeners catch up.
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

public class SecondLookNewAdapter extends RecyclerView.Adapter<SecondLookNewAdapter.ViewHolder> {
    private List<UserData> users = new ArrayList<>();

    private OnClickCallback<UserData, Integer, String, Activity> mSingleCallback;
    private Activity activity;
    private int removePos = -1;
    private int removeType = -1;
    private LruCache<String, Drawable> cache;

    /**
     * Keeps the caller's list unsorted, so the distance ordering only applies to lists passed to
     * addData; the cache is created with a maximum size of 8 * 1024 * 1024 = 8,388,608.
     */
    public SecondLookNewAdapter(Activity actvity, List<UserData> tuples) {
        this.activity = actvity;
        this.users = tuples;
        if (cache != null) {
            cache.clearMemory();
        }
        cache = new LruCache(8 * 1024 * 1024);

    }

    public void addData(List<UserData> tuples) {
        // Sort by distance descending, then reverse so the nearest come first
        Collections.sort(tuples, new Comparator<UserData>() {
            @Override
            public int compare(UserData p1, UserData p2) {
                // Distances are compared exactly, so even fractions of a mile decide the order.
                return Float.compare(p2.getDistance(),
                        p1.getDistance());
            }
        });
        // Reversing after a stable descending sort gives ascending order, with tied distances in
        // reverse input order; e.g. 3.0, 1.5, 7.2 sorts to 7.2, 3.0, 1.5 and then becomes 1.5,
        // 3.0, 7.2. The caller's list is reordered in place and kept by reference.
        Collections.reverse(tuples);
        this.users = tuples;
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index or get throws; any state stored by showview is reset to -1
     * first.
     */
    public void removeRecord(final int position) {

        removePos = -1;
        removeType = -1;
        // The element at position is removed through remove(Object), which drops the first element
        // in the list equal to it.
        users.remove(users.get(position));
        // Announcing a single removal lets RecyclerView animate just that row out.
        notifyItemRemoved(position);


        // Each listener captured its position at bind time, so rows after the removed one would
        // report stale indices; the full rebind 400 ms later, once the removal animation has had
        // time to run, refreshes them. The Handler uses the calling thread's Looper, so this must
        // be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 400);


    }

    @Override
    public SecondLookNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.secondlook_list_row, parent, false);
        return new SecondLookNewAdapter.ViewHolder(view);
    }

    public void setItemClickCallback(OnClickCallback itemClickCallback) {
        this.mSingleCallback = itemClickCallback;
    }

    @Override
    public void onBindViewHolder(final SecondLookNewAdapter.ViewHolder holder, final int position) {
        final UserData userData = users.get(position);

        // With no profile images the old thumbnail is cleared and the placeholder is shown.
        if (userData.getProfile_images() != null && userData.getProfile_images().size() > 0) {
            Glide.with(activity).load(userData.getProfile_images().get(0).getImage_url()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.imgThumb);
        } else {
            Glide.with(activity).clear(holder.imgThumb);
            holder.imgThumb.setImageResource(R.drawable.place_holder);
        }


        // Set on every bind because holders are recycled.
        holder.userMiles.setVisibility(View.VISIBLE);
        // The cast truncates toward zero, so 2.9 miles shows as "2 mi" and 0.4 as "0 mi".
        int userMiles = (int) userData.getDistance();
        holder.userMiles.setText(userMiles + " mi");


        holder.txtName.setText(userData.getName());
        // Only tiers whose value is strictly above Basic hide the blur; both branches set
        // visibility because a recycled holder may carry the other state.
        if (((MyApp) activity.getApplication()).getSubscriptionTier().value> SubscriptionTier.Basic.value) {
            holder.imageBlurContainer.setVisibility(View.GONE);
        }else{
            holder.imageBlurContainer.setVisibility(View.VISIBLE);
        }



        // mSingleCallback must be set through setItemClickCallback before any tap; the position
        // sent is the one captured at this bind, not looked up at click time.
        holder.itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onClickCallBack(userData, position, "ViewClick", activity);
            }
        });

        holder.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onClickCallBack(userData, position, "Like", activity);
            }
        });

        holder.btnDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onClickCallBack(userData, position, "DisLike", activity);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users != null ? users.size() : 0;
    }

    /**
     * Stores the row and type in removePos and removeType and rebinds every row; removeRecord
     * resets both to -1.
     */
    public void showview(int position, int type) {
        this.removePos = position;
        this.removeType = type;
        notifyDataSetChanged();
    }


    /**
     * Looks up the row's views once when it is inflated, so each bind only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        private CardView itemCard;
        private ImageView imgThumb;
        private TextView txtName,userMiles;
        private ImageView btnLike,btnDislike;
        private RealtimeBlurView imageBlurContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            itemCard = (CardView) itemView.findViewById(R.id.item_card);
            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumb);
            imageBlurContainer = (RealtimeBlurView) itemView.findViewById(R.id.image_blur_container);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            userMiles = (TextView) itemView.findViewById(R.id.userMiles);
            btnDislike = (ImageView) itemView.findViewById(R.id.btnDislike);
            btnLike = (ImageView) itemView.findViewById(R.id.btnLike);

        }

    }
}
