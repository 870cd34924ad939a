/*
 * Carries one liker's user uuid and profile image, read by Gson from the double-underscore keys
 * named in the annotations. ReviewDataModel keeps a list of these in likers_data.
 */
package com.privodor.app.data.model.moviedetail.review;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LikersDataModel implements Serializable {

    @SerializedName("user__uuid")
    public String user__uuid;

    @SerializedName("user__profile_image")
    public String user__profile_image;

    public LikersDataModel() {
    }

    /**
     * ReviewDataModel.toString prints its likers_data list through this method, once for each
     * element.
     */
    @Override
    public String toString() {
        return "LikersDataModel{" +
                "user__uuid='" + user__uuid + '\'' +
                ", user__profile_image='" + user__profile_image + '\'' +
                '}';
    }

    public String getUser__profile_image() {
        return user__profile_image;
    }

    public String getUser__uuid() {
        return user__uuid;
    }

    public void setUser__profile_image(String user__profile_image) {
        this.user__profile_image = user__profile_image;
    }

    public void setUser__uuid(String user__uuid) {
        this.user__uuid = user__uuid;
    }
}
