/*
 * A serializable data holder for one watchlist entry, filled by Gson from JSON whose keys match
 * the @SerializedName values. Each field has a plain getter and setter, and toString prints all
 * ten fields. Because it implements Serializable, a whole instance can be passed between screens
 * as an Intent extra.
 */
package com.privodor.app.data.model.watchlist;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes the nested trailer too, so a non-null trailer needs VideoDataModel to
 * be Serializable, or writing this object throws NotSerializableException.
 */
public class WatchlistMovieDataModel implements Serializable {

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
     * A float primitive, so when the JSON has no rating key the value stays 0.0 rather than null;
     * callers cannot tell a missing rating from a zero one.
     */
    @SerializedName("rating")
    public float rating;

    /**
     * Also a primitive float, with the same rule: an absent key reads as 0.0.
     */
    @SerializedName("rotten_tomatoes")
    public float rotten_tomatoes;

    @SerializedName("release_date")
    public String release_date;

    @SerializedName("og_lang")
    public String og_lang;

    /**
     * Gson maps the nested "trailer" JSON object onto a VideoDataModel; if the key is absent or
     * null, this stays null.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    public String getMedia() {
        return media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getOg_lang() {
        return og_lang;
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


    public float getRotten_tomatoes() {
        return rotten_tomatoes;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setOg_lang(String og_lang) {
        this.og_lang = og_lang;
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

    public void setRotten_tomatoes(float rotten_tomatoes) {
        this.rotten_tomatoes = rotten_tomatoes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null prints as the word null, for example
        // title='Heat', rating=7.5, trailer=null; the trailer part uses VideoDataModel's own
        // toString.
        return "WatchlistMovieDataModel{" +
                "media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", title='" + title + '\'' +
                ", rating=" + rating +
                ", rotten_tomatoes=" + rotten_tomatoes +
                ", release_date='" + release_date + '\'' +
                ", og_lang='" + og_lang + '\'' +
                ", trailer=" + trailer +
                '}';
    }
}
