package com.cynetor.migenteandroid.model;

/**
 * Request body for widening the discovery preferences: the age bounds and the search range. It
 * holds only these three keys, so nothing else in the profile is overwritten.
 */
public class WidwAge {

    private int min_age;
    private int max_age;
    private int range;

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public int getMax_age() {
        return max_age;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
