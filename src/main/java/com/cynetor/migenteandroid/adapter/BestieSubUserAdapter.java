/*
 * Fills a grid of users. Each cell shows the user's first profile image via Glide, their name and
 * their distance in whole miles. addData orders the incoming users nearest first. A tap on a
 * thumbnail passes the user, its position and the host activity to the callback given to
 * setItemClickCallback, which must be set before any tap.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BestieSubUserAdapter extends RecyclerView.Adapter<BestieSubUserAdapter.ViewHolder> {

    private OnClickCallback<UserData, Integer, String, Activity> mSingleCallback;
    private List<UserData> users = new ArrayList<>();
    private Activity activity;

    public BestieSubUserAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(List<UserData> users) {
        // Sorting farthest-first and then reversing gives nearest-first, for example distances 5,
        // 1, 3 sort to 5, 3, 1 and reverse to 1, 3, 5. The stable sort keeps ties in input order,
        // so the reverse leaves equal distances in the opposite of input order. The caller's list
        // itself is reordered.
        Collections.sort(users, new Comparator<UserData>() {
            public int compare(UserData v1, UserData v2) {
                return Float.compare(v2.getDistance(), v1.getDistance());
            }
        });
        Collections.reverse(users);
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.besties_sub_list_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Takes a raw OnClickCallback, so no type check ties it to the UserData, Integer, String,
     * Activity parameters stored in the field.
     */
    public void setItemClickCallback(final OnClickCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserData bestieModel = users.get(position);
        // Users with no images show the placeholder. Only the first
        // image is loaded.
        Glide.with(activity).clear(holder.imgThumb);
        // Cancelling any pending Glide load for this ImageView and resetting it first stops a
        // recycled cell from keeping or later receiving the previous user's picture.
        holder.imgThumb.setImageResource(R.drawable.place_holder);
        if (!(bestieModel.getProfile_images() == null)) {
            if (bestieModel.getProfile_images().size() > 0) {
                Glide.with(activity).load(bestieModel.getProfile_images().get(0).getImage_url())
                        .placeholder(R.drawable.place_holder)
                        .error(R.drawable.place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holder.imgThumb);
            }
        }
        // The cast truncates toward zero, so a distance of 3.9 shows as "3 mi" and 0.4 as "0 mi".
        int number = (int) bestieModel.getDistance();
        holder.userMiles.setText(number + " mi");
        holder.txtName.setText(bestieModel.getName());
        holder.imgThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, and the user is read from the
                // list when the tap happens.
                mSingleCallback.onClickCallBack(users.get(position), position, "", activity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private CardView item_card;
        private ImageView imgThumb;
        private TextView txtName, userMiles;

        public ViewHolder(View itemView) {
            super(itemView);
            item_card = itemView.findViewById(R.id.item_card);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            txtName = itemView.findViewById(R.id.txtName);
            userMiles = itemView.findViewById(R.id.userMiles);
        }
    }
}
