/*
 * Describes one reel item as Gson reads it from JSON: the title's identity and artwork, the
 * posting user, the reel media, counters, and nested ActivityDataModel and TrailerReels objects.
 * Each getter and setter reads or writes one public field with no checks. The ads field carries no
 * @SerializedName and can be set through setAds.
 */
package com.privodor.app.data.model.feed.status;

import com.google.gson.annotations.SerializedName;

public class ReelsDataModel {

    @SerializedName("tmdb_id")
    public  String tmdb_id;

    @SerializedName("media_type")
    public  String media_type;

    @SerializedName("language")
    public  String language;

    @SerializedName("title")
    public  String title;

    /**
     * The JSON key is poster while the field and its accessors use poster_path, so renaming either
     * side must keep the annotation in step.
     */
    @SerializedName("poster")
    public  String poster_path;

    @SerializedName("release_date")
    public  String release_date;

    /**
     * Stored as a float; an absent key leaves 0.0, which looks the same as a real zero rating.
     */
    @SerializedName("rating")
    public  float rating;

    @SerializedName("last_activity_at")
    public  String last_activity_at;

    /**
     * user_name, user_id and profile_image describe the user tied to this item and are kept flat
     * rather than as a nested object.
     */
    @SerializedName("user_name")
    public  String user_name;

    @SerializedName("user_id")
    public  String user_id;

    @SerializedName("profile_image")
    public  String profile_image;

    @SerializedName("media")
    public  String media;

    @SerializedName("reel")
    public  String reel;

    /**
     * Decoded as a nested ActivityDataModel; it stays null when the key is missing, so callers
     * must check it before reading its fields.
     */
    @SerializedName("activity")
    public ActivityDataModel activity;

    /**
     * Separate from activity.in_watchlist: each is filled from its own level of the JSON, and
     * nothing here keeps the two in step.
     */
    @SerializedName("in_watchlist")
    public boolean in_watchlist;

    /**
     * Counters are primitive ints, so a missing key yields 0, and a JSON number outside the int
     * range fails to parse.
     */
    @SerializedName("total_watchlist")
    public int total_watchlist;

    @SerializedName("total_views")
    public int total_views;

    @SerializedName("total_likes")
    public int total_likes;

    @SerializedName("is_liked")
    public boolean is_liked;

    /**
     * Read from the trailer key into a TrailerReels object, and null when that key is absent.
     */
    @SerializedName("trailer")
    public TrailerReels trailerReels;

    public boolean ads;

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getRelease_date() {
        return release_date;
    }

    public float getRating() {
        return rating;
    }

    public String getLast_activity_at() {
        return last_activity_at;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getMedia() {
        return media;
    }

    public String getReel() {
        return reel;
    }

    public ActivityDataModel getActivity() {
        return activity;
    }

    public boolean isIn_watchlist() {
        return in_watchlist;
    }

    public int getTotal_watchlist() {
        return total_watchlist;
    }

    public int getTotal_views() {
        return total_views;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public boolean isAds() {
        return ads;
    }

    public TrailerReels getTrailerReels() {
        return trailerReels;
    }

    public void setTrailerReels(TrailerReels trailerReels) {
        this.trailerReels = trailerReels;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setLast_activity_at(String last_activity_at) {
        this.last_activity_at = last_activity_at;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setReel(String reel) {
        this.reel = reel;
    }

    public void setActivity(ActivityDataModel activity) {
        this.activity = activity;
    }

    public void setIn_watchlist(boolean in_watchlist) {
        this.in_watchlist = in_watchlist;
    }

    public void setTotal_watchlist(int total_watchlist) {
        this.total_watchlist = total_watchlist;
    }

    public void setTotal_views(int total_views) {
        this.total_views = total_views;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }


    public void setAds(boolean ads) {
        this.ads = ads;
    }
}
