// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), a library no registry serves. It
// does not blur: it covers what is behind it with its translucent overlay colour
// (app:realtimeOverlayColor, default translucent white).
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.cynetor.migenteandroid.R;

public class RealtimeBlurView extends View {

    private final int overlayColor;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
        overlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
