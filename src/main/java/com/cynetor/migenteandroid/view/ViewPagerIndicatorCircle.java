package com.cynetor.migenteandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.R;

/**
 * A row of dots under a ViewPager, one per page, centred; the current page's dot is filled in
 * the accent colour, the others in grey.
 */
public class ViewPagerIndicatorCircle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Dot size and the gap between dots, in px. */
    protected final float itemSize, itemSpace;
    private ViewPager viewPager;

    public ViewPagerIndicatorCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        itemSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    /**
     * Shows one dot per page of the pager's adapter (read on each draw, so a later adapter is
     * followed) and moves the filled dot when the page changes.
     */
    public void initWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> invalidate());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        int selected = viewPager.getCurrentItem();
        float rowWidth = count * itemSize + (count - 1) * itemSpace;
        float left = (getWidth() - rowWidth) / 2f;
        float top = (getHeight() - itemSize) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == selected ? R.color.accent : R.color.silver));
            drawItem(canvas, left + i * (itemSize + itemSpace), top, paint);
        }
    }

    /** Draws one page's mark with its top left corner at (left, top). */
    protected void drawItem(Canvas canvas, float left, float top, Paint paint) {
        canvas.drawCircle(left + itemSize / 2, top + itemSize / 2, itemSize / 2, paint);
    }
}
