/*
 * Holds details about the other user in one chat room: ids, name, image, and four flags for
 * blocking, friendship and auto response. A ChatListModel carries one of these only after
 * setUserChatDetails is called on it.
 */
package com.privodor.app.data.model.chat;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserChatDetails implements Serializable {

    @SerializedName("room_id")
    public String room_id;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("user_name")
    public String user_name;

    @SerializedName("profile_image")
    public String profile_image;

    /**
     * is_blocked and got_blocked are separate flags, so both can be true at once; this class does
     * not relate one to the other.
     */
    @SerializedName("is_blocked")
    public boolean is_blocked;

    @SerializedName("got_blocked")
    public boolean got_blocked;

    /**
     * Like the other flags, this is a primitive boolean that reads false when its JSON key is
     * absent.
     */
    @SerializedName("is_friends")
    public boolean is_friends;

    @SerializedName("auto_response")
    public boolean auto_response;

    /**
     * The four flags print unquoted and the four strings inside quotes, so a missing name shows as
     * user_name='null'.
     */
    @Override
    public String toString() {
        return "UserChatDetails{" +
                "room_id='" + room_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", is_blocked=" + is_blocked +
                ", got_blocked=" + got_blocked +
                ", is_friends=" + is_friends +
                ", auto_response=" + auto_response +
                '}';
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isAuto_response() {
        return auto_response;
    }

    public boolean isGot_blocked() {
        return got_blocked;
    }

    /**
     * The getter prefixes is to the field name is_blocked, giving isIs_blocked; isGot_blocked
     * reads the other blocking flag.
     */
    public boolean isIs_blocked() {
        return is_blocked;
    }

    public boolean isIs_friends() {
        return is_friends;
    }

    public void setAuto_response(boolean auto_response) {
        this.auto_response = auto_response;
    }

    public void setGot_blocked(boolean got_blocked) {
        this.got_blocked = got_blocked;
    }

    public void setIs_blocked(boolean is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setIs_friends(boolean is_friends) {
        this.is_friends = is_friends;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
