/*
 * Represents one comment on a feed post: its author, text, time, like state and counts, plus two
 * string maps of media and user details. Eleven fields are bound to JSON keys by @SerializedName
 * for Gson, and the ads flag has no annotation. The class implements Serializable, and every field
 * type it uses (String, boolean, int and HashMap of strings) can be written by Java serialization.
 */
package com.privodor.app.data.model.feed.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class FeedCommentDataModel implements Serializable {
    @SerializedName("comment_id")
    public String comment_id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("comment")
    public String comment;
    @SerializedName("commented_at")
    public String commented_at;
    @SerializedName("is_liked")
    public boolean is_liked;
    /**
     * Counts are ints, so a missing key reads as 0 and a value above 2147483647 does not fit.
     * Nothing here stops a count from going negative.
     */
    @SerializedName("total_likes")
    public int total_likes;
    @SerializedName("total_replies")
    public int total_replies;
    /**
     * The map keys are not fixed here. The getters return, and the setters store, the same HashMap
     * instance, so a caller that edits a returned map changes this comment too.
     */
    @SerializedName("media_hashmap")
    public HashMap<String, String> media_hashmap;
    @SerializedName("user_hashmap")
    public HashMap<String, String> user_hashmap;
    public boolean ads;

    /**
     * Maps print through HashMap.toString, for example {a=1}, with entries in no set order. A null
     * map prints as null without quotes.
     */
    @Override
    public String toString() {
        return "FeedCommentDataModel{" +
                "comment_id='" + comment_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", comment='" + comment + '\'' +
                ", commented_at='" + commented_at + '\'' +
                ", is_liked=" + is_liked +
                ", total_likes=" + total_likes +
                ", total_replies=" + total_replies +
                ", media_hashmap=" + media_hashmap +
                ", user_hashmap=" + user_hashmap +
                ", ads=" + ads +
                '}';
    }

    public String getComment() {
        return comment;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCommented_at() {
        return commented_at;
    }

    public HashMap<String, String> getMedia_hashmap() {
        return media_hashmap;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public int getTotal_replies() {
        return total_replies;
    }

    public HashMap<String, String> getUser_hashmap() {
        return user_hashmap;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Reads the ads flag, which stays false unless setAds is called or the parsed JSON sets it.
     */
    public boolean isAds() {
        return ads;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommented_at(String commented_at) {
        this.commented_at = commented_at;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setMedia_hashmap(HashMap<String, String> media_hashmap) {
        this.media_hashmap = media_hashmap;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public void setTotal_replies(int total_replies) {
        this.total_replies = total_replies;
    }

    public void setUser_hashmap(HashMap<String, String> user_hashmap) {
        this.user_hashmap = user_hashmap;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
