/*
 * Describes one friend entry: who they are, a profile image, a contact number, an invite flag and
 * four follow and request flags. All are public fields mirrored by plain getters and setters with
 * no checks.
 */
package com.privodor.app.data.model.addinvite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FetchFriendsDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid; // uuid of the friend

    @SerializedName("username")
    public String username;

    @SerializedName("profile_image")
    public String profile_image;

    /**
     * The JSON key is mobile while the Java field and its accessors say number. The class has only
     * the implicit no-argument constructor, so a new object starts with this fixed digit string.
     * Gson uses that constructor when one exists, so parsed JSON with no mobile key keeps this
     * string.
     */
    @SerializedName("mobile")
    public String number = "1234567890";

    /**
     * Starts false and stays false unless the JSON carries need_to_invite or setNeed_to_invite is
     * called.
     */
    @SerializedName("need_to_invite")
    public boolean need_to_invite = false;

    /**
     * These four flags are primitive booleans, so a missing key reads as false rather than null.
     * Their getters are named isIs_ plus the rest of the field name.
     */
    @SerializedName(value = "is_followed")
    public boolean is_followed;

    @SerializedName(value = "is_following")
    public boolean is_following;

    @SerializedName(value = "is_requested")
    public boolean is_requested;

    @SerializedName(value = "has_requested")
    public boolean has_requested;

    @Override
    public String toString() {
        return "FetchFriendsDataModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", number='" + number + '\'' +
                ", need_to_invite=" + need_to_invite +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", has_requested=" + has_requested +
                '}';
    }

    public String getNumber() {
        return number;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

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

    public boolean isNeed_to_invite() {
        return need_to_invite;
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

    public void setNeed_to_invite(boolean need_to_invite) {
        this.need_to_invite = need_to_invite;
    }

    public void setNumber(String number) {
        this.number = number;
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
}
