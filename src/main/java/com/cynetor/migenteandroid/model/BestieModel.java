package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

/**
 * A bestie category on the besties screen with the users who want to do it; built on the client
 * only.
 */
public class BestieModel {

    private String categoryName;
    /**
     * The setter stores the caller's list itself, not a copy. Later changes to that list show up
     * here.
     */
    private ArrayList<UserData> userData;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<UserData> getUserData() {
        return userData;
    }

    public void setUserData(ArrayList<UserData> userData) {
        this.userData = userData;
    }
}
