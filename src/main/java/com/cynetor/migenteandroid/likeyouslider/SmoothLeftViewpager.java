/*
 * A ViewPager whose page scrolling uses a FixedSpeedScroller, placed into its private scroller
 * field by reflection, and which shows part of the next page on the right. Both constructors run
 * the same setup. If the reflection fails, the exception is swallowed and the margin, padding and
 * page transformer are not applied either.
 */
package com.cynetor.migenteandroid.likeyouslider;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.adapter.CardsPagerTransformerBasic;
import com.cynetor.migenteandroid.adapter.FixedSpeedScroller;

import java.lang.reflect.Field;

public class SmoothLeftViewpager extends ViewPager{

    private int baseElevation = 0;
    private float smallerScale = 0.8f;
    /**
     * These three values are passed, in this order, to CardsPagerTransformerBasic.
     */
    private int raisingElevation = 1;

    public SmoothLeftViewpager(Context context) {
        super(context);
        postInitViewPager();
    }

    public SmoothLeftViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    // swap ViewPager's private scroller for one with a fixed speed
    private void postInitViewPager() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            mScroller.set(this, scroller);
            transform_viewPager();
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    private void transform_viewPager() {


        Resources r = getResources();
        int rightRemainSpace = 40; int gap = 5;
        // Both distances convert from dp to whole pixels; at density 2.0 the 40dp peek is 80px and
        // the 5dp gap is 10px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightRemainSpace, r.getDisplayMetrics());
        int pgpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gap, r.getDisplayMetrics());
        setPageMargin(pgpx);


        // Left, top and bottom padding are 5 raw pixels, not dp; the right padding is peek plus
        // gap, 90px in that example, leaving room for the next page to show.
        setPadding(5, 5, px+pgpx, 5);

        setPageTransformer(false, new CardsPagerTransformerBasic(baseElevation, raisingElevation, smallerScale));
    }

}
