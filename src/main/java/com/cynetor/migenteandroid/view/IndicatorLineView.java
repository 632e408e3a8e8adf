/*
 * Lays out a line of indicator items as a linear RecyclerView backed by IndicatorLineAdapter. One
 * of the init overloads must run before setSize or setSelected, because both call through the
 * adapter field that init creates. The size and selected fields only mirror the values handed to
 * the adapter.
 */
package com.cynetor.migenteandroid.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.adapter.IndicatorLineAdapter;
import com.cynetor.migenteandroid.utils.SpaceItemDecoration;

@SuppressWarnings("unused")
public class IndicatorLineView extends RecyclerView {

    private IndicatorLineAdapter adapter;
    private int size, selected;

    public IndicatorLineView(Context context) {
        super(context);
    }

    public IndicatorLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes only the item count to the adapter and uses a fixed spacing value of 2.
     */
    public void init(Context context, int orientation, int size) {
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
        adapter = new IndicatorLineAdapter(size);
        addItemDecoration(new SpaceItemDecoration(2));
        setAdapter(adapter);
    }

    public void init(Context context, int orientation, int size, int selected, int itemSize, int itemSpace) {
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
        adapter = new IndicatorLineAdapter(size, selected, itemSize);
        // Half of itemSpace goes to the decoration using integer division, so 10 gives 5 and 5
        // gives 2.
        addItemDecoration(new SpaceItemDecoration(itemSpace / 2));
        setAdapter(adapter);
    }

    public void setSize(int size) {
        this.size = size;
        this.adapter.setSize(size);
    }

    public void setSelected(int selected) {
        this.selected = selected;
        this.adapter.setSelected(selected);
    }

    @Override
    public IndicatorLineAdapter getAdapter() {
        return adapter;
    }


}
