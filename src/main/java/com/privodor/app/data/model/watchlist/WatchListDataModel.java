/*
 * Carries one watchlist as sent by the server: counts, ownership and membership flags, image
 * paths, people lists and media items, each bound by Gson to the JSON key in its @SerializedName.
 * Counts and flags are primitives that default to 0 or false when a key is missing, while strings
 * and lists default to null. The nested WatchListPostersModel holds one poster path per element of
 * posters. The ads field has no annotation, so Gson maps it by its own field name, and code can
 * also set it locally.
 */
package com.privodor.app.data.model.watchlist;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.LikersDataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Every field's runtime value, including the TrendingContentData and LikersDataModel list
 * elements, must be Serializable for Java serialization of this object to succeed.
 */
public class WatchListDataModel implements Serializable {


    /**
     * uuid, watchlist_id and watchlist come from three separate keys. Nothing here links them, so
     * each can be null independently of the others.
     */
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("watchlist_id")
    public String watchlist_id;

    @SerializedName("watchlist")
    public String watchlist;

    @SerializedName("category_name")
    public String category_name;

    @SerializedName("watchlist_tag")
    public String watchlist_tag;

    /**
     * Each total is stored as sent. Nothing here adds total_movies and total_series into
     * total_titles, so the three values are not kept consistent by this class.
     */
    @SerializedName("total_movies")
    public int total_movies;

    @SerializedName("total_series")
    public int total_series;

    @SerializedName("total_titles")
    public int total_titles;

    @SerializedName("total_contributors")
    public int total_contributors;

    @SerializedName("total_members")
    public int total_members;

    /**
     * The primitive flags is_public, is_member and is_requested read false when their keys are
     * missing, so callers see an absent value the same as an explicit false.
     */
    @SerializedName("is_public")
    public boolean is_public;

    @SerializedName("shared_count")
    public int shared_count;

    @SerializedName("owner_id")
    public String owner_id;

    @SerializedName("owner_username")
    public String owner_username;

    @SerializedName("is_member")
    public boolean is_member;

    @SerializedName("is_requested")
    public boolean is_requested;

    @SerializedName("poster")
    public String poster;

    @SerializedName("role")
    public String role;

    @SerializedName("title")
    public String title;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("backdrop")
    public String backdrop;

    /**
     * Each element wraps one poster path under its own key. The list is null when the key is
     * absent and empty for an empty array.
     */
    @SerializedName("posters")
    public List<WatchListPostersModel> posters;

    /**
     * friends_data and contributors_data share the element type LikersDataModel but come from
     * different keys, and they are two separate lists.
     */
    @SerializedName("friends_data")
    public List<LikersDataModel> friends_data;

    @SerializedName("contributors_data")
    public List<LikersDataModel> contributors_data;

    /**
     * Declared as ArrayList rather than List, so setMedias accepts only an ArrayList, and Gson
     * builds an ArrayList for this field.
     */
    @SerializedName("medias")
    public ArrayList<TrendingContentData> medias;

    public boolean ads;

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<LikersDataModel> getContributors_data() {
        return contributors_data;
    }

    public List<LikersDataModel> getFriends_data() {
        return friends_data;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public ArrayList<TrendingContentData> getMedias() {
        return medias;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_username() {
        return owner_username;
    }

    public String getPoster() {
        return poster;
    }

    public List<WatchListPostersModel> getPosters() {
        return posters;
    }

    public String getRole() {
        return role;
    }

    public int getShared_count() {
        return shared_count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_contributors() {
        return total_contributors;
    }

    public int getTotal_members() {
        return total_members;
    }

    public int getTotal_movies() {
        return total_movies;
    }

    public int getTotal_series() {
        return total_series;
    }

    public int getTotal_titles() {
        return total_titles;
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

    public String getWatchlist_tag() {
        return watchlist_tag;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public boolean isIs_requested() {
        return is_requested;
    }




    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setContributors_data(List<LikersDataModel> contributors_data) {
        this.contributors_data = contributors_data;
    }

    public void setFriends_data(List<LikersDataModel> friends_data) {
        this.friends_data = friends_data;
    }

    public void setMedias(ArrayList<TrendingContentData> medias) {
        this.medias = medias;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_username(String owner_username) {
        this.owner_username = owner_username;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPosters(List<WatchListPostersModel> posters) {
        this.posters = posters;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setShared_count(int shared_count) {
        this.shared_count = shared_count;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_contributors(int total_contributors) {
        this.total_contributors = total_contributors;
    }

    public void setTotal_members(int total_members) {
        this.total_members = total_members;
    }

    public void setTotal_movies(int total_movies) {
        this.total_movies = total_movies;
    }

    public void setTotal_series(int total_series) {
        this.total_series = total_series;
    }

    public void setTotal_titles(int total_titles) {
        this.total_titles = total_titles;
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

    public void setWatchlist_tag(String watchlist_tag) {
        this.watchlist_tag = watchlist_tag;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    @Override
    public String toString() {
        // The output includes the unannotated ads flag too. Null strings print as 'null' in
        // quotes, and the lists print through their elements' toString.
        return "WatchListDataModel{" +
                "uuid='" + uuid + '\'' +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", watchlist='" + watchlist + '\'' +
                ", category_name='" + category_name + '\'' +
                ", watchlist_tag='" + watchlist_tag + '\'' +
                ", total_movies=" + total_movies +
                ", total_series=" + total_series +
                ", total_titles=" + total_titles +
                ", total_contributors=" + total_contributors +
                ", total_members=" + total_members +
                ", is_public=" + is_public +
                ", shared_count=" + shared_count +
                ", owner_id='" + owner_id + '\'' +
                ", owner_username='" + owner_username + '\'' +
                ", is_member=" + is_member +
                ", is_requested=" + is_requested +
                ", poster='" + poster + '\'' +
                ", role='" + role + '\'' +
                ", title='" + title + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", backdrop='" + backdrop + '\'' +
                ", posters=" + posters +
                ", friends_data=" + friends_data +
                ", contributors_data=" + contributors_data +
                ", medias=" + medias +
                ", ads=" + ads +
                '}';
    }

    /**
     * Static nested, so it is created without an outer instance. It is a separate type from
     * WatchListDataModelAll.WatchListPostersModel even though both map the same key, so a list of
     * one cannot be assigned to a list of the other.
     */
    public static class WatchListPostersModel implements Serializable {

        /**
         * The key contains double underscores and must match the server text exactly. The field is
         * null when the key is missing.
         */
        @SerializedName("watchlist__media__poster_path")
        public String watchlist__media__poster_path;

        public String getWatchlist__media__poster_path() {
            return watchlist__media__poster_path;
        }

        public void setWatchlist__media__poster_path(String watchlist__media__poster_path) {
            this.watchlist__media__poster_path = watchlist__media__poster_path;
        }

        @Override
        public String toString() {
            return "WatchListPostersModel{" +
                    "watchlist__media__poster_path='" + watchlist__media__poster_path + '\'' +
                    '}';
        }
    }


}
