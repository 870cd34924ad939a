/*
 * Describes one entry in a list of top searches, read by Gson from the keys user, media, tmdb_id,
 * media_type, poster, title, rating, rotten_tomatoes, release_date, og_lang and trailer. Every
 * identifier and the date are kept as strings, the two scores as floats, and the trailer as a
 * nested VideoDataModel. Because the class is Serializable, serializing an entry with a trailer
 * also requires VideoDataModel to be Serializable. Access goes through the public fields or the
 * plain getters and setters, which add no checks or conversions.
 */
package com.privodor.app.data.model.search.topSearches;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TopSearchesDataModel implements Serializable {

    @SerializedName("user")
    public String user;

    @SerializedName("media")
    public String media;

    /**
     * The id is held as text, so compare it with equals rather than ==.
     */
    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("poster")
    public String poster;

    @SerializedName("title")
    public String title;

    /**
     * Here the score is a float, while SearchData keeps the same kind of score as a double. A
     * missing key leaves 0.0f. When a value is widened to double it can drift: 7.3f becomes
     * 7.300000190734863, which is not equal to the double 7.3.
     */
    @SerializedName("rating")
    public float rating;

    @SerializedName("rotten_tomatoes")
    public float rotten_tomatoes;

    @SerializedName("release_date")
    public String release_date;

    /**
     * Reads the JSON key og_lang; SearchData stores the same kind of value under
     * original_language.
     */
    @SerializedName("og_lang")
    public String og_lang;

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

    public String getUser() {
        return user;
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

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, with trailer printed through its own
        // toString or as null.
        return "TopSearchesDataModel{" +
                "user='" + user + '\'' +
                ", media='" + media + '\'' +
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
