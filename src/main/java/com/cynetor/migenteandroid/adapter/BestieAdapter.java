/*
 * Lists bestie categories, each row showing the category name in two stacked TextViews and a
 * nested four-column grid of that category's users. The grid is fed by a new BestieSubUserAdapter.
 * Data arrives through addData, which swaps in the caller's list and redraws every row. Tapping a
 * user in any nested grid puts that user in Constant.userData and opens ViewUserActivity with
 * extras marking a logged-in bestie view.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.BestieModel;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class BestieAdapter extends RecyclerView.Adapter<BestieAdapter.ViewHolder> {

    private List<BestieModel> users = new ArrayList<>();
    private Activity activity;

    public BestieAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws all rows; a null list is
     * allowed because getItemCount treats it as empty.
     */
    public void addData(List<BestieModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.besties_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BestieModel bestieModel = users.get(position);
        holder.txtCatName.setText(bestieModel.getCategoryName());
        holder.txtCatName_shadhow.setText(bestieModel.getCategoryName());
        // A fresh nested adapter and layout manager are made on every bind, so a recycled row
        // never keeps the previous category's users.
        BestieSubUserAdapter adapter = new BestieSubUserAdapter(activity);
        holder.recycler_view.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        holder.recycler_view.setAdapter(adapter);
        // The nested addData sorts the list it is given in place, so the model's own user list is
        // reordered by distance here.
        adapter.addData(bestieModel.getUserData());
        adapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData userData, Integer position, String tag, Activity activity) {
                // The chosen user travels through the static Constant.userData, not the intent, so
                // it has to be set before startActivity.
                Constant.userData = userData;
                Intent intent = new Intent(activity, ViewUserActivity.class);
                intent.putExtra("isLoginUser", true);
                intent.putExtra("isBestieUser", true);
                intent.putExtra(Constant.FRAGMENTTYPE, 7);
                activity.startActivity(intent);
            }
        });
        // Shadows are set on the first layout pass after binding. Each listener then removes
        // itself, so it runs once per bind rather than on every later layout.
        holder.txtCatName_shadhow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int color = Color.parseColor("#00FF78");

                // The second name view gets a wide glow: radius 20 with a small 1,1 offset.
                holder.txtCatName_shadhow.setShadowLayer(20, 1, 1, color);
                holder.txtCatName_shadhow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        holder.txtCatName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int color = Color.parseColor("#DB0799");

                // The top name view gets a tight edge instead: radius 1, shifted 3 pixels left.
                holder.txtCatName.setShadowLayer(1, -3, 0, color);
                holder.txtCatName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users != null ? users.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtCatName;
        private RecyclerView recycler_view;
        private TextView txtCatName_shadhow;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCatName = itemView.findViewById(R.id.txtCatName);
            txtCatName_shadhow = itemView.findViewById(R.id.txtCatName_shadhow);
            recycler_view = itemView.findViewById(R.id.recycler_view);
        }
    }
}
