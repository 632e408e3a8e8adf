/*
 * Holds one like record as a mutable bean with a getter and setter per field and no logic of its
 * own. The record carries an Author object, several ids, timestamps, a comment, and references to
 * a prompt answer and a profile image. Every field starts null until set.
 */
package com.cynetor.migenteandroid.model;

public class WhoLikeMe {
   private String createdAt;
    private String user_id;
    private String like_id;
    private String prompt_answer_id;
    private String l_id;
    /**
     * isSuperLike is a String, not a boolean, so getIsSuperLike returns text that callers must
     * compare, and null when unset.
     */
    private String isSuperLike;
    private String deletedAt;
    private String updatedAt;
    private String comment;
    /**
     * Each target is held twice: as an id (prompt_answer_id, profile_image_id) and as an object
     * (prompt_answer, profile_image). Each setter changes only its own field, so an id and its
     * object can disagree unless callers set both.
     */
    private String profile_image_id;
    private Prompt_answers prompt_answer;
    private Profile_images profile_image;

    /**
     * author stays null until setAuthor is called, so readers must check it before using it.
     */
    private Author author;

    public String getLike_id() {
        return like_id;
    }

    public void setLike_id(String like_id) {
        this.like_id = like_id;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getPrompt_answer_id() {
        return prompt_answer_id;
    }

    public void setPrompt_answer_id(String prompt_answer_id) {
        this.prompt_answer_id = prompt_answer_id;
    }

    public Prompt_answers getPrompt_answer() {
        return prompt_answer;
    }

    public void setPrompt_answer(Prompt_answers prompt_answer) {
        this.prompt_answer = prompt_answer;
    }

    public String getProfile_image_id() {
        return profile_image_id;
    }

    public void setProfile_image_id(String profile_image_id) {
        this.profile_image_id = profile_image_id;
    }

    public String getIsSuperLike() {
        return isSuperLike;
    }

    public void setIsSuperLike(String isSuperLike) {
        this.isSuperLike = isSuperLike;
    }
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Profile_images getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(Profile_images profile_image) {
        this.profile_image = profile_image;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getL_id() {
        return l_id;
    }

    public void setL_id(String l_id) {
        this.l_id = l_id;
    }



    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
