/*
 * Holds one notification record that Gson decodes from JSON, where each annotated field takes the
 * value under the key named in its annotation. Keys absent from a given JSON object leave their
 * fields at Java defaults, so strings and the list stay null, booleans false and points 0. The
 * public fields and the plain getters and setters read and write the same state with no checks or
 * conversions, so either route sees the other's changes. The class is Serializable, and toString
 * renders every field on one line for logging.
 */
package com.privodor.app.data.model.notification;

import com.privodor.app.data.model.moviedetail.mediapage.MediaPageWatchNowDataModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable without an explicit serialVersionUID, so the JVM derives one from the class
 * structure, and adding, removing or retyping a field changes it.
 */
public class NotificationDataModel implements Serializable {
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null'. Booleans,
        // points and data print unquoted, and data uses the list's own toString, which calls each
        // element's toString. A new field does not appear here unless it is added by hand.
        return "NotificationDataModel{" +
                "notification_id='" + notification_id + '\'' +
                ", notification_type='" + notification_type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", user_id='" + user_id + '\'' +
                ", isRead=" + isRead +
                ", username='" + username + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", title='" + title + '\'' +
                ", poster='" + poster + '\'' +
                ", ratings='" + ratings + '\'' +
                ", reel='" + reel + '\'' +
                ", feed_comment_id='" + feed_comment_id + '\'' +
                ", feed_comment='" + feed_comment + '\'' +
                ", feed_reply_id='" + feed_reply_id + '\'' +
                ", feed_reply='" + feed_reply + '\'' +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", has_requested=" + has_requested +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", watchlist_name='" + watchlist_name + '\'' +
                ", partner_group_id='" + partner_group_id + '\'' +
                ", partner_group_name='" + partner_group_name + '\'' +
                ", data=" + data +
                ", group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", comment_id='" + comment_id + '\'' +
                ", comment_type='" + comment_type + '\'' +
                ", comment='" + comment + '\'' +
                ", comment_url='" + comment_url + '\'' +
                ", feed_string='" + feed_string + '\'' +
                ", more_data='" + more_data + '\'' +
                ", post_id='" + post_id + '\'' +
                ", points=" + points +
                ", is_public=" + is_public +
                ", ads=" + ads +
                '}';
    }

    @SerializedName("notification_id")
    public String notification_id;
    /**
     * Kept as the raw string from JSON; nothing in this class checks it against a fixed set of
     * types, so any value passes through unchanged.
     */
    @SerializedName("notification_type")
    public String notification_type;

    /**
     * Stored as the text received; no date parsing happens in this class, so ordering or
     * formatting is left to the caller.
     */
    @SerializedName("created_at")
    public String created_at;

    @SerializedName("user_id")
    public String user_id;
    /**
     * The initializer runs because Gson builds the object through the implicit no-arg constructor,
     * so a missing is_read key leaves it false, while {"is_read": true} makes it true. The field
     * name differs from the JSON key; only the annotation links them.
     */
    @SerializedName("is_read")
    public boolean isRead = false;




    @SerializedName("username")
    public String username;

    @SerializedName("profile_image")
    public String profile_image;

    @SerializedName("media")
    public String media;

    @SerializedName("tmdb_id")
    public String tmdb_id;
    @SerializedName("media_type")
    public String media_type;

    @SerializedName("title")
    public String title;

    @SerializedName("poster")
    public String poster;

    /**
     * Stored as text, unlike the float ratings in ProfileRatingsDataModel, so any numeric use
     * needs parsing by the caller.
     */
    @SerializedName("ratings")
    public String ratings;
    @SerializedName("reel")
    public String reel;

    @SerializedName("feed_comment_id")
    public String feed_comment_id;
    @SerializedName("feed_comment")
    public String feed_comment;


    @SerializedName("feed_reply_id")
    public String feed_reply_id;
    @SerializedName("feed_reply")
    public String feed_reply;

    /**
     * This flag and the three after it are independent primitives; a missing key leaves each one
     * false, so false cannot be told apart from absent.
     */
    @SerializedName("is_followed")
    public boolean is_followed;
    @SerializedName("is_following")
    public boolean is_following;
    @SerializedName("is_requested")
    public boolean is_requested;

    @SerializedName("has_requested")
    public boolean has_requested;

    @SerializedName("watchlist_id")
    public String watchlist_id;

    @SerializedName("watchlist_name")
    public String watchlist_name;


    @SerializedName("partner_group_id")
    public String partner_group_id;

    @SerializedName("partner_group_name")
    public String partner_group_name;

    /**
     * A nested JSON array decoded element by element into MediaPageWatchNowDataModel. It stays
     * null, not empty, when the key is absent, so callers must null-check before iterating.
     */
    @SerializedName("data")
    public List<MediaPageWatchNowDataModel> data;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("group_name")
    public String group_name;

    @SerializedName("comment_id")
    public String comment_id;


    @SerializedName("comment_type")
    public String comment_type;


    @SerializedName("comment")
    public String comment;

    @SerializedName("comment_url")
    public String comment_url;

    @SerializedName("feed_string")
    public String feed_string;

    @SerializedName("more_data")
    public String more_data;

    @SerializedName("post_id")
    public String post_id;

    /**
     * A primitive int that is 0 when the key is absent. A JSON value with a fraction or outside
     * int range makes Gson fail the whole parse rather than just this field.
     */
    @SerializedName("points")
    public int points;

    @SerializedName("is_public")
    public boolean is_public;


    public boolean ads;

    /**
     * The accessors below keep the JSON key spelling in their names and do no copying or
     * validation, so each returns exactly what the field holds, null included.
     */
    public String getComment() {
        return comment;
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

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the same list object the field holds, so changes made through it alter this record.
     */
    public List<MediaPageWatchNowDataModel> getData() {
        return data;
    }

    public String getFeed_comment() {
        return feed_comment;
    }

    public String getFeed_comment_id() {
        return feed_comment_id;
    }

    public String getFeed_reply() {
        return feed_reply;
    }

    public String getFeed_reply_id() {
        return feed_reply_id;
    }

    public String getFeed_string() {
        return feed_string;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getMedia() {
        return media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMore_data() {
        return more_data;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public String getPartner_group_id() {
        return partner_group_id;
    }

    public String getPartner_group_name() {
        return partner_group_name;
    }

    public int getPoints() {
        return points;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getPoster() {
        return poster;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getRatings() {
        return ratings;
    }

    public String getReel() {
        return reel;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public String getWatchlist_name() {
        return watchlist_name;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isHas_requested() {
        return has_requested;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    /**
     * Named after the field, not the key is_read, unlike isIs_public and the other flags, which
     * keep the key's is_ prefix. Java allows the field and this method to share a name.
     */
    public boolean isRead() {
        return isRead;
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

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits by the caller show up here.
     */
    public void setData(List<MediaPageWatchNowDataModel> data) {
        this.data = data;
    }

    public void setFeed_comment(String feed_comment) {
        this.feed_comment = feed_comment;
    }

    public void setFeed_comment_id(String feed_comment_id) {
        this.feed_comment_id = feed_comment_id;
    }

    public void setFeed_reply(String feed_reply) {
        this.feed_reply = feed_reply;
    }

    public void setFeed_reply_id(String feed_reply_id) {
        this.feed_reply_id = feed_reply_id;
    }

    public void setFeed_string(String feed_string) {
        this.feed_string = feed_string;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setMore_data(String more_data) {
        this.more_data = more_data;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    /**
     * Accepts any int, negatives included; there is no range check.
     */
    public void setPoints(int points) {
        this.points = points;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    /**
     * The parameter is read rather than isRead, so no this qualifier is needed to reach the field.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReel(String reel) {
        this.reel = reel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWatchlist_id(String watchlist_id) {
        this.watchlist_id = watchlist_id;
    }

    public void setWatchlist_name(String watchlist_name) {
        this.watchlist_name = watchlist_name;
    }
}
