/*
 * Holds one rated title as Gson decodes it: identifiers, poster, title, release date, a list of
 * Genre objects and two float ratings. The public fields and the getters and setters read and
 * write the same state with no checks. toString prints all nine fields for logging.
 */
package com.privodor.app.data.model.profile;

import com.privodor.app.data.model.search.recentSearch.Genre;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable without an explicit serialVersionUID, so the default one is derived from the class
 * shape and changes when fields change.
 */
public class ProfileRatingsDataModel implements Serializable {


    @Override
    public String toString() {
        return "ProfileRatingsDataModel{" +
                "media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", title='" + title + '\'' +
                ", genres=" + genres +
                ", release_date='" + release_date + '\'' +
                ", rating=" + rating +
                ", user_rating=" + user_rating +
                '}';
    }

    @SerializedName("media")
    public String media;
    @SerializedName("tmdb_id")
    public String tmdb_id;
    @SerializedName("media_type")
    public String media_type;
    @SerializedName("poster")
    public String poster;

    @SerializedName("title")
    public String title;

    /**
     * Null, not empty, when the key is absent; the getter and setter hand over the list reference
     * itself, not a copy.
     */
    @SerializedName("genres")
    public List<Genre> genres;

    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @SerializedName("release_date")
    public String release_date;


    /**
     * This field and user_rating are separate primitives that default to 0.0 when their key is
     * missing, so a missing rating cannot be told from zero. For example, {"rating": 7.5} gives
     * rating 7.5f while user_rating stays 0.0f.
     */
    @SerializedName("rating")
    public float rating;


    @SerializedName("user_rating")
    public float user_rating;

    public List<Genre> getGenres() {
        return genres;
    }

    public String getMedia() {
        return media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getPoster() {
        return poster;
    }

    public float getRating() {
        return rating;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public float getUser_rating() {
        return user_rating;
    }

    /**
     * Stores the given list reference unchanged, so later edits by the caller show up here.
     */
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setUser_rating(float user_rating) {
        this.user_rating = user_rating;
    }
}
