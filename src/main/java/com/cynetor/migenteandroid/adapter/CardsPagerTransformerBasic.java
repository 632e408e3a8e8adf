package com.cynetor.migenteandroid.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows a ViewPager's pages as cards: the page in the middle at full size and raised, its
 * neighbours shrunk to smallerScale and lowered to baseElevation; in between both change with
 * the distance from the middle.
 */
public class CardsPagerTransformerBasic implements ViewPager.PageTransformer {

    private final int baseElevation;
    private final int raisingElevation;
    private final float smallerScale;

    public CardsPagerTransformerBasic(int baseElevation, int raisingElevation, float smallerScale) {
        this.baseElevation = baseElevation;
        this.raisingElevation = raisingElevation;
        this.smallerScale = smallerScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // ViewPager counts position from its left padding: a pager with side padding (showing
        // its neighbours) has its middle page at paddingLeft / clientWidth, not at 0
        ViewPager pager = (ViewPager) page.getParent();
        // Width left for pages, without the side padding.
        int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        // Before the first measure the width is 0; the shift is skipped rather than dividing by
        // zero.
        if (clientWidth > 0) {
            // Example: width 1000 with 100 padding each side gives clientWidth 800. The middle
            // page arrives at 0.125 and is shifted to 0.
            position -= (float) pager.getPaddingLeft() / clientWidth;
        }
        // Clamped to 1, so pages two or more steps away look like direct neighbours.
        float distance = Math.min(1f, Math.abs(position));
        // Example: smallerScale 0.8 at distance 0.5 gives scale 0.9.
        float scale = 1f - (1f - smallerScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Elevation runs from baseElevation + raisingElevation in the middle down to baseElevation
        // at distance 1.
        ViewCompat.setElevation(page, baseElevation + raisingElevation * (1f - distance));
    }
}
