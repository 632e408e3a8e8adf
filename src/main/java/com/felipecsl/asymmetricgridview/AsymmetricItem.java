package com.felipecsl.asymmetricgridview;

import android.os.Parcelable;

/**
 * An item of the asymmetric grid: how many columns and rows its cell spans.
 */
public interface AsymmetricItem extends Parcelable {

    /**
     * Number of grid columns this item's cell covers.
     */
    int getColumnSpan();

    /**
     * Number of grid rows this item's cell covers.
     */
    int getRowSpan();
}
