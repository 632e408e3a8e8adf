package com.cynetor.migenteandroid.utils;

import android.graphics.drawable.Drawable;

public class DrawableUtils {

    private static final int[] EMPTY_STATE = new int[0];

    /**
     * Drops any pressed/focused state a drawable still shows (e.g. the foreground of an item
     * that has just been picked up for dragging). A null drawable is left alone.
     */
    public static void clearState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }
}
