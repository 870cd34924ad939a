/*
 * Holds one ad: its type, an active flag, an id, and title, subtitle, image and trivia strings,
 * with a getter for each of the seven fields.
 */
package com.privodor.app.data.model.ads;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Ad record. Only adv_type and is_active have setters. The other public fields are written
 * directly or through their SerializedName keys.
 */
public class AdStateDataModel implements Serializable {

    @SerializedName("adv_type")
    public String adv_type;

    /**
     * This is a primitive boolean, so an ad whose JSON lacks is_active reads as inactive.
     */
    @SerializedName("is_active")
    public boolean is_active;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("title")
    public String title;

    @SerializedName("sub_title")
    public String sub_title;

    @SerializedName("image")
    public String image;
    
    @SerializedName("trivia")
    public String trivia;

    /**
     * Only is_active prints unquoted; each string field prints inside quotes, with null shown as
     * 'null'.
     */
    @Override
    public String toString() {
        return "AdStateDataModel{" +
                "adv_type='" + adv_type + '\'' +
                ", is_active=" + is_active +
                ", uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", image='" + image + '\'' +
                ", trivia='" + trivia + '\'' +
                '}';
    }

    public String getAdv_type() {
        return adv_type;
    }

    public String getImage() {
        return image;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTrivia() {
        return trivia;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_active() {
        return is_active;
    }

    /**
     * Replaces the type without validation, so null or any string is accepted.
     */
    public void setAdv_type(String adv_type) {
        this.adv_type = adv_type;
    }

    /**
     * Overwrites the flag in place; there is no way to set it back to "unknown", since a primitive
     * boolean is always true or false.
     */
    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }
}
