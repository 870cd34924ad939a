package com.privodor.app.data.model.actor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person (actor, actress or director) as the person page and the people lists read it: profile,
 * counts of titles, titles the user watched and fans, whether the user is a fan; in lists also the
 * person id, picture and views, and for a filmography row the title (media) it stands for.
 */
public class ActorDetailDataModel implements Serializable {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("person")
    public String person;
    @SerializedName("name")
    public String name;
    @SerializedName("unique_title")
    public String unique_title;
    @SerializedName("known_for_department")
    public String known_for_department;
    @SerializedName("biography")
    public String biography;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("star_sign")
    public String star_sign;
    @SerializedName("poster")
    public String poster;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("media")
    public String media;
    @SerializedName("views")
    public String views;
    @SerializedName("total_titles")
    public int total_titles;
    @SerializedName("titles_watched")
    public int titles_watched;
    @SerializedName("total_fans")
    public int total_fans;
    @SerializedName("is_fan")
    public boolean is_fan;

    public String getUuid() {
        return uuid;
    }

    public String getPerson() {
        return person;
    }

    public String getName() {
        return name;
    }

    public String getUnique_title() {
        return unique_title;
    }

    public String getKnown_for_department() {
        return known_for_department;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getStar_sign() {
        return star_sign;
    }

    public String getPoster() {
        return poster;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getMedia() {
        return media;
    }

    public String getViews() {
        return views;
    }

    public int getTotal_titles() {
        return total_titles;
    }

    public int getTitles_watched() {
        return titles_watched;
    }

    public int getTotal_fans() {
        return total_fans;
    }

    public boolean isIs_fan() {
        return is_fan;
    }

    public void setIs_fan(boolean is_fan) {
        this.is_fan = is_fan;
    }
}
