/*
 * Grid cell model for the asymmetric grid view: it reports its column span, row span and grid
 * position, and exposes the image URL of its Profile_images. The spans and position travel through
 * a Parcel, but the Profile_images reference does not.
 */
package com.cynetor.migenteandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.felipecsl.asymmetricgridview.AsymmetricItem;

public class DemoItem implements AsymmetricItem {

    private int columnSpan;
    private int rowSpan;
    private int position;
    private Profile_images profile_images;

    /**
     * The argument order is columnSpan, position, rowSpan, which differs from the field order, so
     * callers must pass position second.
     */
    public DemoItem(int columnSpan, int position, int rowSpan, Profile_images profile_images) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.position = position;
        this.profile_images = profile_images;
    }

    public DemoItem(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int getColumnSpan() {
        return columnSpan;
    }

    @Override
    public int getRowSpan() {
        return rowSpan;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Needs profile_images, which only the four-argument constructor sets; an item rebuilt from a
     * Parcel holds null there.
     */
    public String getimage() {
        return profile_images.getImage_url();

    }

    @Override
    public String toString() {
        // For position 3, rowSpan 2 and columnSpan 1 this yields "3: 2x1".
        return String.format("%s: %sx%s", position, rowSpan, columnSpan);
    }

    /**
     * Reads in the same order writeToParcel writes, columnSpan, rowSpan, position; changing only
     * one of the two orders swaps the values.
     */
    private void readFromParcel(Parcel in) {
        columnSpan = in.readInt();
        rowSpan = in.readInt();
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(columnSpan);
        out.writeInt(rowSpan);
        out.writeInt(position);
    }

    public static final Parcelable.Creator<DemoItem> CREATOR
            = new Parcelable.Creator<DemoItem>() {
        @Override
        public DemoItem createFromParcel(Parcel in) {
            return new DemoItem(in);
        }

        @Override
        public DemoItem[] newArray(int size) {
            return new DemoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
