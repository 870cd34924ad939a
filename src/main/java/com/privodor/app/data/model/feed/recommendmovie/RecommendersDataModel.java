/*
 * Holds one recommender entry that Gson reads from the JSON keys uuid and profile_image. It is
 * Serializable, so an instance can go through Java object serialization whole.
 */
package com.privodor.app.data.model.feed.recommendmovie;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RecommendersDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid ;

    @SerializedName("profile_image")
    public String profile_image ;

    @Override
    public String toString() {
        // Prints a field that was never set as the text null inside the quotes.
        return "RecommendersDataModel{" +
                "uuid='" + uuid + '\'' +
                ", profile_image='" + profile_image + '\'' +
                '}';
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getUuid() {
        return uuid;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
