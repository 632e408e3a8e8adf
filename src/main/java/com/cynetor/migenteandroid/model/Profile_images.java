package com.cynetor.migenteandroid.model;

/**
 * Server image of a user: image_id, image_url and its place in the gallery (1 first). A photo like
 * inside a match names its image by id and url instead. promptFound and prompt_answers are set on
 * the client only, for gallery pages that show a prompt answer rather than a photo.
 */
public class Profile_images {

    private String image_id;
    private String image_url;
    private int place;
    private String id;
    private String url;
    private boolean promptFound;
    private Prompt_answers prompt_answers;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPromptFound() {
        return promptFound;
    }

    public void setPromptFound(boolean promptFound) {
        this.promptFound = promptFound;
    }

    public Prompt_answers getPrompt_answers() {
        return prompt_answers;
    }

    public void setPrompt_answers(Prompt_answers prompt_answers) {
        this.prompt_answers = prompt_answers;
    }
}
