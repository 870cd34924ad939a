/*
 * Carries one item's activity details as Gson maps them from a JSON object: like, rating, comment
 * and watch state. Every timestamp and the rating are kept as raw strings. Each getter and setter
 * only reads or writes one public field, so callers can also use the fields directly. It appears
 * nested under the activity key of ReelsDataModel.
 */
package com.privodor.app.data.model.feed.status;

import com.google.gson.annotations.SerializedName;

public  class ActivityDataModel {

    @SerializedName("like_status")
    public  String like_status;

    @SerializedName("liked_on")
    public String liked_on;

    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and it is null when the
     * key is absent.
     */
    @SerializedName("ratings")
    public String ratings;

    /**
     * Date-like values such as rated_on, liked_on and commented_at stay in whatever string form
     * the JSON gives; nothing here parses or validates them.
     */
    @SerializedName("rated_on")
    public String rated_on;

    @SerializedName("comment_type")
    public  String comment_type;

    @SerializedName("comment")
    public  String comment;

    @SerializedName("comment_url")
    public  String comment_url;

    @SerializedName("comment_id")
    public  String comment_id;

    @SerializedName("commented_at")
    public  String commented_at;

    /**
     * Primitive booleans default to false when the key is absent, so a missing value cannot be
     * told apart from an explicit false.
     */
    @SerializedName("in_watchlist")
    public boolean in_watchlist;

    @SerializedName("watching_now")
    public boolean watching_now;

    @SerializedName("watching_at")
    public String watching_at;

    public String getLike_status() {
        return like_status;
    }

    public String getLiked_on() {
        return liked_on;
    }

    public String getRatings() {
        return ratings;
    }

    public String getRated_on() {
        return rated_on;
    }

    public String getComment_type() {
        return comment_type;
    }

    public String getComment() {
        return comment;
    }

    public String getComment_url() {
        return comment_url;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCommented_at() {
        return commented_at;
    }

    public boolean isIn_watchlist() {
        return in_watchlist;
    }

    public boolean isWatching_now() {
        return watching_now;
    }

    public String getWatching_at() {
        return watching_at;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public void setLiked_on(String liked_on) {
        this.liked_on = liked_on;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setRated_on(String rated_on) {
        this.rated_on = rated_on;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommented_at(String commented_at) {
        this.commented_at = commented_at;
    }

    public void setIn_watchlist(boolean in_watchlist) {
        this.in_watchlist = in_watchlist;
    }

    public void setWatching_now(boolean watching_now) {
        this.watching_now = watching_now;
    }

    public void setWatching_at(String watching_at) {
        this.watching_at = watching_at;
    }
}
