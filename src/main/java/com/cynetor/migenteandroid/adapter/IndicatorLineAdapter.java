/*
 * Draws size line-style indicators, with the select drawable at index selected and normal
 * everywhere else. setSelected moves the highlight, setSize changes the count and resets the
 * highlight to 0, and both redraw every item.
 */
package com.cynetor.migenteandroid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynetor.migenteandroid.R;

public class IndicatorLineAdapter extends RecyclerView.Adapter<IndicatorLineAdapter.ViewHolder> {
	// Member variables
	private int size, layout, resource, selected;
	
	// View Holder class
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item)
		ImageView item;
		
		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	
	// Constructors
	public IndicatorLineAdapter(int size) {
		// The one-argument form inflates indicator_item_line for every item.
		this.layout = R.layout.indicator_item_line;
		this.resource = R.drawable.white_square;
		this.size = size;
	}
	
	public IndicatorLineAdapter(int size, int layout, int resource) {
		this.size = size;
		this.layout = layout;
		this.resource = resource;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(layout, null);
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Both drawables are fixed here, whichever constructor was used.
		holder.item.setImageResource(selected == position ? R.drawable.select : R.drawable.normal);
	}
	
	@Override
	public int getItemCount() {
		return size;
	}
	
	public void setSelected(int selected) {
		this.selected = selected;
		notifyDataSetChanged();
	}
	
	public void setSize(int size) {
		this.size = size;
		this.selected = 0;
		notifyDataSetChanged();
	}
}
