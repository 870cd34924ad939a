/*
 * Holds one actor search hit as three public strings. Callers can read or write them directly or
 * through the getters and setters, which use the same fields and check nothing.
 */
package com.privodor.app.data.model.actor;

import com.google.gson.annotations.SerializedName;

/**
 * Search result entry for an actor. Each field is filled from the JSON key given in its SerializedName
 * annotation.
 */
public class ActorSearchDataModel {

    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("profile_image")
    public String profile_image;

    /**
     * String concatenation turns a null field into the text null, so an entry with no image prints
     * profile_image='null'.
     */
    @Override
    public String toString() {
        return "ActorSearchDataModel{" +
                "uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getUuid() {
        return uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
