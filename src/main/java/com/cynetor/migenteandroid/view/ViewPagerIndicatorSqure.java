/*
 * Keeps all of ViewPagerIndicatorCircle except the item shape: drawItem draws each indicator item
 * as a square with its top-left corner at (left, top) and sides of itemSize.
 */
package com.cynetor.migenteandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The page indicator of ViewPagerIndicatorCircle with squares in place of dots.
 */
public class ViewPagerIndicatorSqure extends ViewPagerIndicatorCircle {

    public ViewPagerIndicatorSqure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, float left, float top, Paint paint) {
        canvas.drawRect(left, top, left + itemSize, top + itemSize, paint);
    }
}
