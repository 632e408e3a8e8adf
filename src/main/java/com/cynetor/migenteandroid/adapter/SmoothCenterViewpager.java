/*
 * A ViewPager that, right after construction, swaps its internal scroller by reflection and then
 * sets a page margin, side padding and a card page transformer; both constructors run the same
 * setup.
 */
package com.cynetor.migenteandroid.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SmoothCenterViewpager extends ViewPager {
    /**
     * Field initializers run before the constructor body, so these values are already set when
     * postInitViewPager passes them to the transformer.
     */
    private  int baseElevation=0;
    private int raisingElevation=1;
    private float smallerScale=0.8f;


    public SmoothCenterViewpager(Context context) {
        super(context);
        postInitViewPager();
    }

    public SmoothCenterViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }
    private void postInitViewPager() {
        try {
            // Replace ViewPager's private scroller with one of fixed speed
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
            // The layout setup runs only after the scroller swap succeeds; if reflection throws,
            // the exception is ignored and no margin, padding or transformer is applied.
            transform_viewPager();

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }
    private void transform_viewPager() {
        Resources r = getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, r.getDisplayMetrics());
        // 5 dp in pixels, e.g. 15 px on a screen of density 3.
        int pageTransFormerPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());
        this.setPageMargin(pageTransFormerPx);
        // Raw pixels, not dp, so this side gap looks narrower on denser screens.
        this.setPadding(150, 0, 150, 0);
        this.setPageTransformer(false,new CardsPagerTransformerBasic(baseElevation,raisingElevation,smallerScale));
    }
}
