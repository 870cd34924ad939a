/*
 * Holds one status entry for a user as Gson maps it, plus a local seen marker. It is Serializable,
 * and toString lists every field for logging. The uuid field is filled from the JSON key user_id,
 * so the field name and the key differ.
 */
package com.privodor.app.data.model.feed.status;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StatusDataModel implements Serializable {

    @SerializedName("user_id")
    public  String uuid;

    @SerializedName("username")
    public  String username;

    @SerializedName("profile_image")
    public  String profile_image;

    /**
     * The follower count arrives as a String, so any arithmetic needs parsing by the caller.
     */
    @SerializedName("number_of_followers")
    public  String number_of_followers;

    @SerializedName("unique_name")
    public  String unique_name;

    /**
     * Boxed Boolean with a false default: an absent key keeps false, but getIs_seen can return
     * null if null is set.
     */
    @SerializedName("is_seen")
    public Boolean is_seen = false;

    /**
     * Starts as NA and changes only through setSeen or a JSON value under its own field name; it
     * is kept separately from is_seen.
     */
    public String seen = "NA";

    @Override
    public String toString() {
        return "StatusDataModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", is_seen=" + is_seen +
                ", seen='" + seen + '\'' +
                ", number_of_followers='" + number_of_followers + '\'' +
                ", unique_name='" + unique_name + '\'' +
                '}';
    }

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public Boolean getIs_seen() {
        return is_seen;
    }

    public String getNumber_of_followers() {
        return number_of_followers;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public String getSeen() {
        return seen;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setIs_seen(Boolean is_seen) {
        this.is_seen = is_seen;
    }

    public void setNumber_of_followers(String number_of_followers) {
        this.number_of_followers = number_of_followers;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }
}
