/*
 * Holds a user's uuid, username and profile image string, decoded by Gson from the matching JSON
 * keys; the public fields and the plain accessors share the same state.
 */
package com.privodor.app.data.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike the other two models, so it cannot be passed where a Serializable is
 * required.
 */
public class BlockUserDataModel {
    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return "BlockUserDataModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", profile_image='" + profile_image + '\'' +
                '}';
    }
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("username")
    public String username;
    @SerializedName("profile_image")
    public String profile_image;

    public String getProfile_image() {
        return profile_image;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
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
