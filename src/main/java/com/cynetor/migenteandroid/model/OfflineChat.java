package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

/**
 * Locally cached messages of one chat, keyed by the other user's id (uid), so a chat can show its
 * history before the server answers.
 */
public class OfflineChat {

    private String uid;
    private ArrayList<Messages> messages;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ArrayList<Messages> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<Messages> messages) {
        this.messages = messages;
    }
}
