/*
 * Holds one movie search result as Gson maps it from the JSON keys named in the annotations. Its
 * getters and setters only read or assign the public fields. Unlike FeedPostDataModel it does not
 * implement Serializable.
 */
package com.privodor.app.data.model.feed.post;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchMovieNameDataModel {

    /**
     * Each element of the JSON genres array becomes one GenreMovieDataModel in an ArrayList. A
     * missing key leaves null.
     */
    @SerializedName("genres")
    public List<GenreMovieDataModel> genres;

    @SerializedName("title")
    public String title;

    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("poster_path")
    public String poster_path;

    @SerializedName("is_recommended")
    public boolean is_recommended;

    @SerializedName("media")
    public String media;

    /**
     * Prints release_date even though that field is declared further down. Genres print through
     * the list's own toString, which calls each element's toString.
     */
    @Override
    public String toString() {
        return "SearchMovieNameDataModel{" +
                "title='" + title + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster_path='" + poster_path + '\'' +
                ", release_date='" + release_date + '\'' +
                ", genres=" + genres +
                ", media='" + media + '\'' +
                ", is_recommended=" + is_recommended +
                '}';
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Declared after the methods but mapped by Gson in the same way as the fields above. It is
     * kept as raw text with no date parsing.
     */
    @SerializedName("release_date")
    public String release_date;

    public boolean isIs_recommended() {
        return is_recommended;
    }

    public void setIs_recommended(boolean is_recommended) {
        this.is_recommended = is_recommended;
    }


    public String getTmdb_id() {
        return tmdb_id;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public List<GenreMovieDataModel> getGenres() {
        return genres;
    }

    public void setGenres(List<GenreMovieDataModel> genres) {
        this.genres = genres;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMedia_type() {
        return media_type;
    }

    /**
     * The parameter is named type, but it sets media_type, the field read from the JSON key
     * media_type.
     */
    public void setMedia_type(String type) {
        this.media_type = type;
    }
}
