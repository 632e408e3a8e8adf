package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

/**
 * Request body that replaces the user's profile pictures with the given list of images.
 */
public class UpdateImage {

    private ArrayList<Images> images;

    public ArrayList<Images> getImages() {
        return images;
    }

    public void setImages(ArrayList<Images> images) {
        this.images = images;
    }
}
