/*
 * Models a user entry decoded by Gson: uuid, username, profile image, follower count and four
 * follow-state flags, plus an ads flag. The primitive flags all default to false when their keys
 * are missing. The accessors are interleaved with the fields and only wrap them, and toString
 * reports every field except ads.
 */
package com.privodor.app.data.model.home.folloetfre;

import com.google.gson.annotations.SerializedName;

public class FollowfrexpertsDataModel {
    @SerializedName("uuid")
    public String uuid;

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    /**
     * Unlike its neighbours this field has no SerializedName, so under Gson's default naming it is
     * matched by its Java name, ads, and it can also be set through setAds.
     */
    public boolean ads;

    public void setNumber_of_followers(String number_of_followers) {
        this.number_of_followers = number_of_followers;
    }

    /**
     * Returned as text, so a count must be parsed by the caller, which has to handle null.
     */
    public String getNumber_of_followers() {
        return number_of_followers;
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

    /**
     * Each of these four flags is read from its own JSON key, and nothing here keeps them
     * consistent with one another.
     */
    public boolean isHas_requested() {
        return has_requested;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @SerializedName("username")
    public String username;
    @SerializedName("profile_image")
    public String profile_image;

    /**
     * Gson fills these primitives only when the key is present, so absent keys read as false.
     */
    @SerializedName("has_requested")
    public boolean has_requested;
    @SerializedName("is_followed")
    public boolean is_followed;
    @SerializedName("is_following")
    public boolean is_following;
    @SerializedName("is_requested")
    public boolean is_requested;
    /**
     * Kept as a string rather than a number, so any non-numeric text from the JSON passes through
     * unchanged.
     */
    @SerializedName("number_of_followers")
    public String number_of_followers;

    @Override
    public String toString() {
        // The ads flag is left out of this string, so it won't appear when an instance is logged.
        return "FollowfrexpertsDataModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", has_requested=" + has_requested +
                ", number_of_followers='" + number_of_followers + '\'' +
                '}';
    }
}
