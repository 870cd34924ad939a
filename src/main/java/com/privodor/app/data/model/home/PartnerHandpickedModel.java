/*
 * Pairs a user (id, name, profile image) with a list of TrendingContentData entries, all decoded
 * by Gson from the matching JSON keys. Being Serializable, an instance with a non-null list can
 * only be serialized if each element in it is serializable too.
 */
package com.privodor.app.data.model.home;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PartnerHandpickedModel implements Serializable {


    @SerializedName("user")
    public String user;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("profile_image")
    public String profile_image;

    /**
     * Returns the live list, not a copy, so edits through it change this model.
     */
    public ArrayList<TrendingContentData> getHandpicked() {
        return handpicked;
    }

    public void setHandpicked(ArrayList<TrendingContentData> handpicked) {
        this.handpicked = handpicked;
    }

    /**
     * The blank line below does not detach the annotation, which still applies to the handpicked
     * field.
     */
    @SerializedName("handpicked")

    public ArrayList<TrendingContentData> handpicked;

    public String getUser() {
        return user;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    @Override
    public String toString() {
        // The handpicked entries are printed through each element's toString.
        return "PartnerHandpickedModel{" +
                "user='" + user + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", handpicked=" + handpicked +
                '}';
    }
}
