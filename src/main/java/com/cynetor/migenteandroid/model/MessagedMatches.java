/*
 * Describes one match entry: identifiers, display name and image, the last message and its update
 * time, a seen counter, two like ids with their Likes details, a list of WhoLikeMe entries and a
 * friendship string. Every setter stores its value as given, with no parsing or validation.
 */
package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

public class MessagedMatches {

    /**
     * Kept as a raw string; no date parsing happens in this class.
     */
    private String last_update;
    private String name;
    private String m_id;
    private String image;
    private String orig_user_id;
    private String uid;
    private String from_superlike;
    private String last_message;
    /**
     * An int, so it reads 0 when never set.
     */
    private int seen;
    private String like_1_id;
    private String like_2_id;
    private String orig_matched_user_id;
    /**
     * Sits next to the like_1_id and like_2_id strings, but nothing here checks that they refer to
     * the same likes.
     */
    private Likes likes;
    /**
     * Starts as an empty list, so getWhoLikeMes returns non-null until setWhoLikeMes replaces it,
     * possibly with null.
     */
    private ArrayList<WhoLikeMe> whoLikeMes=new ArrayList<>();

    /**
     * Package-private and false by default, so other classes in this package can read it directly.
     */
    boolean idLikeYouCount=false;
    private String friendship;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast_message() {
        return last_message;
    }

    public void setLast_message(String last_message) {
        this.last_message = last_message;
    }

    public int getSeen() {
        return seen;
    }

    public void setSeen(int seen) {
        this.seen = seen;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getOrig_user_id() {
        return orig_user_id;
    }

    public void setOrig_user_id(String orig_user_id) {
        this.orig_user_id = orig_user_id;
    }

    public String getFrom_superlike() {
        return from_superlike;
    }

    public void setFrom_superlike(String from_superlike) {
        this.from_superlike = from_superlike;
    }

    public String getLike_1_id() {
        return like_1_id;
    }

    public void setLike_1_id(String like_1_id) {
        this.like_1_id = like_1_id;
    }

    public String getLike_2_id() {
        return like_2_id;
    }

    public void setLike_2_id(String like_2_id) {
        this.like_2_id = like_2_id;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getOrig_matched_user_id() {
        return orig_matched_user_id;
    }

    public void setOrig_matched_user_id(String orig_matched_user_id) {
        this.orig_matched_user_id = orig_matched_user_id;
    }

    public Likes getLikes() {
        return likes;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    /**
     * Returns the live list, so adding to the result changes this object.
     */
    public ArrayList<WhoLikeMe> getWhoLikeMes() {
        return whoLikeMes;
    }

    /**
     * Stores the caller's reference instead of copying it, so later changes to that list show up
     * here.
     */
    public void setWhoLikeMes(ArrayList<WhoLikeMe> whoLikeMes) {
        this.whoLikeMes = whoLikeMes;
    }

    public boolean isIdLikeYouCount() {
        return idLikeYouCount;
    }

    public void setIdLikeYouCount(boolean idLikeYouCount) {
        this.idLikeYouCount = idLikeYouCount;
    }

    public String getFriendship() {
        return friendship;
    }

    public void setFriendship(String friendship) {
        this.friendship = friendship;
    }
}
