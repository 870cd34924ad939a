package com.privodor.app.data.model.moviedetail.mediapage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One person of a title's cast or crew, as the media page and its cast-and-crew pages list them:
 * the person's id, name, department and picture, and the character played (cast) or the job (crew).
 */
public class CastDataModel implements Serializable {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("known_for_department")
    public String known_for_department;
    @SerializedName("poster")
    public String poster;
    @SerializedName("character")
    public String character;
    @SerializedName("role")
    public String role;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getKnown_for_department() {
        return known_for_department;
    }

    public String getPoster() {
        return poster;
    }

    public String getCharacter() {
        return character;
    }

    public String getRole() {
        return role;
    }
}
