/*
 * Holds one pending request record that Gson fills from JSON, with each public field bound to the
 * JSON key named in its @SerializedName. Renaming a Java field is safe, but changing an annotation
 * string breaks the mapping for that key. Callers can use either the public fields or the getters
 * and setters, since both reach the same storage. toString prints every field for logging.
 */
package com.privodor.app.data.model.watchlist;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets the whole record be written by Java serialization. Every field's runtime
 * value, including the trailer object and the list, must also be Serializable, or writing fails
 * with NotSerializableException.
 */
public class PendingRequestModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;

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
     * user, user_name, username and unique_name come from four distinct JSON keys into four
     * distinct fields. None is derived from another, so each is null whenever its own key is
     * absent.
     */
    @SerializedName("user")
    public String user;

    @SerializedName("user_name")
    public String user_name;

    @SerializedName("username")
    public String username;

    @SerializedName("unique_name")
    public String unique_name;

    @SerializedName("watchlist_id")
    public String watchlist_id;

    @SerializedName("watchlist")
    public String watchlist;

    @SerializedName("request_id")
    public String request_id;

    @SerializedName("owner_id")
    public String owner_id;

    @SerializedName("owner_username")
    public String owner_username;

    @SerializedName("owner_profile_image")
    public String owner_profile_image;

    /**
     * This is a primitive int, so a missing key or a JSON null leaves it at 0 rather than null.
     * Callers cannot tell an absent count from a real zero.
     */
    @SerializedName("total_users_watchlisted")
    public int total_users_watchlisted;

    /**
     * This nested object is parsed by VideoDataModel's own Gson mapping and stays null when the
     * key is missing.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    /**
     * It is parsed from a JSON array of strings: an empty array gives an empty list and a missing
     * key gives null, so check for null before iterating.
     */
    @SerializedName("users_data")
    public ArrayList<String> users_data;


    public String getMedia() {
        return media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_profile_image() {
        return owner_profile_image;
    }

    public String getOwner_username() {
        return owner_username;
    }

    public String getPoster() {
        return poster;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public int getTotal_users_watchlisted() {
        return total_users_watchlisted;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public String getUser() {
        return user;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes the caller makes to it show
     * up in this object.
     */
    public ArrayList<String> getUsers_data() {
        return users_data;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWatchlist() {
        return watchlist;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_profile_image(String owner_profile_image) {
        this.owner_profile_image = owner_profile_image;
    }

    public void setOwner_username(String owner_username) {
        this.owner_username = owner_username;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setTotal_users_watchlisted(int total_users_watchlisted) {
        this.total_users_watchlisted = total_users_watchlisted;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUsers_data(ArrayList<String> users_data) {
        this.users_data = users_data;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWatchlist(String watchlist) {
        this.watchlist = watchlist;
    }

    public void setWatchlist_id(String watchlist_id) {
        this.watchlist_id = watchlist_id;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, e.g. title='null', because
        // string concatenation renders a null reference that way. The trailer and users_data print
        // through their own toString.
        return "PendingRequestModel{" +
                "uuid='" + uuid + '\'' +
                ", media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", title='" + title + '\'' +
                ", poster='" + poster + '\'' +
                ", user='" + user + '\'' +
                ", user_name='" + user_name + '\'' +
                ", username='" + username + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", watchlist='" + watchlist + '\'' +
                ", request_id='" + request_id + '\'' +
                ", owner_id='" + owner_id + '\'' +
                ", owner_username='" + owner_username + '\'' +
                ", owner_profile_image='" + owner_profile_image + '\'' +
                ", total_users_watchlisted=" + total_users_watchlisted +
                ", trailer=" + trailer +
                ", users_data=" + users_data +
                '}';
    }
}
