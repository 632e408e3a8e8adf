package com.cynetor.migenteandroid.model;

/**
 * Cover artwork of a catalogue track: its size and url template.
 */
public class Artwork {

    private int width;
    private int height;
    /**
     * A template, not a ready address. width and height are the size that goes with it.
     */
    private String url;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
