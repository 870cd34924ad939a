/*
 * Represents one person in friend search results as Gson maps them from JSON: identity, follow and
 * request flags, a match score and common-interest counts. Several fields carry declared defaults:
 * role, number, need_to_invite and cinematch. The fields without @SerializedName are isShared,
 * ads, selected and seeAll. They hold flags that are set locally through their setters. The static
 * HASHES list sits beside the model and is not part of any instance's JSON.
 */
package com.privodor.app.data.model.friends;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FriendsSearchDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid ;

    @SerializedName("username")
    public String username ;

    @SerializedName("unique_name")
    public String unique_name ;

    @SerializedName("profile_image")
    public String profile_image ;

    /**
     * The four follow and request flags are separate primitives. Each defaults to false when its
     * key is absent, and nothing here ties them to one another.
     */
    @SerializedName("is_followed")
    public boolean is_followed ;

    @SerializedName("is_following")
    public boolean is_following ;

    @SerializedName("is_requested")
    public boolean is_requested;

    @SerializedName("has_requested")
    public boolean has_requested ;

    /**
     * Defaults to viewer when the response omits role.
     */
    @SerializedName("role")
    public String role = "viewer";

    /**
     * Maps the JSON key mobile onto the field named number, with a fixed default string kept when
     * the key is absent; the getter and setter use the name number.
     */
    @SerializedName("mobile")
    public String number = "1234567890";

    @SerializedName("need_to_invite")
    public boolean need_to_invite = false ;

    /**
     * Boxed Integer with a null default, so an absent match score stays null and can be told apart
     * from a score of 0. Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("cinematch")
    public Integer cinematch = null;

    /**
     * Exposed as the bean property shared through isShared and setShared, not through the field
     * name.
     */
    public boolean isShared = false;

    @SerializedName("room_id")
    public String room_id;

    /**
     * Counts and cinescore are primitive ints, so a missing key reads as 0 rather than as unknown.
     */
    @SerializedName("follow_users_count")
    public int follow_users_count;

    @SerializedName("cinescore")
    public int cinescore;

    @SerializedName("review_count")
    public int review_count;

    /**
     * Holds the list object Gson built, and the getter returns that same list, so changes a caller
     * makes to it show up in this model.
     */
    @SerializedName("follow_users_profile_img")
    public ArrayList<String> follow_users_profile_img;

    /**
     * The common_* counts are primitive ints that default to 0 when their keys are absent.
     */
    @SerializedName("common_friends")
    public int common_friends;

    @SerializedName("common_watchlist_count")
    public int common_watchlist_count;

    @SerializedName("common_lang_count")
    public int common_lang_count;

    @SerializedName("common_genre_count")
    public int common_genre_count;

    @SerializedName("common_titles_count")
    public int common_titles_count;

    public boolean ads;

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public boolean selected;

    public boolean seeAll;

    public int getCommon_friends() {
        return common_friends;
    }

    public int getCommon_watchlist_count() {
        return common_watchlist_count;
    }

    public int getCommon_lang_count() {
        return common_lang_count;
    }

    public int getCommon_genre_count() {
        return common_genre_count;
    }

    public int getCommon_titles_count() {
        return common_titles_count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getFollow_users_count() {
        return follow_users_count;
    }

    public int getCinescore() {
        return cinescore;
    }

    public int getReview_count() {
        return review_count;
    }

    public ArrayList<String> getFollow_users_profile_img() {
        return follow_users_profile_img;
    }

    public boolean isAds() {
        return ads;
    }

    public void setFollow_users_count(int follow_users_count) {
        this.follow_users_count = follow_users_count;
    }

    public void setCinescore(int cinescore) {
        this.cinescore = cinescore;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setFollow_users_profile_img(ArrayList<String> follow_users_profile_img) {
        this.follow_users_profile_img = follow_users_profile_img;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    /**
     * Lists identity, flags and scores for logging; the five common_* counts are not included.
     */
    @Override
    public String toString() {
        return "FriendsSearchDataModel{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", has_requested=" + has_requested +
                ", role='" + role + '\'' +
                ", number='" + number + '\'' +
                ", need_to_invite=" + need_to_invite +
                ", cinematch=" + cinematch +
                ", isShared=" + isShared +
                ", room_id='" + room_id + '\'' +
                ", follow_users_count=" + follow_users_count +
                ", cinescore=" + cinescore +
                ", review_count=" + review_count +
                ", follow_users_profile_img=" + follow_users_profile_img +
                ", ads=" + ads +
                ", selected=" + selected +
                ", seeAll=" + seeAll +
                '}';
    }

    /**
     * Gson builds instances through this no-argument constructor, so field initializers run and
     * defaults such as role viewer survive when keys are absent.
     */
    public FriendsSearchDataModel() {
    }

    /**
     * Sets only uuid, username and profile_image. Every other field keeps its declared default,
     * such as role viewer and cinematch null.
     */
    public FriendsSearchDataModel(String uuid, String username, String profile_image) {
        this.uuid = uuid;
        this.username = username;
        this.profile_image = profile_image;
    }

    /**
     * Static, so Gson skips it when reading or writing instances. Arrays.asList gives a fixed-size
     * list: set works, but add or remove throws UnsupportedOperationException, and the field is
     * not final, so it can be reassigned.
     */
    public static List<String> HASHES = Arrays.asList(
            "hash",
            "happy",
            "enjoy",
            "sad",
            "party",
            "bash",
            "color",
            "define"
    );

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public boolean isHas_requested() {
        return has_requested;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isNeed_to_invite() {
        return need_to_invite;
    }

    public void setNeed_to_invite(boolean need_to_invite) {
        this.need_to_invite = need_to_invite;
    }

    public Integer getCinematch() {
        return cinematch;
    }

    public void setCinematch(Integer cinematch) {
        this.cinematch = cinematch;
    }

    public boolean isSeeAll() {
        return seeAll;
    }

    public void setSeeAll(boolean seeAll) {
        this.seeAll = seeAll;
    }

    public void setCommon_friends(int common_friends) {
        this.common_friends = common_friends;
    }

    public void setCommon_watchlist_count(int common_watchlist_count) {
        this.common_watchlist_count = common_watchlist_count;
    }

    public void setCommon_lang_count(int common_lang_count) {
        this.common_lang_count = common_lang_count;
    }

    public void setCommon_genre_count(int common_genre_count) {
        this.common_genre_count = common_genre_count;
    }

    public void setCommon_titles_count(int common_titles_count) {
        this.common_titles_count = common_titles_count;
    }
}
