/*
 * Shows a list of labels as selectable boxes and keeps a selection list, capped at limit by
 * dropping the oldest entry when a new one is added. addData sets the rows, the shared selection
 * list and the mode flags, then every row is rebound; onBindViewHolder highlights a row when its
 * label, its first word or its lower-cased form matches the selection. Clicks go through
 * processItemClick, which edits the selection, rebinds all rows and, in sign-up mode, reports
 * through the callback whether anything is selected. getSelection turns the selection into
 * comma-separated text.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;

import java.util.ArrayList;

public class FriendselectionAdapter extends RecyclerView.Adapter<FriendselectionAdapter.MyViewHolder> {


    /**
     * Empty strings here produce hidden rows.
     */
    private ArrayList<String> stringArrayList = new ArrayList<String>();
    /**
     * processItemClick calls it with no null check whenever follow_signup_steps is true, so it
     * must be set before such a click.
     */
    private OnClickCallback<String, String, String, Integer> mSingleCallback;
    /**
     * Held by reference from addData and edited in place by clicks, so the caller's list changes
     * too; index 0 is the oldest entry.
     */
    private ArrayList<String> selected = new ArrayList<String>();
    private int limit;
    private boolean follow_signup_steps, country, cultural_flag;
    private Activity activity;


    public FriendselectionAdapter(Activity activity) {
        this.activity = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.friend_list_row, parent, false);

        return new MyViewHolder(itemView);
    }


    /**
     * The flags map as COUNTRY_SELECTION to country, CULTURE_SELECTION to cultural_flag and
     * FOLLOW_SELECTED to follow_signup_steps.
     */
    public void addData(ArrayList<String> list_row, ArrayList<String> user_selection, int limit, boolean COUNTRY_SELECTION, boolean CULTURE_SELECTION, boolean FOLLOW_SELECTED) {
        stringArrayList = list_row;
        selected = user_selection;
        this.limit = limit;
        follow_signup_steps = FOLLOW_SELECTED;
        country = COUNTRY_SELECTION;
        cultural_flag = CULTURE_SELECTION;
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String name = stringArrayList.get(position);

        // True only for the empty string, since an empty string also has an empty trim.
        if (name.isEmpty() && name.trim().length() == 0) {
            holder.rootView.setVisibility(View.GONE);
        } else {
            holder.rootView.setVisibility(View.VISIBLE);
        }

        holder.txtName.setText(name);

        // In country or culture mode only "Not Specified" and "Other" show their text.
        if (country || cultural_flag) {
            holder.txtName.setVisibility(View.GONE);
            if (name.equals("Not Specified") || name.equals("Other")) {
                holder.txtName.setVisibility(View.VISIBLE);
            }
        } else
            holder.txtName.setVisibility(View.VISIBLE);

        if (selected.contains(name)) {

            holder.lnr_main.setBackground(activity.getDrawable(R.drawable.rect_black));

            holder.txtName.setTextColor(activity.getResources().getColor(R.color.box_select));
        } else {
            if (name != null && name.length() > 0) {
                // highlight the item when its first word matches the first selected value
                String[] parts = name.split(" ");
                String select_fname;
                if (selected.size() > 0) select_fname = selected.get(0);
                else select_fname = "";
                if (select_fname.equals(parts[0].replace(".", "'"))) {
                    holder.lnr_main.setBackground(activity.getDrawable(R.drawable.rect_black));
                    holder.txtName.setTextColor(activity.getResources().getColor(R.color.box_select));
                } else {
                    // Lower-casing the first letter matches how genders are stored, so row
                    // "Female" is lit when "female" is selected.
                    StringBuilder str2 = new StringBuilder(name);
                    char c = Character.toLowerCase(str2.charAt(0));
                    str2.setCharAt(0, c);
                    if (selected.contains(str2.toString())) {
                        holder.lnr_main.setBackground(activity.getDrawable(R.drawable.rect_black));
                        holder.txtName.setTextColor(activity.getResources().getColor(R.color.box_select));
                    } else {
                        holder.lnr_main.setBackground(activity.getDrawable(R.drawable.rect));
                        holder.txtName.setTextColor(activity.getResources().getColor(R.color.black));
                    }
                }

            } else {
                // Reached only for an empty name, so str2 stays empty and the row is lit only if
                // the selection holds an empty string.
                StringBuilder str2 = new StringBuilder(name);
                if (str2.length() > 0) {
                    char c = Character.toLowerCase(str2.charAt(0));
                    str2.setCharAt(0, c);
                }
                if (selected.contains(str2.toString())) {
                    holder.lnr_main.setBackground(activity.getDrawable(R.drawable.rect_black));
                    holder.txtName.setTextColor(activity.getResources().getColor(R.color.box_select));
                } else {
                    holder.lnr_main.setBackground(activity.getDrawable(R.drawable.rect));
                    holder.txtName.setTextColor(activity.getResources().getColor(R.color.black));
                }
            }


        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time.
                processItemClick(stringArrayList.get(position), position);


            }
        });

    }

    /**
     * here we manage a selection for every item
     *
     * @param name
     * @param pos
     */
    private void processItemClick(String name, int pos) {

        if (name.equals("Male") || name.equals("Female")) {
            // genders are stored with a lower-case first letter
            StringBuilder str2 = new StringBuilder(name);
            char c = Character.toLowerCase(str2.charAt(0));
            str2.setCharAt(0, c);

            if (selected.contains(str2.toString())) {
                selected.remove(str2.toString());
            } else {

                // When full the oldest entry goes: with limit 1 and [male], tapping Female leaves
                // [female].
                if (selected.size() >= limit) {
                    selected.remove(0);
                    selected.add(str2.toString());
                } else {
                    selected.add(str2.toString());

                }
            }
        } else if (name.equals("Not Specified") || name.equals("Other")) {
            // These two labels replace the whole selection rather than adding to it.
            selected.clear();
            selected.add(name);
        } else {

            if (selected.contains(name)) {
                // Tapping a selected row deselects it.
                selected.remove(name);

            } else {
                if (name != null && name.length() > 0) {
                    String[] parts = name.split(" ");
                    String select_fname;
                    if (selected.size() > 0) select_fname = selected.get(0);
                    else select_fname = "";

                    // Tapping a row whose first word matches selection[0] removes that entry and
                    // adds nothing.
                    if (select_fname.equals(parts[0].replace(".", "'"))) {
                        selected.remove(select_fname);
                    } else {
                        // With limit 3 and [a,b,c], tapping d gives [b,c,d].
                        if (selected.size() >= limit) {
                            selected.remove(0);
                            selected.add(name);
                        } else {
                            selected.add(name);

                        }

                    }


                } else {
                    // Same cap rule for an empty name.
                    if (selected.size() >= limit) {
                        selected.remove(0);
                        selected.add(name);
                    } else {
                        selected.add(name);

                    }


                }


            }


        }

        // Every row is rebound because the highlight of others may change with the eviction.
        notifyDataSetChanged();

        if (follow_signup_steps) {
            // Sends "-1" when nothing is selected and "1" for 1 to limit entries; a larger
            // selection, possible only from addData, sends nothing.
            if (selected.size() == 0)
                mSingleCallback.onClickCallBack("", "", "-1", pos);
            else if (selected.size() > 0 && selected.size() <= limit)
                mSingleCallback.onClickCallBack("", "", "1", pos);


        }
    }

    public String getSelection() {
        // For [male, Other] this gives "male, Other".
        return selected.toString().replace("[", "").replace("]", "");
    }

    /**
     * Takes the raw type, so any OnClickCallback is stored unchecked.
     */
    public void setItemClickCallback(final OnClickCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }


    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    /**
     * rootView is hidden for blank rows, and lnr_main carries the highlight background.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView txtName;
        LinearLayout lnr_main, rootView;

        public MyViewHolder(View convertView) {
            super(convertView);

            rootView = convertView.findViewById(R.id.rootView);
            lnr_main = convertView.findViewById(R.id.lnr_main);
            txtName = convertView.findViewById(R.id.txtName);

        }


    }


}
