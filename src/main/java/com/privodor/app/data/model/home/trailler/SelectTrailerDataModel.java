/*
 * Carries six string values for one trailer choice, all null until they are set through the public
 * fields or the setters, which share the same storage. It implements Serializable, and since every
 * field is a String, the whole object can pass through Java object serialization as one unit.
 */
package com.privodor.app.data.model.home.trailler;

import java.io.Serializable;

public class SelectTrailerDataModel implements Serializable {
    public String tmdb_id;
    public String media_id;
    public String trailer_key;
    public String media_type;
    public String poster;
    public String title;

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null', which looks the
        // same as a field holding the text null.
        return "SelectTrailerDataModel{" +
                "tmdb_id='" + tmdb_id + '\'' +
                ", media_id='" + media_id + '\'' +
                ", trailer_key='" + trailer_key + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    public String getMedia_id() {
        return media_id;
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

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getTrailer_key() {
        return trailer_key;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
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

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setTrailer_key(String trailer_key) {
        this.trailer_key = trailer_key;
    }
}
