/*
 * Models one row of a chat list: the other user, the room, the last message and its time, read,
 * pinned and deleted flags, and an unread count. Rows come from the no-argument constructor or
 * from the eight-argument one. Neither constructor sets unread_count. userChatDetails is filled
 * only by its setter, so code that reads it must allow for null.
 */
package com.privodor.app.data.model.chat;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One row in the chat list. The SerializedName keys mix camelCase and snake_case, and the key string,
 * not the Java name, must match the JSON.
 */
public class ChatListModel implements Serializable {

    @SerializedName("chattingUserId")
    private String chattingUserId;

    @SerializedName("chattingUserName")
    private String chattingUserName;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("isPinned")
    private boolean isPinned;

    @SerializedName("isRead")
    private boolean isRead;

    @SerializedName("lastMessage")
    private String lastMessage;

    @SerializedName("lastMessageTime")
    private String lastMessageTime;

    @SerializedName("room_id")
    private String room_id;

    /**
     * This is a primitive int, so a row built by either constructor, or from JSON without
     * unread_count, reports 0.
     */
    @SerializedName("unread_count")
    private int unread_count;

    /**
     * This field has no SerializedName key, so only setUserChatDetails fills it. It stays null until
     * that call.
     */
    private UserChatDetails userChatDetails;


    /**
     * Leaves the strings and userChatDetails null, the three flags false and unread_count 0.
     */
    public ChatListModel() {
    }

    /**
     * unread_count is printed in quotes like a string, e.g. unread_count='3'. userChatDetails is
     * left out of the output.
     */
    @Override
    public String toString() {
        return "ChatListModel{" +
                "chattingUserId='" + chattingUserId + '\'' +
                ", chattingUserName='" + chattingUserName + '\'' +
                ", isDeleted=" + isDeleted +
                ", isPinned=" + isPinned +
                ", isRead=" + isRead +
                ", lastMessage='" + lastMessage + '\'' +
                ", lastMessageTime='" + lastMessageTime + '\'' +
                ", room_id='" + room_id + '\'' +
                ", unread_count='" + unread_count + '\'' +
                '}';
    }

    /**
     * Copies the eight arguments as given, with no null checks. unread_count stays 0 and
     * userChatDetails stays null until their setters run.
     */
    public ChatListModel(String chattingUserId, String chattingUserName, boolean isDeleted, boolean isPinned, boolean isRead, String lastMessage, String lastMessageTime, String room_id) {
        this.chattingUserId = chattingUserId;
        this.chattingUserName = chattingUserName;
        this.isDeleted = isDeleted;
        this.isPinned = isPinned;
        this.isRead = isRead;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.room_id = room_id;
    }

    public String getChattingUserId() {
        return chattingUserId;
    }

    public String getChattingUserName() {
        return chattingUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public UserChatDetails getUserChatDetails() {
        return userChatDetails;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setChattingUserId(String chattingUserId) {
        this.chattingUserId = chattingUserId;
    }

    public void setChattingUserName(String chattingUserName) {
        this.chattingUserName = chattingUserName;
    }

    /**
     * The parameter is named deleted, so the assignment reaches the field without this. setPinned
     * and setRead work the same way.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Accepts any int, including negatives, and does not touch isRead.
     */
    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public void setUserChatDetails(UserChatDetails userChatDetails) {
        this.userChatDetails = userChatDetails;
    }
}
