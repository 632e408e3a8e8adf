/*
 * Holds a user's _id and username as plain strings; both stay null until set.
 */
package com.cynetor.migenteandroid.model;

public class LikedUsers {
    private String _id;
    private String username;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
