/*
 * Row in a chat contact list, also the shape of StaffListResponseModl: profile id, name and image
 * URL are read-only, while count, time stamp and last message also have setters and can be changed
 * after loading.
 */
package com.evlador.model.pojo;

public class ParentListChatResponseModel {

    private long profileId;
    private String contactName;
    private String imageUrl;
    /**
     * A plain int with no lower bound; the setter accepts any value.
     */
    private int count;
    private long timeStamp;
    private String lastMsg;

    public long getProfileId() {
        return profileId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }
}
