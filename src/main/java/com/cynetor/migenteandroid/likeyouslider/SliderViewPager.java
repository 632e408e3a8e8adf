/*
 * A ViewPager that shows neighbouring pages in its padding and transforms each page itself,
 * scaling and optionally fading pages by their offset from the centre. The constructor sets 30dp
 * padding on all sides and turns off clipping so side pages stay visible. transformPage reads the
 * margins, the animation and fade flags and the scale field on every scroll step.
 */
package com.cynetor.migenteandroid.likeyouslider;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/*Slider functionality and calculation*/

public class SliderViewPager extends ViewPager implements ViewPager.PageTransformer {


    /**
     * Extra scale added to a page as it nears the centre; at 0 pages keep scale 1.
     */
    private float MAX_SCALE = 0.0f;

    private int mPageMarginX;
    private int mPageMarginY;
    private boolean animationEnabled = true;
    private boolean fadeEnabled = false;
    private float fadeFactor = 0.5f;

    public SliderViewPager(Context context) {
        this(context, null);
    }

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, this);
        // Keeps up to three pages on each side alive, so the pages shown in the padding already
        // exist.
        setOffscreenPageLimit(3);
        mPageMarginX = dp2px(context.getResources(), 30);
        mPageMarginY = dp2px(context.getResources(), 30);
        setPadding(mPageMarginX, mPageMarginY, mPageMarginX, mPageMarginY);
    }

    public static final String TAG = "SliderViewPager";

    /**
     * The result is truncated to int: 30dp at density 2.0 gives 60px, at 1.5 gives 45px.
     */
    public int dp2px(Resources resources, int dp) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void transformPage(View page, float position) {
        // With either margin at zero or animation disabled, pages keep their current scale, alpha
        // and padding.
        if (mPageMarginX <= 0 || mPageMarginY <= 0 || !animationEnabled) {
            return;
        }

        // Each page gets a tenth of the margin as padding, e.g. 6px for a 60px margin.
        page.setPadding(mPageMarginX / 10, mPageMarginY / 10, mPageMarginX / 10, mPageMarginY / 10);

        if (MAX_SCALE == 0.5f && position > 0.5f && position < 1f) {
            MAX_SCALE = position;
        }

        // Offsets at or beyond ±1 only get the fade alpha; between them the scale is 1 + MAX_SCALE
        // × (1 − |offset|), and with fading on the alpha is max(fadeFactor, 1 − |offset|), so
        // offset 0.25 with fadeFactor 0.5 gives alpha 0.75.
        final float myOffset = position - MAX_SCALE;
        final float scaleFactor = 1 - Math.abs(myOffset);
        if (myOffset <= -1.0f || myOffset >= 1.0f) {
            if (fadeEnabled) {
                page.setAlpha(fadeFactor);
            }
        } else if (myOffset == 0.0f) {
            page.setScaleX(1.0f + MAX_SCALE);
            page.setScaleY(1.0f + MAX_SCALE);
            page.setAlpha(1.0f);
        } else {
            page.setScaleX(1.0f + MAX_SCALE * scaleFactor);
            page.setScaleY(1.0f + MAX_SCALE * scaleFactor);
            if (fadeEnabled) {
                page.setAlpha(Math.max(fadeFactor, scaleFactor));
            }
        }
    }

}
