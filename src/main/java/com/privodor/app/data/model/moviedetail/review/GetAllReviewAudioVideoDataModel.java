/*
 * Holds one review entry as Gson reads it from JSON. It records who posted it, where its media
 * file and poster are, and which title it belongs to. It also carries the viewer's like, dislike,
 * report and flag state, and the like, dislike, comment and share counts. Gson creates it through
 * the empty constructor and fills the fields by their @SerializedName keys; a key left out of the
 * JSON keeps the Java default of null, false or 0. Callers then read and change it through
 * pass-through getters and setters or the public fields, and neither route checks values.
 */
package com.privodor.app.data.model.moviedetail.review;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so the runtime derives one from the fields. Adding or removing
 * a field makes previously serialized instances fail to load.
 */
public class GetAllReviewAudioVideoDataModel implements  Serializable {

    @SerializedName("is_reported")
    public boolean is_reported;
    @SerializedName("is_flagged")
    public boolean is_flagged;
    /**
     * ads has no annotation, so Gson maps it under its naming policy, which by default uses the
     * name ads. Unlike in MemeDataModel, toString prints it.
     */
    public boolean ads;
    /**
     * is_liked and is_disliked are separate flags, and nothing in this class keeps them from both
     * being true. Any rule between them rests with the code that sets them.
     */
    @SerializedName("is_liked")
    public boolean is_liked;
    @SerializedName("is_disliked")
    public boolean is_disliked;

    @SerializedName("comment_id")
    public String comment_id;

    /**
     * commented_at, like duration below, stays the raw JSON text; no method here parses it into a
     * time or a number.
     */
    @SerializedName("commented_at")
    public String commented_at;

    @SerializedName("reel_id")
    public String reel_id;

    @SerializedName("profile_image")
    public String profile_image;

    @SerializedName("unique_title")
    public String unique_title;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("comment_url")
    public String comment_url;

    @SerializedName("comment_type")
    public String comment_type;

    @SerializedName("duration")
    public String duration;

    @SerializedName("media")
    public String media;

    @SerializedName("title")
    public String title;

    /**
     * tmdb_id is held as text. An id sent as a JSON number is still accepted by Gson's String
     * adapter, which stores its digits, e.g. 550 becomes "550".
     */
    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("poster")
    public String poster;

    @SerializedName("user_name")
    public String user_name;

    public GetAllReviewAudioVideoDataModel() {
    }

    /**
     * The four counts are int. A JSON value with a fraction or beyond int range makes Gson fail
     * the whole parse rather than store it, and a missing key gives 0.
     */
    @SerializedName("total_likes")
    public int total_likes;

    @SerializedName("total_dislikes")
    public int total_dislikes;

    @SerializedName("total_comments")
    public int total_comments;

    @SerializedName("total_shares")
    public int total_shares;

    /**
     * Every field is printed, strings quoted and booleans and counts bare, so a null string shows
     * as 'null' between quotes.
     */
    @Override
    public String toString() {
        return "GetAllReviewAudioVideoDataModel{" +
                "comment_id='" + comment_id + '\'' +
                ", commented_at='" + commented_at + '\'' +
                ", reel_id='" + reel_id + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", unique_title='" + unique_title + '\'' +
                ", is_reported=" + is_reported +
                ", is_flagged=" + is_flagged +
                ", ads=" + ads +
                ", is_liked=" + is_liked +
                ", is_disliked=" + is_disliked +
                ", user_id='" + user_id + '\'' +
                ", comment_url='" + comment_url + '\'' +
                ", comment_type='" + comment_type + '\'' +
                ", duration='" + duration + '\'' +
                ", media='" + media + '\'' +
                ", title='" + title + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", user_name='" + user_name + '\'' +
                ", total_likes=" + total_likes +
                ", total_dislikes=" + total_dislikes +
                ", total_comments=" + total_comments +
                ", total_shares=" + total_shares +
                '}';
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_type() {
        return comment_type;
    }

    public String getComment_url() {
        return comment_url;
    }

    public String getCommented_at() {
        return commented_at;
    }

    public String getDuration() {
        return duration;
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

    public String getProfile_image() {
        return profile_image;
    }

    public String getReel_id() {
        return reel_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public int getTotal_comments() {
        return total_comments;
    }

    public int getTotal_dislikes() {
        return total_dislikes;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public int getTotal_shares() {
        return total_shares;
    }

    public String getUnique_title() {
        return unique_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isIs_disliked() {
        return is_disliked;
    }

    public boolean isIs_flagged() {
        return is_flagged;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public boolean isIs_reported() {
        return is_reported;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public void setCommented_at(String commented_at) {
        this.commented_at = commented_at;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * This only sets the flag and leaves total_dislikes unchanged, so a caller toggling a dislike
     * must update the count itself.
     */
    public void setIs_disliked(boolean is_disliked) {
        this.is_disliked = is_disliked;
    }

    public void setIs_flagged(boolean is_flagged) {
        this.is_flagged = is_flagged;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setIs_reported(boolean is_reported) {
        this.is_reported = is_reported;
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

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setReel_id(String reel_id) {
        this.reel_id = reel_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setTotal_comments(int total_comments) {
        this.total_comments = total_comments;
    }

    public void setTotal_dislikes(int total_dislikes) {
        this.total_dislikes = total_dislikes;
    }

    /**
     * The count is stored as given. It may go negative or fall out of step with is_liked, since
     * nothing here checks either.
     */
    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public void setTotal_shares(int total_shares) {
        this.total_shares = total_shares;
    }

    public void setUnique_title(String unique_title) {
        this.unique_title = unique_title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
