package com.cynetor.migenteandroid.model;

/**
 * One entry of the profile-changes feed: the user whose profile changed and when.
 */
public class ProfileChange {

    private UserData user;
    private String updatedAt;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
