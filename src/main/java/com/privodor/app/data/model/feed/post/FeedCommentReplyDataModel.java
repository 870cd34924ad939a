/*
 * Represents one reply to a feed comment. It has the same shape as the comment model, except that
 * reply_id, reply and replied_at take the place of the comment fields and there is no reply count.
 * Ten fields are bound to JSON keys by @SerializedName, the ads flag has none, and accessors store
 * and return values without checks.
 */
package com.privodor.app.data.model.feed.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class FeedCommentReplyDataModel implements Serializable {
    /**
     * The reply_id key identifies this reply; it is stored as given, with no check for null or
     * empty.
     */
    @SerializedName("reply_id")
    public String reply_id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("reply")
    public String reply;
    @SerializedName("replied_at")
    public String replied_at;
    @SerializedName("is_liked")
    public boolean is_liked;
    /**
     * A missing total_likes key leaves 0, and a missing is_liked key leaves false.
     */
    @SerializedName("total_likes")
    public int total_likes;
    /**
     * Setters keep the given map instance rather than a copy, so later edits by the caller show
     * through getMedia_hashmap and getUser_hashmap.
     */
    @SerializedName("media_hashmap")
    public HashMap<String, String> media_hashmap;
    @SerializedName("user_hashmap")
    public HashMap<String, String> user_hashmap;
    public boolean ads;

    /**
     * Strings are quoted, the booleans and the like count are printed bare, and each map prints as
     * its entries in braces or as null.
     */
    @Override
    public String toString() {
        return "FeedCommentReplyDataModel{" +
                "reply_id='" + reply_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", reply='" + reply + '\'' +
                ", replied_at='" + replied_at + '\'' +
                ", is_liked=" + is_liked +
                ", total_likes=" + total_likes +
                ", media_hashmap=" + media_hashmap +
                ", user_hashmap=" + user_hashmap +
                ", ads=" + ads +
                '}';
    }

    public HashMap<String, String> getMedia_hashmap() {
        return media_hashmap;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getReplied_at() {
        return replied_at;
    }

    public String getReply() {
        return reply;
    }

    public String getReply_id() {
        return reply_id;
    }

    public int getTotal_likes() {
        return total_likes;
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

    public boolean isAds() {
        return ads;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    /**
     * The ads flag changes only here or through parsed JSON; within this class it is read only by
     * toString and isAds.
     */
    public void setAds(boolean ads) {
        this.ads = ads;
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

    public void setReplied_at(String replied_at) {
        this.replied_at = replied_at;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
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
