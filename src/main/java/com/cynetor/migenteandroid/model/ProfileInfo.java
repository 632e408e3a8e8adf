/*
 * Pairs an int drawable with a string value in public mutable fields.
 */
package com.cynetor.migenteandroid.model;

public class ProfileInfo {

    public int drawable;
    public String value;

    public ProfileInfo(int drawable, String value) {
        this.drawable = drawable;
        this.value = value;
    }
}
