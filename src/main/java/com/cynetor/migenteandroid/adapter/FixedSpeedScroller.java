package com.cynetor.migenteandroid.adapter;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that ViewPagers install in place of their own (SmoothCenterViewpager,
 * SmoothLeftViewpager): every page change takes the same time, however far or fast the swipe.
 */
public class FixedSpeedScroller extends Scroller {

    /** Duration of every scroll, in ms: ViewPager's slowest settle. */
    public static final int DURATION = 600;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration ViewPager asks for is ignored.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // This overload would take Scroller's default duration, so it is pinned to DURATION too.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
