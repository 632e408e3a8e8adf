/*
 * Shows a chat thread in a ListView, drawing each message either as the signed-in user's bubble or
 * as the other person's bubble with a name and avatar. Which one is decided by comparing the
 * sender id with the stored USER_ID. For an app tier above Basic, the last own message in a
 * MATCH_LIST thread shows a seen or unseen label; otherwise that message shows a check-status
 * button whose tap goes to the callback. addData swaps in a copy of the messages and can ask for a
 * one-time slide-in of the last row through the static animView flag. A temporary placeholder
 * message at index 0 hides every bubble and shows placeholder text instead. Two helpers turn
 * timestamp strings into a gap in seconds or display text.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.Messages;
import com.cynetor.migenteandroid.preference.PreferenceConnector;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChatAdapter extends BaseAdapter {
    private static final String TAG = "ChatAdapter";
    /**
     * Static, so it is shared by all ChatAdapter instances; getView clears it after animating the
     * last row, which makes the slide-in happen once per addData(…, true).
     */
    public static boolean animView = false;
    private ArrayList<Messages> messages = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity activity;
    private OnClickCallback<Messages, Integer, String, Activity> mSingleCallback;
    private boolean showTempView;
    private String type;

    public ChatAdapter(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when messages are added or removed.
        return i;
    }

    public String getTargetID() {
        // Reads the first message, so the list must be non-empty or get throws
        // IndexOutOfBoundsException.
        return "" + messages.get(0).getTarget_user();
    }

    public void addData(ArrayList<Messages> messages, boolean anim) {
        animView = anim;
        // Copies the caller's list, so the caller's later edits to it do not reach the adapter.
        this.messages = new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    /**
     * Hands out the adapter's own list, so edits made through it change what is shown once the
     * adapter is notified.
     */
    public ArrayList<Messages> getdata() {
        return messages;
    }

    public void setItemClickCallback(OnClickCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    public void addMsgData(Messages messages) {
        // Does not notify, so the caller has to call notifyDataSetChanged for the new message to
        // appear.
        this.messages.add(messages);
    }

    public void showTempView(boolean showTempView) {
        this.showTempView = showTempView;
        notifyDataSetChanged();
    }

    /**
     * Removes the first message only when it is a temp placeholder, without notifying. The return
     * value is the flag last passed to showTempView, not whether anything was removed.
     */
    public boolean resetTempView() {
        if (this.messages != null) {
            if (this.messages.size() > 0) {
                if (this.messages.get(0).isTempView()) {
                    this.messages.remove(this.messages.get(0));
                }
            }
        }
        return showTempView;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Rows are inflated without a parent and the child views are looked up again on every
            // call, since no holder is cached on the recycled view.
            view = inflater.inflate(R.layout.chat_list_row, null);
        }
        TextView txtTempView = view.findViewById(R.id.txtTempView);
        LinearLayout layoutOther = view.findViewById(R.id.layoutOther);
        TextView txtUserName = view.findViewById(R.id.txtUserName);
        TextView txtOtherName = view.findViewById(R.id.txtOtherName);
        TextView txtOtherUsermsg = view.findViewById(R.id.txtOtherUsermsg);
        TextView txtTimeOther = view.findViewById(R.id.txtTimeOther);
        TextView txtTimeUser = view.findViewById(R.id.txtTimeUser);
        ImageView userImage = view.findViewById(R.id.userImage);
        LinearLayout layoutCurrent = view.findViewById(R.id.layoutCurrent);
        TextView txtCurrentUsermsg = view.findViewById(R.id.txtCurrentUsermsg);
        TextView btnCheckStatus = view.findViewById(R.id.btnCheckStatus);
        TextView txtDeliveryStatus = view.findViewById(R.id.txtDeliveryStatus);
        // The sender id is turned into a string and compared with the stored USER_ID; a match
        // draws the row as the signed-in user's own message.
        if (PreferenceConnector.readString(activity, "USER_ID", "").equals("" + messages.get(position).getFrom_user_id())) {
            layoutCurrent.setVisibility(View.VISIBLE);
            layoutOther.setVisibility(View.GONE);
            txtUserName.setText(PreferenceConnector.readString(activity, "name", ""));
            txtCurrentUsermsg.setText(messages.get(position).getText());
            // Tiers are compared by their numeric value, so any tier ranked above Basic gets the
            // seen/unseen label and never the check button.
            if (((MyApp) activity.getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
                btnCheckStatus.setVisibility(View.GONE);
                if (messages.get(position).isShowtik()) {
                    // Only the last message in a MATCH_LIST thread shows a delivery label, "seen"
                    // when isShowtik is true; every other own message hides it.
                    if (type.equals("MATCH_LIST") && position == messages.size() - 1) {
                        txtDeliveryStatus.setVisibility(View.VISIBLE);
                        txtDeliveryStatus.setText("seen");
                    } else {
                        txtDeliveryStatus.setVisibility(View.GONE);
                    }
                } else {
                    if (type.equals("MATCH_LIST") && position == messages.size() - 1) {
                        txtDeliveryStatus.setVisibility(View.VISIBLE);
                        txtDeliveryStatus.setText("unseen");
                        btnCheckStatus.setVisibility(View.GONE);
                    } else {
                        txtDeliveryStatus.setVisibility(View.GONE);
                        btnCheckStatus.setVisibility(View.GONE);
                    }

                }
            } else {
                // At Basic or lower, the check-status button appears only on the last message of a
                // MATCH_LIST thread.
                if (type.equals("MATCH_LIST")) {
                    if (position == messages.size() - 1) {
                        btnCheckStatus.setVisibility(View.VISIBLE);
                    } else {
                        btnCheckStatus.setVisibility(View.GONE);
                    }
                } else {
                    btnCheckStatus.setVisibility(View.GONE);
                }
            }
        } else {
            layoutCurrent.setVisibility(View.GONE);
            layoutOther.setVisibility(View.VISIBLE);
            txtOtherName.setText(messages.get(position).getName());
            // Delivery controls never show on the other person's messages.
            btnCheckStatus.setVisibility(View.GONE);
            txtDeliveryStatus.setVisibility(View.GONE);
            txtOtherUsermsg.setText(messages.get(position).getText());
            Glide.with(activity).load(messages.get(position).getImage()).into(userImage);
        }
        // The listener is replaced on every bind so a recycled row reports its current position;
        // tapping with no callback set throws a NullPointerException.
        btnCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mSingleCallback.onClickCallBack(messages.get(position), position, "", activity);
            }
        });
        if (animView) {
            // The flag is cleared only when the last row is drawn, so exactly that row slides in,
            // and only the first time it is drawn after addData.
            if (messages.size() - 1 == position) {
                animView = false;

                final Animation anim = AnimationUtils.loadAnimation(activity, R.anim.bottonadd);
                anim.setInterpolator(new DecelerateInterpolator());
                // Duration and start offset are set in code here, so the animation runs for 200 ms
                // after a 100 ms delay.
                anim.setDuration(200);
                anim.setStartOffset(100);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(anim);
            }
        }

        // This checks the first message, not this row's, so while a temp placeholder sits at index
        // 0 every row shows the placeholder text and hides both bubbles. INVISIBLE keeps the
        // bubbles' space in the layout.
        if (messages != null && messages.size() > 0) {
            if (messages.get(0).isTempView()) {
                txtTempView.setVisibility(View.VISIBLE);
                layoutCurrent.setVisibility(View.INVISIBLE);
                layoutOther.setVisibility(View.INVISIBLE);
            } else {
                txtTempView.setVisibility(View.GONE);
            }
        }
        return view;
    }


    /**
     * Returns dateStart minus dateStop in whole seconds, positive when the start is later. Each
     * string is parsed with its ISO offset, formatted as local wall time and parsed back in the
     * default zone. Example: start 10:00:30 and stop 10:00:00 with the same offset give 30. A
     * parse failure returns 0.
     */
    public int twoDatesBetweenTime(String dateStart, String dateStop) {
        int dSecond = 0;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
            Date d1 = df.parse(dateStart);
            Date d2 = df.parse(dateStop);
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(localFormat.format(d1));
            Date date1 = simpleDateFormat.parse(localFormat.format(d2));
            // Integer division truncates toward zero, so a 1999 ms gap gives 1 second and -1999 ms
            // gives -1.
            long difference = date.getTime() - date1.getTime();
            Long second = difference / 1000;
            dSecond = second.intValue();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dSecond;
    }

    /**
     * Parses a timestamp with a numeric zone offset and reformats it as day, month, day-of-month
     * and 12-hour time in the default locale and zone. A parse failure returns an empty string.
     */
    public String getTime(String date) {
        String result = "";
        try {
            SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());

            simp.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date1 = simp.parse(date);
            simp = new SimpleDateFormat("E, MMM, dd h:mm a", Locale.getDefault());
            String s = simp.format(date1);
            // Uppercases the day-period marker for locales that render it in lowercase.
            result = s.replace("am", "AM").replace("pm", "PM");
        } catch (ParseException e) {
        }
        return result;
    }

}
