/*
 * Drives a selectable list of strings. Each row shows a checkbox and, for country or cultural
 * lists, a flag. addData installs the options, a selection list shared with the caller, a size
 * limit and three mode flags, then redraws. getView decides from the selection whether each option
 * is checked. A tap goes through processItemClick, which changes the selection in place, redraws
 * and, when follow_signup_steps is set, tells the callback whether anything is selected.
 * getSelection gives the caller the selection as one comma-separated string.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;

public class ProfileEditProfileSelectionAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> stringArrayList = new ArrayList<>();
    private OnClickCallback<String, String, String, Integer> mSingleCallback;
    /**
     * addData sets this by reference, so taps also change the caller's list. Order matters: when
     * the limit is reached, the entry at index 0 (the oldest) is the one evicted.
     */
    private ArrayList<String> selected = new ArrayList<>();
    /**
     * The largest selection processItemClick keeps by itself. With a limit of 1, each new pick
     * replaces the previous one.
     */
    private int limit;
    private boolean country, cultural_flag, follow_signup_steps;

    public ProfileEditProfileSelectionAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Until this is called, the options and the selection are empty lists, so the list shows no
     * rows.
     */
    public void addData(ArrayList<String> stringArrayList, ArrayList<String> selected, int limit, boolean country, boolean cultural_flag, boolean follow_signup_steps) {
        this.stringArrayList = stringArrayList;
        this.selected = selected;
        this.limit = limit;
        this.follow_signup_steps = follow_signup_steps;
        this.country = country;
        this.cultural_flag = cultural_flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stringArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return stringArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View viewInflate = view;
        if (viewInflate == null) {
            // Reuses the recycled row when one is given. For that reason every visibility and
            // image below is set in both branches.
            viewInflate = LayoutInflater.from(activity).inflate(R.layout.selection_list_row, viewGroup, false);
        }
        LinearLayout rootView = (LinearLayout) viewInflate.findViewById(R.id.rootView);
        ImageView imgCheckbox = (ImageView) viewInflate.findViewById(R.id.imgCheckbox);
        TextView txtName = (TextView) viewInflate.findViewById(R.id.txtName);
        ImageView imgFlag = (ImageView) viewInflate.findViewById(R.id.imgFlag);

        String s = stringArrayList.get(i);
        // An empty option collapses its row so it takes no space. The row is set back to VISIBLE
        // otherwise because rows are recycled.
        if (s.isEmpty() && s.trim().length() == 0) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        imgCheckbox.setVisibility(View.VISIBLE);
        txtName.setText("" + s);

        if (country || cultural_flag) {
            txtName.setVisibility(View.VISIBLE);
            imgFlag.setVisibility(View.VISIBLE);
            // "Not Specified" and "Other" have no flag entry, so only their name is shown.
            if (s.equals("Not Specified") || s.equals("Other")) {
                imgFlag.setVisibility(View.GONE);
                txtName.setVisibility(View.VISIBLE);
            } else {
                if (cultural_flag) {
                    // Looks up the drawable id keyed by the exact display string, in the cultural
                    // map when cultural_flag is set and in the country map otherwise.
                    imgFlag.setImageResource(Constant.culturalMap().get(s));
                } else {
                    imgFlag.setImageResource(Constant.countryMap().get(s));
                }
            }
        } else {
            imgFlag.setVisibility(View.GONE);
            txtName.setVisibility(View.VISIBLE);
        }

        // An option counts as selected in three cases. First, it is in the selection exactly.
        // Second, its first word with '.' turned into '\'' equals the first selected entry. Third,
        // it is in the selection with only its first letter lowercased, which is how
        // processItemClick stores "Male" and "Female" (as "male" and "female").
        if (selected.contains(s)) {
            imgCheckbox.setImageResource(R.drawable.ic_selected);
        } else {
            if (s != null && s.length() > 0) {
                String[] split = s.split(" ");
                String current = selected.size() > 0 ? selected.get(0) : "";
                // For example, the option "a.b c" has first word "a'b", so it shows checked when
                // selection[0] is "a'b".
                if (current.equals(split[0].replace(".", "'"))) {
                    imgCheckbox.setImageResource(R.drawable.ic_selected);
                } else {
                    StringBuilder builder = new StringBuilder(s);
                    builder.setCharAt(0, Character.toLowerCase(builder.charAt(0)));
                    if (selected.contains(builder.toString())) {
                        imgCheckbox.setImageResource(R.drawable.ic_selected);
                    } else {
                        imgCheckbox.setImageResource(R.drawable.ic_unselected);
                    }

                }
            } else {
                // Only reached when s is empty. setCharAt(0) on an empty builder throws, so the
                // first character is only lowered when there is one.
                StringBuilder builder = new StringBuilder(s);
                if (builder.length() > 0) {
                    builder.setCharAt(0, Character.toLowerCase(builder.charAt(0)));
                }
                if (selected.contains(builder.toString())) {
                    imgCheckbox.setImageResource(R.drawable.ic_selected);
                } else {
                    imgCheckbox.setImageResource(R.drawable.ic_unselected);
                }
            }
        }

        viewInflate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reads the option again by the bound index when the tap happens, so it uses the
                // list installed at that moment.
                processItemClick(stringArrayList.get(i), i);
            }
        });
        return viewInflate;
    }

    /**
     * "Male" and "Female" are stored with a lowercase first letter and toggle on and off. When the
     * selection is at the limit, the oldest entry is dropped to make room.
     */
    private void processItemClick(String item, int i) {
        if (item.equals("Male") || item.equals("Female")) {
            StringBuilder builder = new StringBuilder(item);
            builder.setCharAt(0, Character.toLowerCase(builder.charAt(0)));
            if (selected.contains(builder.toString())) {
                selected.remove(builder.toString());
            } else {
                if (selected.size() >= limit) {
                    selected.remove(0);
                    selected.add(builder.toString());
                } else {
                    selected.add(builder.toString());
                }
            }
        } else if (item.equals("Not Specified") || item.equals("Other")) {
            selected.clear();
            selected.add(item);
        } else {
            if (selected.contains(item)) {
                selected.remove(item);
            } else {
                if (item != null && item.length() > 0) {
                    String[] split = item.split(" ");
                    String current = selected.size() > 0 ? selected.get(0) : "";
                    // When the selection starts with this option's first word, that entry is
                    // removed and nothing is added. For example, with the selection ["a"], tapping
                    // "a b" removes "a".
                    if (current.equals(split[0])) {
                        selected.remove(split[0]);
                    } else {
                        if (selected.size() >= limit) {
                            selected.remove(0);
                            selected.add(item);
                        } else {
                            selected.add(item);
                        }
                    }
                } else {
                    if (selected.size() >= limit) {
                        selected.remove(0);
                        selected.add(item);
                    } else {
                        selected.add(item);
                    }
                }
            }
        }

        // Redraws all rows so the checkbox icons match the changed selection.
        notifyDataSetChanged();

        // In signup mode the callback gets "-1" for an empty selection and "1" for a size from 1
        // to limit, together with the tapped index. A larger selection, which only addData can
        // supply, sends nothing.
        if (follow_signup_steps) {
            if (selected.size() == 0) {
                mSingleCallback.onClickCallBack("", "", "-1", i);
            } else if (selected.size() > 0 && selected.size() <= limit) {
                mSingleCallback.onClickCallBack("", "", "1", i);
            }
        }
    }


    public String getSelection() {
        // List.toString gives "[a, b]", and stripping the brackets leaves "a, b". An empty
        // selection gives "". Any brackets inside the entries are stripped too.
        return selected.toString().replace("[", "").replace("]", "");
    }

    public void setItemClickCallback(final OnClickCallback onItemClickCallback) {
        this.mSingleCallback = onItemClickCallback;
    }
}
