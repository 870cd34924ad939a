/*
 * Models one recent-search entry decoded by Gson, with slots for media, person, watchlist and tag
 * references alongside title details, a genre list, a float rating, content flags and a nested
 * trailer. Most fields take their JSON key from @SerializedName, and the accessors only get or set
 * the public fields. Because it implements Serializable, writing an instance with Java
 * serialization also writes genres and trailer, so the list, its Genre elements and the trailer's
 * class must be serializable whenever those fields are non-null.
 */
package com.privodor.app.data.model.search.recentSearch;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecentSearchDataModel implements Serializable {
    @SerializedName("media")
    public String media;

    @SerializedName("person")
    public String person;

    @SerializedName("watchlist")
    public String watchlist;

    @SerializedName("tag")
    public String tag;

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

    /**
     * Parsed as a JSON array of Genre objects; an absent key leaves null rather than an empty
     * list, so callers iterating it need a null check.
     */
    @SerializedName("genres")
    public List<Genre> genres;

    @SerializedName("language")
    public String language;

    /**
     * A primitive float, so a missing rating reads as 0.0f and looks the same as a real zero.
     */
    @SerializedName("rating")
    public float rating;

    @SerializedName("is_free")
    public boolean is_free;

    /**
     * is_free, is_adult and not_for_kids are primitives and fall back to false when their keys are
     * absent.
     */
    @SerializedName("is_adult")
    public boolean is_adult;

    @SerializedName("not_for_kids")
    public boolean not_for_kids;

    @SerializedName("trailer")
    public VideoDataModel trailer;

    public boolean ads;

    /**
     * The JSON key department lands in a field named role, exposed as getRole and setRole, so a
     * search for department in Java code will not find it.
     */
    @SerializedName("department")
    public String role;

    /**
     * Gson and callers start from this empty instance, where every reference field is null and
     * every flag false until populated.
     */
    public RecentSearchDataModel() {
    }

    /**
     * Prints every field, including ads and role under their Java names; genres uses the list's
     * own toString and trailer its toString or null.
     */
    @Override
    public String toString() {
        return "RecentSearchDataModel{" +
                "media='" + media + '\'' +
                ", person='" + person + '\'' +
                ", watchlist='" + watchlist + '\'' +
                ", tag='" + tag + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", title='" + title + '\'' +
                ", release_date='" + release_date + '\'' +
                ", genres=" + genres +
                ", language='" + language + '\'' +
                ", rating=" + rating +
                ", is_free=" + is_free +
                ", is_adult=" + is_adult +
                ", not_for_kids=" + not_for_kids +
                ", trailer=" + trailer +
                ", ads=" + ads +
                ", role='" + role + '\'' +
                '}';
    }

    public List<Genre> getGenres() {
        return genres;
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

    public String getPerson() {
        return person;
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

    public String getRole() {
        return role;
    }

    public String getTag() {
        return tag;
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

    public String getWatchlist() {
        return watchlist;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isIs_adult() {
        return is_adult;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public boolean isNot_for_kids() {
        return not_for_kids;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public void setIs_adult(boolean is_adult) {
        this.is_adult = is_adult;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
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

    public void setNot_for_kids(boolean not_for_kids) {
        this.not_for_kids = not_for_kids;
    }

    public void setPerson(String person) {
        this.person = person;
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

    public void setRole(String role) {
        this.role = role;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public void setWatchlist(String watchlist) {
        this.watchlist = watchlist;
    }
}
