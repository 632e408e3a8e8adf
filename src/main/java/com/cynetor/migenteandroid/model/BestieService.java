/*
 * Holds a single friendship_active flag, package-private and false until set.
 */
package com.cynetor.migenteandroid.model;

public class BestieService {

    boolean friendship_active;

    public boolean isFriendship_active() {
        return friendship_active;
    }

    public void setFriendship_active(boolean friendship_active) {
        this.friendship_active = friendship_active;
    }
}
