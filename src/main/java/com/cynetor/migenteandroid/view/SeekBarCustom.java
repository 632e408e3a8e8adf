/*
 * Draws a horizontal three-step slider whose thumb holds a value from 0 to 2 and snaps to 0, 1 or
 * 2 while dragged. The thumb position is stored as a fraction from 0 to 1. valueToNormalized and
 * normalizedToValue convert between that fraction and the 0–2 value. screenToNormalized and
 * normalizedToScreen map the fraction to x pixels along a track inset by half the view height at
 * each end. Touch moves update the fraction, snap it through setProgress and report the step to
 * the listener, and onDraw paints the track, the filled span and the thumb.
 */
package com.cynetor.migenteandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cynetor.migenteandroid.R;

public class SeekBarCustom extends View {

    public static final int DEFAULT_WIDTH = 200;
    public static final float VERTICAL_LINE_STROKE_WIDTH = 8;
    public static final int DEFAULT_PROGRESS = 0;

    private Paint rectDefaultPaint;
    private Paint rectColorPaint;
    private Paint linePaint;
    private Paint thumbPaint;
    /**
     * Thumb position as a fraction of the track, 0 at the left end and 1 at the right.
     */
    private double normalizedThumbValue;
    private double absoluteMinValue = 0;
    /**
     * With a range of 0 to 2, the three snap steps 0, 1 and 2 sit at fractions 0, 0.5 and 1.
     */
    private double absoluteMaxValue = 2;

    private OnSeekBarChangeListener listener;

    /**
     * Reused for both the track and the filled span; onSizeChanged sets its vertical bounds and
     * onDraw changes only left and right.
     */
    private RectF rect;

    public void setOnSeekBarChangeListener (OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public SeekBarCustom(Context context) {
        this(context, null);
    }

    public SeekBarCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Must run first, because it creates rect and the paints used by onSizeChanged and onDraw.
        initializeVariables();
        setProgress(DEFAULT_PROGRESS);
        // Software rendering lets the shadow layer set on the thumb paint be drawn around the
        // circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void initializeVariables() {
        rect = new RectF();
        rectDefaultPaint = new Paint();
        rectColorPaint = new Paint();
        linePaint = new Paint();
        thumbPaint = new Paint();
        rectDefaultPaint.setColor(getResources().getColor(R.color.light_gray));
        rectColorPaint.setColor(getResources().getColor(R.color.light_gray));
        linePaint.setStrokeWidth(VERTICAL_LINE_STROKE_WIDTH);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2.0f, -2.0f, 2.0f, Color.GRAY);
    }

    /**
     * Width takes the offered size unless it is unspecified, in which case it is 200. Height is
     * margin_l plus 10 pixels, capped by any offered size, even an exact one.
     */
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DEFAULT_WIDTH;

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height = (int)getResources().getDimension(R.dimen.margin_l) + 10;

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(width, height);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A 6-pixel band centred vertically, 3 pixels either side of the middle.
        rect.top = (getHeight() / 2) + 3;
        rect.bottom = (getHeight() / 2) - 3;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The full track runs from h/2 to w - h/2 so the thumb circle fits at either end.
        rect.left = getHeight() / 2;
        rect.right = getWidth() - (getHeight() / 2);
        canvas.drawRect(rect, rectDefaultPaint);

        // The filled span lies between value 0 and the thumb, with left set to the smaller x in
        // either case.
        if (normalizedToScreen(valueToNormalized(0)) < normalizedToScreen(normalizedThumbValue)) {
            rect.left = normalizedToScreen(valueToNormalized(0));
            rect.right = normalizedToScreen(normalizedThumbValue);
        } else {
            rect.right = normalizedToScreen(valueToNormalized(0));
            rect.left = normalizedToScreen(normalizedThumbValue);
        }
        canvas.drawRect(rect, rectColorPaint);

        drawThumb(normalizedToScreen(normalizedThumbValue), canvas);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        // Only move events change the value; down and up are still consumed by returning true, so
        // the view keeps receiving the gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            trackTouchEvent(event);

            /*
            * Snaps the thumb to one of the three steps (0, 1, 2) depending on its current value.
             */
            if (normalizedToValue(normalizedThumbValue) >= 0 && normalizedToValue(normalizedThumbValue) <= 0.66) {
                // The fraction is clamped to 0..1, so the value is 0..2 and one of the three
                // ranges always matches.
                setProgress(0);
                if (listener != null) {
                    listener.onOnSeekBarValueChange(this, 0);
                }
            } else if (normalizedToValue(normalizedThumbValue) > 0.66 && normalizedToValue(normalizedThumbValue) <= 1.33) {
                // Example: a drag to fraction 0.4 gives value 0.8, so setProgress(1) moves the
                // thumb to 0.5. The listener is called on each move event, even when the step is
                // unchanged.
                setProgress(1);
                if (listener != null) {
                    listener.onOnSeekBarValueChange(this, 1);
                }
            } else if (normalizedToValue(normalizedThumbValue) > 1.33 && normalizedToValue(normalizedThumbValue) <= 2) {
                setProgress(2);
                if (listener != null) {
                    listener.onOnSeekBarValueChange(this, 2);
                }
            }

        }
        return true;
    }

    private void trackTouchEvent(MotionEvent event) {
        // Uses the x of the pointer at the highest index when several fingers are down.
        final int pointerIndex = event.findPointerIndex(event.getPointerId(event.getPointerCount() - 1));
        final float x = event.getX(pointerIndex);

        setNormalizedValue(screenToNormalized(x));
    }


    private double screenToNormalized(float screenCoord) {
        int width = getWidth();
        // getHeight() * 2 / 2 equals the height; a view no wider than it is tall has no track
        // length, so the result is 0.
        if (width <= getHeight() * 2 / 2) {
            return 0d;
        }
        else {
            // Inverse of normalizedToScreen, clamped to 0..1; for width 400 and height 40, x = 200
            // gives (200 - 20) / 360 = 0.5.
            double result = (screenCoord - (getHeight() / 2)) / (width - getHeight() * 2 / 2);
            return Math.min(1d, Math.max(0d, result));
        }
    }

    private double normalizedToValue(double normalized) {
        double v = absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue);
        return v;
    }

    private double valueToNormalized(double value) {
        // Avoids dividing by zero when the range is empty.
        if (0 == absoluteMaxValue - absoluteMinValue) {
            return 0d;
        }
        return (value - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue);
    }
    /*
    * Sets the normalized thumb value, never below zero.
     */
    private void setNormalizedValue(double value) {
        normalizedThumbValue = Math.max(0d, value);
        invalidate();
    }

    /**
     * Sets the current progress to the specified value.
     */

    public void setProgress(double value) {
        // Example: value 1 gives fraction 0.5, while -1 gives -0.5 and throws.
        double normalized = valueToNormalized(value);

        if (normalized > absoluteMaxValue || normalized < absoluteMinValue) {
            throw new IllegalArgumentException("Value should be in the middle of max and min value");
        }

        normalizedThumbValue = normalized;
        invalidate();
    }
    /*
    * Converts a normalized value to a horizontal screen coordinate.
    * returns The converted value in screen space.
     */
    private float normalizedToScreen(double normalizedCoord) {
        // For width 400 and height 40, fraction 0.5 maps to 20 + 0.5 * 360 = 200.
        return (float) (getHeight() / 2 + normalizedCoord * (getWidth() - getHeight() * 2 / 2));
    }
    /**
     * Draw the thumb.
     */
    private void drawThumb(float screenCoord, Canvas canvas) {
        // The radius is 4 pixels less than half the height, leaving room for the shadow; height 40
        // gives radius 16.
        canvas.drawCircle(screenCoord, getHeight() / 2, (getHeight() / 2) - 4 , thumbPaint);
    }

    public interface OnSeekBarChangeListener {
        /**
         * val is the snapped step: 0, 1 or 2.
         */
        void onOnSeekBarValueChange(SeekBarCustom seekBar, int val);
    }


}
