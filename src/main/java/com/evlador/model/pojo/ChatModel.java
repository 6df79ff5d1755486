/*
 * Carries one chat message: text, a time value, and sender and receiver ids, each stored as given
 * with no checks.
 */
package com.evlador.model.pojo;

public class ChatModel {

    private long time;
    private String text;
    private String senderId;
    private String receiverId;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    /**
     * Write-only here: the class offers no getter for receiverId.
     */
    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
