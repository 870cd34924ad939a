/*
 * Carries per-item user state that Gson reads from JSON: a media string, five booleans and
 * is_rated as a float. Every field is public, so Gson and callers can set it directly. The getter
 * and setter pairs read and write those same fields with no checks. A key missing from the JSON
 * leaves its boolean false, is_rated at 0.0 and media null.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MediaFlags implements Serializable {

    @SerializedName("media")
    public String media;

    @SerializedName("watchlist")
    public boolean watchlist;

    @SerializedName("is_disliked")
    public boolean is_disliked;

    /**
     * Read as a float, so JSON like 3.5 yields 3.5 and the getter returns a number, not a flag. A
     * JSON true or false under this key fails parsing, because Gson expects a number here.
     */
    @SerializedName("is_rated")
    public float is_rated;

    @SerializedName("is_liked")
    public boolean is_liked;

    @SerializedName("watching_now")
    public boolean watching_now;

    @SerializedName("already_watched")
    public boolean already_watched;

    public float getIs_rated() {
        return is_rated;
    }

    public void setIs_rated(float is_rated) {
        this.is_rated = is_rated;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public boolean isWatchlist() {
        return watchlist;
    }

    public void setWatchlist(boolean watchlist) {
        this.watchlist = watchlist;
    }

    public boolean isAlready_watched() {
        return already_watched;
    }

    public void setAlready_watched(boolean already_watched) {
        this.already_watched = already_watched;
    }

    public boolean isWatching_now() {
        return watching_now;
    }

    public void setWatching_now(boolean watching_now) {
        this.watching_now = watching_now;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean isIs_disliked() {
        return is_disliked;
    }

    public void setIs_disliked(boolean is_disliked) {
        this.is_disliked = is_disliked;
    }

    @Override
    public String toString() {
        // Prints the flags in a different order from their declarations, with is_rated last.
        return "MediaFlags{" +
                "media='" + media + '\'' +
                ", watchlist=" + watchlist +
                ", already_watched=" + already_watched +
                ", watching_now=" + watching_now +
                ", is_liked=" + is_liked +
                ", is_disliked=" + is_disliked +
                ", is_rated=" + is_rated +
                '}';
    }
}
