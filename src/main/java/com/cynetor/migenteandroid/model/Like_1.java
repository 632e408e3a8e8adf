/*
 * Groups a profile image, a prompt answer and a comment string. Likes holds one of these as like_1
 * next to the identically shaped Like_2, and no field is checked, so any may stay null.
 */
package com.cynetor.migenteandroid.model;

public class Like_1 {

    private Profile_images profile_image;
    private Prompt_answers prompt_answer;
    private String comment;

    public Profile_images getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(Profile_images profile_image) {
        this.profile_image = profile_image;
    }

    public Prompt_answers getPrompt_answer() {
        return prompt_answer;
    }

    public void setPrompt_answer(Prompt_answers prompt_answer) {
        this.prompt_answer = prompt_answer;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
