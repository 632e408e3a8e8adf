package com.cynetor.migenteandroid.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageView that draws its picture (e.g. an anthem cover loaded by Glide) with rounded corners.
 */
public class RoundedImageView extends ImageView {

    /** Corner radius in dp. */
    public static final int CORNER_RADIUS = 8;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp is turned into pixels once, for this screen's density. Example: 8 dp at density 2 is
        // 16 px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything the ImageView draws is cut to a rounded rectangle of the view's size
        rect.set(0, 0, getWidth(), getHeight());
        // The path is reused on every draw. Without the reset, round rects from earlier draws
        // would pile up.
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be in place before super draws, and restore keeps it from cutting whatever
        // is drawn after.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
