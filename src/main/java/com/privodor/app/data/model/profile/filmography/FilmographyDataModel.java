/*
 * Holds a user's profile statistics as Gson reads them from JSON: identity and intro text, integer
 * counters for watched titles, likes, dislikes, searches, watchlists and minutes, plus genre and
 * actor lists. Each @SerializedName key equals its field name, so JSON keys and Java names match
 * one to one, and renaming a field leaves its key unchanged. The fields are public and also
 * reachable through getter and setter pairs that read or write them directly, with no checks or
 * copies. Because of Serializable, an instance can go through Java serialization, which also needs
 * the genre and actor element types to be serializable.
 */
package com.privodor.app.data.model.profile.filmography;

import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.data.model.home.genres.GenresDataModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilmographyDataModel implements Serializable {
    @SerializedName ("uuid")
    public String uuid;
    @SerializedName ("username")
    public String username;
    @SerializedName ("profile_image")
    public String profile_image;
    @SerializedName ("created_at")
    public String created_at;
    @SerializedName ("intro")
    public String intro;
    /**
     * Counters are primitive ints, so a key absent from the JSON leaves the value at 0, the same
     * as a reported zero, never null.
     */
    @SerializedName ("total_watched_tv")
    public int total_watched_tv;
    @SerializedName ("total_watched_movie")
    public int total_watched_movie;
    /**
     * The annotation binds to total_likes below; the blank line between them does not detach it,
     * and the same holds for total_watched and time_in_minutes.
     */
    @SerializedName ("total_likes")

    public int total_likes;
    @SerializedName ("total_dislikes")
    public int total_dislikes;
    @SerializedName ("total_watched")

    public int total_watched;
    @SerializedName ("total_searches")
    public int total_searches;

    @SerializedName ("total_watchlists")
    public int total_watchlists;
    @SerializedName ("time_in_minutes")

    public int time_in_minutes;
    /**
     * Lists stay null, not empty, when the key is missing from the JSON, so callers of getGenres
     * and getActors need a null check before iterating.
     */
    @SerializedName ("genres")
    public List<GenresDataModel> genres;
    @SerializedName ("actors")
    public List<ActorDetailDataModel> actors;

    //method of uuid to return
    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getIntro() {
        return intro;
    }

    public int getTotal_watched_tv() {
        return total_watched_tv;
    }

    public int getTotal_watched_movie() {
        return total_watched_movie;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public int getTotal_dislikes() {
        return total_dislikes;
    }

    public int getTotal_watched() {
        return total_watched;
    }

    public int getTotal_searches() {
        return total_searches;
    }

    public int getTotal_watchlists() {
        return total_watchlists;
    }

    public int getTime_in_minutes() {
        return time_in_minutes;
    }

    /**
     * Returns the same list object the field holds, so changes made through it are seen by every
     * holder of this instance.
     */
    public List<GenresDataModel> getGenres() {
        return genres;
    }

    public List<ActorDetailDataModel> getActors() {
        return actors;
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTotal_watched_tv(int total_watched_tv) {
        this.total_watched_tv = total_watched_tv;
    }

    public void setTotal_watched_movie(int total_watched_movie) {
        this.total_watched_movie = total_watched_movie;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public void setTotal_dislikes(int total_dislikes) {
        this.total_dislikes = total_dislikes;
    }

    public void setTotal_watched(int total_watched) {
        this.total_watched = total_watched;
    }

    public void setTotal_searches(int total_searches) {
        this.total_searches = total_searches;
    }

    public void setTotal_watchlists(int total_watchlists) {
        this.total_watchlists = total_watchlists;
    }

    public void setTime_in_minutes(int time_in_minutes) {
        this.time_in_minutes = time_in_minutes;
    }

    public void setGenres(List<GenresDataModel> genres) {
        this.genres = genres;
    }

    public void setActors(List<ActorDetailDataModel> actors) {
        this.actors = actors;
    }

    /**
     * Builds a one-line debug string of every field; strings are wrapped in single quotes, null
     * values print as null, and the lists print through their elements' own toString.
     */
    @Override
    public String toString() {
        return "FilmographyDataModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", created_at='" + created_at + '\'' +
                ", intro='" + intro + '\'' +
                ", total_watched_tv=" + total_watched_tv +
                ", total_watched_movie=" + total_watched_movie +
                ", total_likes=" + total_likes +
                ", total_dislikes=" + total_dislikes +
                ", total_watched=" + total_watched +
                ", total_searches=" + total_searches +
                ", total_watchlists=" + total_watchlists +
                ", time_in_minutes=" + time_in_minutes +
                ", genres=" + genres +
                ", actors=" + actors +
                '}';
    }
}
