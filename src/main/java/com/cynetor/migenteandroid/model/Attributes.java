/*
 * Holds a track's names, preview list and artwork behind plain getters and setters with no checks
 * or defaults, so every field stays null until it is set.
 */
package com.cynetor.migenteandroid.model;

import java.util.List;

/**
 * Attributes of a catalogue track: album, artist and song names, preview clips and cover artwork.
 */
public class Attributes {

    private String albumName;
    private String artistName;
    private String name;
    /**
     * setPreviews stores the given list itself and getPreviews returns that same list, so changes
     * made through either are shared.
     */
    private List<Preview> previews;
    /**
     * Null until set; callers that read its url must allow for a missing artwork.
     */
    private Artwork artwork;

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Preview> getPreviews() {
        return previews;
    }

    public void setPreviews(List<Preview> previews) {
        this.previews = previews;
    }

    public Artwork getArtwork() {
        return artwork;
    }

    public void setArtwork(Artwork artwork) {
        this.artwork = artwork;
    }
}
