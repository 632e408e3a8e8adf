/*
 * Lets the user pick man or woman and, optionally, a custom gender from a list filtered by what is
 * typed. The incoming extras set the starting state; the two buttons write gender, and a tapped
 * row writes customGender and the text field. CustomGenderAdapter shows serachList, and its
 * ItemFilter rebuilds that list from aList on each keystroke. done checks that a gender is picked,
 * sends the choice as a broadcast and closes.
 */
package com.cynetor.migenteandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.databinding.ActivityGenderSelectionBinding;
import com.cynetor.migenteandroid.databinding.CustomGenderListBinding;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gender picker of the profile editor: man or woman, optionally with a custom gender from a
 * searchable list. Done answers by the "<package>.profileEditProfileSelection" broadcast with
 * TITLENAME "gender" and the extras "gender" and "custom_gender".
 */
public class GenderSelectionActivity extends BaseActivity {

    private ActivityGenderSelectionBinding binding;
    /**
     * Starts from the "gender" extra; null or any other value highlights neither button and blocks
     * done.
     */
    private String gender;
    /**
     * An empty string means no custom gender; only a tapped row sets a non-empty value.
     */
    private String customGender;
    /**
     * The full list, filled once in onCreate and only read afterwards, including from the filter's
     * background thread.
     */
    private final ArrayList<String> aList = new ArrayList<>();
    /**
     * What the list shows; the filter swaps in a new list rather than changing this one.
     */
    private ArrayList<String> serachList = new ArrayList<>();
    private CustomGenderAdapter customGenderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenderSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gender = getIntent().getStringExtra("gender");
        customGender = getIntent().getStringExtra("custom_gender");
        // Normalised so the length and equals checks below never see null.
        if (customGender == null) {
            customGender = "";
        }
        // The same custom genders as the sign-up screen offers.
        aList.addAll(Arrays.asList(LoginWithNumberActivity.custom_gender));
        serachList.addAll(aList);

        showGender();
        // This setText runs before the watcher is added and before the adapter exists, so it
        // neither clears customGender nor calls a null adapter; moving it below those steps would
        // do both.
        if (customGender.length() > 0) {
            binding.etInputGender.setText(customGender);
            showMoreOptions(true);
        }

        customGenderAdapter = new CustomGenderAdapter();
        binding.customGenderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.customGenderRecyclerView.setAdapter(customGenderAdapter);

        binding.btnMale.setOnClickListener(v -> {
            gender = "male";
            showGender();
        });
        binding.btnFemale.setOnClickListener(v -> {
            gender = "female";
            showGender();
        });
        // Toggles the panel according to its current visibility.
        binding.btnMoreOption.setOnClickListener(v ->
                showMoreOptions(binding.layoutShowMoreView.getVisibility() != View.VISIBLE));
        binding.etInputGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs asynchronously, so the list changes shortly after the keystroke.
                customGenderAdapter.getFilter().filter(s.toString());
                // Typing away from a picked entry drops it; only a tapped entry is kept.
                if (!s.toString().equals(customGender)) {
                    customGender = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnDone.setOnClickListener(v -> done());
    }

    private void showGender() {
        // The chosen button is fully opaque and the other at half; both stay at half while gender
        // is neither value.
        binding.btnMale.setAlpha("male".equals(gender) ? 1f : 0.5f);
        binding.btnFemale.setAlpha("female".equals(gender) ? 1f : 0.5f);
    }

    private void showMoreOptions(boolean show) {
        binding.layoutShowMoreView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The arrow turns 180 degrees while the panel is open.
        binding.updownIcon.setRotation(show ? 180 : 0);
    }

    private void done() {
        // A custom gender alone is not enough, one of the two buttons must be chosen; customGender
        // may still be sent empty.
        if (!"male".equals(gender) && !"female".equals(gender)) {
            Toast.makeText(this, "Select your gender.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The action is built from the package name, so the listening side must register the same
        // string.
        Intent intent = new Intent(getPackageName() + ".profileEditProfileSelection");
        intent.putExtra(Constant.TITLENAME, "gender");
        intent.putExtra("gender", gender);
        intent.putExtra("custom_gender", customGender);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Shows serachList and filters from aList, so an empty search shows every entry.
     */
    private class CustomGenderAdapter extends RecyclerView.Adapter<CustomGenderAdapter.MyViewHolder> {

        private final ItemFilter mFilter = new ItemFilter();

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(CustomGenderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.row.txtGender.setText(serachList.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, because the list may have been refiltered
                // after this row was bound.
                String picked = serachList.get(holder.getBindingAdapterPosition());
                // customGender is set before setText so the watcher sees matching text and keeps
                // it; the reverse order would clear it.
                customGender = picked;
                binding.etInputGender.setText(picked);
            });
        }

        @Override
        public int getItemCount() {
            return serachList.size();
        }

        public Filter getFilter() {
            return mFilter;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            final CustomGenderListBinding row;

            MyViewHolder(CustomGenderListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test, so an entry "Abc" matches "B" or
                // "bc", and an empty search matches every entry.
                String filterValue = constraint.toString().toLowerCase();
                ArrayList<String> valueList = new ArrayList<>();
                // Always searches the full aList, not the last result, so deleting characters
                // widens the list again.
                for (String value : aList) {
                    if (value.toLowerCase().contains(filterValue)) {
                        valueList.add(value);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = valueList;
                filterResults.count = valueList.size();
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; the copy gives the adapter its own list before every
                // row is redrawn.
                serachList = new ArrayList<>((ArrayList<String>) results.values);
                notifyDataSetChanged();
            }
        }
    }
}
