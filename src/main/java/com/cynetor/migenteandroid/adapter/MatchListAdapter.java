/*
 * Backs a ListView of conversations with matches. Each row shows the match's image, name and last
 * message, a tag when friendship is "1", and a highlight while the conversation is unseen. addData
 * replaces the whole list and redraws it. getView builds each row and attaches a click listener
 * that reports the tapped match and position through the callback set by setItemClickCallback, and
 * that also removes the unseen border one second later.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.MessagedMatches;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MatchListAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works before addData; addData must not pass null, because getCount
     * calls size() on the list.
     */
    private ArrayList<MessagedMatches> messagedMatchesArrayList = new ArrayList<>();
    private Activity activity;
    private OnClickCallback<MessagedMatches, Integer, String, Activity> mSingleCallback;

    public MatchListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(ArrayList<MessagedMatches> data) {
        messagedMatchesArrayList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messagedMatchesArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return messagedMatchesArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the recycled view argument is not used.
        View convertView = activity.getLayoutInflater().inflate(R.layout.verticle_item_view, viewGroup, false);

        final CircleImageView circleImageView = convertView.findViewById(R.id.circleImageView);
        TextView txtTitle = convertView.findViewById(R.id.txtTitle);
        TextView txtMsg = convertView.findViewById(R.id.txtMsg);
        ImageView btnBestieTag = convertView.findViewById(R.id.btnBestieTag);

        // Images are decoded as bitmaps fitted within 200 by 200 pixels, and Glide caches both the
        // source data and the transformed result on disk.
        RequestOptions requestOptions = new RequestOptions().fitCenter().override(200, 200);
        Glide.with(activity)
                .asBitmap().apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(messagedMatchesArrayList.get(position).getImage())
                .into(circleImageView);

        txtTitle.setText(messagedMatchesArrayList.get(position).getName());
        txtMsg.setText(messagedMatchesArrayList.get(position).getLast_message());

        // The friendship value is compared with the string "1"; a null or any other value hides
        // the tag, and INVISIBLE keeps its space so the row layout does not shift.
        if (messagedMatchesArrayList.get(position).getFriendship() != null && messagedMatchesArrayList.get(position).getFriendship().equals("1")) {
            btnBestieTag.setVisibility(View.VISIBLE);
        } else {
            btnBestieTag.setVisibility(View.INVISIBLE);
        }

        // Unseen conversations get a highlighted border and dark message text
        if (messagedMatchesArrayList.get(position).getSeen() == 0) {
            circleImageView.setBorderWidth(15);
            txtMsg.setTextColor(activity.getResources().getColor(R.color.black));
        } else {
            circleImageView.setBorderWidth(0);
            txtMsg.setTextColor(activity.getResources().getColor(R.color.silver));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The border clears one second after the tap, and only if the model still reports
                // seen == 0 at that moment; the callback below runs right away, before the delay
                // ends.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (messagedMatchesArrayList.get(position).getSeen() == 0) {
                            circleImageView.setBorderWidth(0);
                        }
                    }
                }, 1000);

                // Passes the match at this row's position and an empty action string;
                // mSingleCallback must already be set, otherwise the tap throws a
                // NullPointerException.
                mSingleCallback.onClickCallBack(messagedMatchesArrayList.get(position), position, "", activity);
            }
        });

        return convertView;
    }

    public void setItemClickCallback(OnClickCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

}
