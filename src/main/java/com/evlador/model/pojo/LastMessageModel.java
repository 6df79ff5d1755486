/*
 * Holds a message text and a long time value through plain accessors; no unit is enforced despite
 * the name, and an unset time reads 0.
 */
package com.evlador.model.pojo;

public class LastMessageModel {
    private String lastMessage;
    private long timeInMillis;

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }
}
