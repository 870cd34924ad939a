/*
 * Holds the detail view of one watchlist, filled by Gson: titles and identifiers, a role string,
 * membership, join-request and visibility flags, and three lists of image path strings. Missing
 * keys leave strings and lists null, and leave the int at 0 and the booleans false. Unlike the
 * other watchlist models, poster here is a plain list of strings rather than a single string or
 * wrapper objects.
 */
package com.privodor.app.data.model.watchlist;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WatchListDetailsModel implements Serializable {

    /**
     * uuid and watchlist_id are separate keys and separate fields, so code that needs one should
     * not assume the other is filled.
     */
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("username")
    public String username;

    @SerializedName("unique_name")
    public String unique_name;

    @SerializedName("title")
    public String title;

    @SerializedName("unique_title")
    public String unique_title;

    @SerializedName("total_members")
    public int total_members;

    @SerializedName("role")
    public String role;

    @SerializedName("profile_image")
    public String profile_image;

    @SerializedName("is_member")
    public boolean is_member;

    @SerializedName("is_public")
    public boolean is_public;

    /**
     * join_request, is_member and is_public are primitives, so an absent key reads false and
     * cannot be told apart from an explicit false.
     */
    @SerializedName("join_request")
    public boolean join_request;

    /**
     * backdrops, poster and follow_users_profile_img each parse from a JSON array of strings. A
     * missing key gives null and an empty array gives an empty list.
     */
    @SerializedName("backdrops")
    public List<String> backdrops;

    /**
     * The key poster maps to List<String> here, while WatchListDataModel maps the same key to a
     * single String. Gson therefore fails on this key when a plain string arrives where an array
     * is expected.
     */
    @SerializedName("poster")
    public List<String> poster;

    @SerializedName("watchlist_id")
    public String watchlist_id;

    @SerializedName("follow_users_profile_img")
    public List<String> follow_users_profile_img;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<String> getBackdrops() {
        return backdrops;
    }

    public List<String> getFollow_users_profile_img() {
        return follow_users_profile_img;
    }

    public List<String> getPoster() {
        return poster;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getRole() {
        return role;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_members() {
        return total_members;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public String getUnique_title() {
        return unique_title;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public boolean isJoin_request() {
        return join_request;
    }

    public void setBackdrops(List<String> backdrops) {
        this.backdrops = backdrops;
    }

    public void setFollow_users_profile_img(List<String> follow_users_profile_img) {
        this.follow_users_profile_img = follow_users_profile_img;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setJoin_request(boolean join_request) {
        this.join_request = join_request;
    }

    public void setPoster(List<String> poster) {
        this.poster = poster;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_members(int total_members) {
        this.total_members = total_members;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // The lists print through their elements' toString, and null strings print as 'null'.
        return "WatchListDetailsModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", title='" + title + '\'' +
                ", unique_title='" + unique_title + '\'' +
                ", total_members=" + total_members +
                ", role='" + role + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", is_member=" + is_member +
                ", is_public=" + is_public +
                ", join_request=" + join_request +
                ", backdrops=" + backdrops +
                ", poster=" + poster +
                ", watchlist_id=" + watchlist_id +
                ", follow_users_profile_img=" + follow_users_profile_img +
                '}';
    }


}
