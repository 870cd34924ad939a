/*
 * Holds one entry of a JSON list. Gson fills uuid and profile_image from keys of the same names,
 * and either one stays null when its key is absent.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FriendsDataModel implements Serializable {
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("profile_image")
    public String profile_image;

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Both values are wrapped in quotes, so a missing value prints as uuid='null' rather than
        // as a bare null.
        return "FriendsDataModel{" +
                "uuid='" + uuid + '\'' +
                ", profile_image='" + profile_image + '\'' +
                '}';
    }
}
