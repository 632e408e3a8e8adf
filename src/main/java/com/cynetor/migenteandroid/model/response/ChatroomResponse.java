package com.cynetor.migenteandroid.model.response;

/**
 * Chat room of the current user with another user; its id names the room the chat socket joins.
 */
public class ChatroomResponse {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
