package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

/**
 * Messages of one chat as returned for a match, under the messages key.
 */
public class MessageListData {

    private ArrayList<Messages> messages;

    public ArrayList<Messages> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<Messages> messages) {
        this.messages = messages;
    }
}
