/*
 * Holds one trending title decoded by Gson, with each field bound to its JSON key through
 * @SerializedName, plus a getter and setter per field and a toString for logging. Gson writes the
 * public fields directly, so parsing does not need the accessors. A trailer nested in the same
 * JSON is decoded in the same pass as a VideoDataModel.
 */
package com.privodor.app.data.model.home.trendingfrenz;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import com.google.gson.annotations.SerializedName;

public class TrendingFrenzDataModel {
    public String getMedia() {
        return media;
    }

    /**
     * Gson matches by the annotated key, not by where the field is declared, so these fields and
     * the ones declared after the getters bind the same way.
     */
    @SerializedName("media")
    public String media;
    /**
     * An id sent as a JSON number is still accepted here and held as its digit text.
     */
    @SerializedName("tmdb_id")
    public String tmdb_id;

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getLanguage() {
        return language;
    }

    public float getRating() {
        return rating;
    }

    public float getRotten_tomatoes() {
        return rotten_tomatoes;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    @SerializedName("media_type")
    public String media_type;
    @SerializedName("poster")
    public String poster;
    @SerializedName("title")
    public String title;
    @SerializedName("release_date")
    public String release_date;
    @SerializedName("language")
    public String language;
    /**
     * A missing rating stays 0.0, so a zero cannot tell an unrated title from one scored zero;
     * rotten_tomatoes below behaves the same.
     */
    @SerializedName("rating")
    public float rating;
    @SerializedName("rotten_tomatoes")
    public float rotten_tomatoes;
    /**
     * Decoded with VideoDataModel's own key mapping and left null when the key is absent, so
     * callers of getTrailer must check for null.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    public void setMedia(String media) {
        this.media = media;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRotten_tomatoes(float rotten_tomatoes) {
        this.rotten_tomatoes = rotten_tomatoes;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    @Override
    public String toString() {
        // Strings are quoted and the scores are not; a null trailer prints as null, and any other
        // trailer prints through its own toString.
        return "TrendingFrenzDataModel{" + "media='" + media + '\'' + ", tmdb_id='" + tmdb_id + '\'' + ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' + ", title='" + title + '\'' + ", release_date='" + release_date + '\'' +
                ", language='" + language + '\'' + ", rating=" + rating + ", rotten_tomatoes=" + rotten_tomatoes + ", trailer=" + trailer +
                '}';
    }
}
