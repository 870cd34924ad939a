/*
 * Carries the fields for a new group under Gson's JSON keys: name, description, thumbnail, a
 * public flag, lists of actor, director, genre and language strings, and a list of collaborator
 * models as users. The class fills in nothing itself; callers set each field through the setters
 * or the public fields, and Gson reads or writes them by their SerializedName keys. toString
 * renders every field for logging.
 */
package com.privodor.app.data.model.group;

import com.privodor.app.data.model.watchlist.CollaboratorsDataModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every reference null and is_public
 * false until something sets them.
 */
public class CreateGroupDataModel implements Serializable {

    @SerializedName("group_name")
    public String group_name;

    @SerializedName("description")
    public String description;

    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * A primitive boolean: when Gson reads JSON without this key it stays false, so an absent key
     * and false look the same.
     */
    @SerializedName("is_public")
    public boolean is_public;

    @SerializedName("actors")
    public List<String> actors;

    @SerializedName("directors")
    public List<String> directors;

    @SerializedName("genres")
    public List<String> genres;

    @SerializedName("languages")
    public List<String> languages;

    @SerializedName("users")
    public List<CollaboratorsDataModel> users;


    /**
     * Getters hand back the stored list itself, not a copy, so edits through the result change
     * this model.
     */
    public List<String> getActors() {
        return this.actors;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getDirectors() {
        return this.directors;
    }

    public List<String> getGenres() {
        return this.genres;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public List<String> getLanguages() {
        return this.languages;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public List<CollaboratorsDataModel> getUsers() {
        return this.users;
    }

    public boolean isIs_public() {
        return this.is_public;
    }

    public void setActors(List<String> actors) {
        this.actors = actors;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectors(List<String> directors) {
        this.directors = directors;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUsers(List<CollaboratorsDataModel> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CreateGroupDataModel{group_name='");
        builder.append(this.group_name).append('\'').append(", description='");
        builder.append(this.description).append('\'').append(", thumbnail='");
        // is_public and the lists are appended without quotes; each list prints through its own
        // toString, and a null list prints as null.
        builder.append(this.thumbnail).append('\'').append(", is_public=");
        builder.append(this.is_public);
        builder.append(", actors=");
        builder.append(this.actors);
        builder.append(", directors=");
        builder.append(this.directors);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", users=");
        builder.append(this.users);
        builder.append('}');
        return builder.toString();
    }
}
