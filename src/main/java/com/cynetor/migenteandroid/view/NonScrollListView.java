/*
 * Lays out every row at full height instead of scrolling, so the list can sit inside another
 * scrolling container.
 */
package com.cynetor.migenteandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {
public NonScrollListView(Context context) {
        super(context);
        }

public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        }

public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        }


    /**
     * The size is Integer.MAX_VALUE shifted right by 2 because a MeasureSpec keeps its mode in the
     * top two bits, leaving 30 bits for the size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every row is laid out
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup.LayoutParams lp=getLayoutParams();
        // Writing the measured height into the layout params makes the parent size the list to fit
        // all its rows.
        lp.height=getMeasuredHeight();
    }

}
