/*
 * Binds a list of ProfileChange entries into RecyclerView rows that show whose anthem changed, how
 * long ago it changed, the track name and artists, the profile photo and a large copy of the album
 * artwork. onCreateViewHolder inflates profile_list_row, and ViewHolder looks up its six views
 * once per row. onBindViewHolder fills those views from the entry's user and loads both images
 * through Glide, falling back to a placeholder. A tap on a row passes the user, its position, an
 * empty tag and the activity to the callback stored by setItemClickCallback. The static
 * covertTimeToText turns a timestamp string into a relative age such as "3 hrs ago".
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.ProfileChange;
import com.cynetor.migenteandroid.model.UserData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProfileChangesAdapter extends RecyclerView.Adapter<ProfileChangesAdapter.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's list. The list is held by reference,
     * so later changes the caller makes to it show up here.
     */
    private List<ProfileChange> users = new ArrayList<>();
    private Activity activity;
    /**
     * The type arguments match what onBindViewHolder sends on a tap: the user, the position, a tag
     * string and the activity.
     */
    private OnClickCallback<UserData, Integer, String, Activity> mSingleCallback;



    public ProfileChangesAdapter(Activity activity, List<ProfileChange> users) {
        this.activity = activity;
        this.users = users;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_list_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Takes a raw OnClickCallback, so assigning it to the typed field is unchecked. The field is
     * read only when a row is tapped, so the callback can be set after rows are already bound.
     */
    public void setItemClickCallback(final OnClickCallback onItemClickCallback) {
        this.mSingleCallback = onItemClickCallback;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry leaves the holder's views as they were, but the row still gets a click
        // listener below.
        final ProfileChange user = users.get(position);

        if (user != null) {
            // The user's name gets "'s Anthem" appended, so "Sam" is shown as "Sam's Anthem".
            holder.txt_profile_name.setText(user.getUser().getName() + "'s Anthem");
            // Concatenating with "" turns whatever covertTimeToText returns into text.
            holder.txt_profile_time.setText("" + covertTimeToText(user.getUpdatedAt()));
            holder.txt_anthemName.setText("" + user.getUser().getAnthem_track_name());
            holder.txt_anthemArtist.setText("" + user.getUser().getAnthem_track_artists());

            // With no profile image the placeholder is shown, so a recycled holder does not keep
            // the previous row's photo.
            if (user.getUser().getProfile_images() != null && user.getUser().getProfile_images().size() > 0) {
                Glide.with(activity).load(user.getUser().getProfile_images().get(0).getImage_url()).placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.img_profile);
            } else {
                Glide.with(activity).clear(holder.img_profile);
                holder.img_profile.setImageResource(R.drawable.ic_place_holder);
            }


            // Replace the size segment at the end of the artwork URL to get the large variant
            String url = user.getUser().getAnthem_album_image_url();
            // For "a/b/100x100bb.jpg" the result is "a/b/1000x1000bb.jpg". A null URL or one
            // with no '/' gives no link.
            int index = url != null ? url.lastIndexOf('/') : -1;
            String httpsLink = null;
            if (index >= 0) {
                String base = url.substring(0, index);
                httpsLink = base + "/1000x1000bb.jpg";
            }

            // The artwork load is gated on the artwork URL.
            if (httpsLink != null) {
                Glide.with(activity)
                        .load(httpsLink)
                        .placeholder(R.drawable.ic_place_holder)
                        .error(R.drawable.ic_place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holder.img_anthemThumb);
            } else {
                Glide.with(activity).clear(holder.img_anthemThumb);
                holder.img_anthemThumb.setImageResource(R.drawable.ic_place_holder);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The item is looked up again by the bound position when the tap happens, and its
                // user is sent with an empty tag.
                mSingleCallback.onClickCallBack(users.get(position).getUser(),position,"",activity);
            }
        });
    }

    /**
     * Parses dataDate with the pattern yyyy-MM-dd'T'HH:mm:ss.SSSX, where X reads an ISO 8601 zone
     * such as Z. It then picks the largest unit whose count is still under that unit's limit. If
     * parsing fails, the ParseException is swallowed and null is returned.
     */
    public static String covertTimeToText(String dataDate) {
        String convTime = null;
        String suffix = "ago";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
            Date pasTime = dateFormat.parse(dataDate);
            Date nowTime = new Date();
            // The difference in milliseconds between the current time and the parsed time.
            long dateDiff = nowTime.getTime() - pasTime.getTime();

            // Each unit is truncated separately from the same difference. For example, 90,000 ms
            // gives 90 seconds and 1 minute; 90 fails the under-60 test, so the result is "1 min
            // ago".
            long second = TimeUnit.MILLISECONDS.toSeconds(dateDiff);
            long minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff);
            long hour = TimeUnit.MILLISECONDS.toHours(dateDiff);
            long day = TimeUnit.MILLISECONDS.toDays(dateDiff);
            if (second < 60) {
                convTime = second + (second == 1 ? " sec " : " secs ") + suffix;
            } else if (minute < 60) {
                convTime = minute + (minute == 1 ? " min " : " mins ") + suffix;
            } else if (hour < 24) {
                convTime = hour + (hour == 1 ? " hr " : " hrs ") + suffix;
            } else if (day < 7) {
                convTime = day + (day == 1 ? " day " : " days ") + suffix;
            } else {
                // Whole weeks, truncated, and there is no larger unit than weeks. For example, 20
                // days gives 2 and "2 weeks ago", and 400 days gives "57 weeks ago".
                long weekDay = (day / 7);
                convTime = weekDay + (weekDay == 1 ? " week " : " weeks ") + suffix;
            }

        } catch (ParseException e) {
        }
        return convTime;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return (users != null ? users.size() : 0);
    }

    /**
     * Looks up the row's views once when it is inflated, so binding a recycled row needs no
     * further findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_profile, img_anthemThumb;
        private TextView txt_profile_name, txt_profile_time, txt_anthemName, txt_anthemArtist;


        public ViewHolder(View view) {
            super(view);

            img_profile = view.findViewById(R.id.img_profile);
            img_anthemThumb = view.findViewById(R.id.img_anthemThumb);
            txt_profile_name = view.findViewById(R.id.txt_profile_name);
            txt_profile_time = view.findViewById(R.id.txt_profile_time);
            txt_anthemName = view.findViewById(R.id.txt_anthemName);
            txt_anthemArtist = view.findViewById(R.id.txt_anthemArtist);

        }
    }
}
