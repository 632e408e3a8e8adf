/*
 * Holds four independent reaction flags. All start false, and nothing here stops several of them
 * being true at once, since no setter checks or clears the others.
 */
package com.cynetor.migenteandroid.model;

public class Interactions {

    private boolean disliked;
    private boolean superliked;
    private boolean quicknoted;
    private boolean liked;

    public boolean isDisliked() {
        return disliked;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public boolean isSuperliked() {
        return superliked;
    }

    public void setSuperliked(boolean superliked) {
        this.superliked = superliked;
    }

    public boolean isQuicknoted() {
        return quicknoted;
    }

    public void setQuicknoted(boolean quicknoted) {
        this.quicknoted = quicknoted;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
