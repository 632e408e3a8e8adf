package com.cynetor.migenteandroid.model;

/**
 * One entry of a profile-picture update: the gallery place (1 first) and the image url.
 */
public class Images {

    private int place;
    private String url;

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
