/*
 * Carries one filtered search result decoded by Gson: media and tmdb identifiers, type, poster,
 * title, release date and language as strings, two numeric scores as doubles, and a nested trailer
 * parsed as VideoDataModel. Unlike the other search models it does not implement Serializable, so
 * it cannot be written with Java serialization as it stands. The getters and setters read and
 * write the public fields directly.
 */
package com.privodor.app.data.model.search.filteredData;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import com.google.gson.annotations.SerializedName;

public class FilteredDataModel {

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

    @SerializedName("release_date")
    public String release_date;

    @SerializedName("language")
    public String language;

    /**
     * A primitive double, so a missing or null rating in the JSON leaves 0.0 and cannot be told
     * apart from a real zero score; the same holds for rotten_tomatoes.
     */
    @SerializedName("rating")
    public double rating;

    @SerializedName("rotten_tomatoes")
    public double rotten_tomatoes;

    /**
     * Decoded from a nested JSON object; it stays null when the key is absent, so readers must
     * check before using it.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    public FilteredDataModel() {
    }

    /**
     * Builds a debug string with string fields in single quotes; nulls print as 'null', and
     * trailer contributes its own toString or null.
     */
    @Override
    public String toString() {
        return "FilteredDataModel{" +
                "media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", title='" + title + '\'' +
                ", release_date='" + release_date + '\'' +
                ", language='" + language + '\'' +
                ", rating=" + rating +
                ", rotten_tomatoes=" + rotten_tomatoes +
                ", trailer=" + trailer +
                '}';
    }

    public String getLanguage() {
        return language;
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

    public double getRating() {
        return rating;
    }

    public String getRelease_date() {
        return release_date;
    }

    public double getRotten_tomatoes() {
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

    public void setLanguage(String language) {
        this.language = language;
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

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setRotten_tomatoes(double rotten_tomatoes) {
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
}
