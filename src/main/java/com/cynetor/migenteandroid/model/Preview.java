package com.cynetor.migenteandroid.model;

/**
 * A preview clip of a catalogue track, by url.
 */
public class Preview {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
