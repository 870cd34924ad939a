/*
 * Describes one person entry held in the birthday block: an identifier string, a name, two image
 * fields and an is_fan flag. Fields are public and mirrored by getters and setters. The class is
 * Serializable so it can travel inside its parent models.
 */
package com.privodor.app.data.model.activity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DirectorsDataModel implements Serializable {

    /**
     * Reads false when the key is missing. isIs_fan and setIs_fan follow bean naming for a field
     * whose name already starts with is.
     */
    @SerializedName("is_fan")
    public boolean is_fan;

    @SerializedName("person")
    public String person;

    @SerializedName("name")
    public String name;

    @SerializedName("profile_image")
    public String profile_image;

    @SerializedName("poster")
    public String poster;

    public String getName() {
        return name;
    }

    public String getPerson() {
        return person;
    }

    public String getPoster() {
        return poster;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public boolean isIs_fan() {
        return is_fan;
    }

    public void setIs_fan(boolean is_fan) {
        this.is_fan = is_fan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    @Override
    public String toString() {
        return "DirectorsDataModel{" +
                "person='" + person + '\'' +
                ", name='" + name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", poster='" + poster + '\'' +
                ", is_fan=" + is_fan +
                '}';
    }
}
