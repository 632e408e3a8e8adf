package com.cynetor.migenteandroid.model;

/**
 * Request body for sending a chat message or quick note: the target and recipient user ids and the
 * text. Fields left null are not sent.
 */
public class SendMsgModel {

    private String target_id;
    private String to_id;
    private String text;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
