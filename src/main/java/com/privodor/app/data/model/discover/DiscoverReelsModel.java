/*
 * Describes one item in a reels feed: a post, the media it points to, its author, counters, the
 * viewer's follow, like and watchlist flags, and optional ad state. Gson fills most fields from
 * their SerializedName keys, while the last three fields carry no key of their own. Each stored
 * value has a getter. Setters exist only for the counters, the like, watchlist, follow and request
 * flags, clickability and the ad fields, so every other value changes only by direct assignment to
 * its public field. Because the class is Serializable, an instance can be stored or passed whole,
 * as long as its nested objects can be serialized too.
 */
package com.privodor.app.data.model.discover;

import com.privodor.app.data.model.ads.AdStateDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.search.recentSearch.Genre;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiscoverReelsModel implements Serializable {

    @SerializedName("post_id")
    public String post_id;
    @SerializedName("post_url")
    public String post_url;
    /**
     * The JSON key media fills media_uuid, and the value is kept as a plain string.
     */
    @SerializedName("media")
    public String media_uuid;
    @SerializedName("watchlist_id")
    public String watchlist_id;
    @SerializedName("watchlist")
    public String watchlist;
    @SerializedName("title")
    public String title;
    @SerializedName("unique_title")
    public String unique_title;
    @SerializedName("description")
    public String description;
    @SerializedName("thumbnail_url")
    public String thumbnail_url;
    /**
     * Likewise, the user key fills user_uuid, which sits with username and profile_image below.
     */
    @SerializedName("user")
    public String user_uuid;
    @SerializedName("username")
    public String username;
    @SerializedName("post_type")
    public String post_type;
    @SerializedName("profile_image")
    public String profile_image;
    /**
     * The counters are primitive ints, so a missing key reads as 0 rather than null, and their
     * setters let the value change after loading.
     */
    @SerializedName("total_likes")
    public int total_likes;
    @SerializedName("total_comments")
    public int total_comments;
    @SerializedName("watchlist_count")
    public int watchlist_count;

    @SerializedName("hashtags")
    public List<String> hashtags;
    /**
     * Java serialization of this object fails with NotSerializableException if adStateDataModel,
     * or any non-null element of provider or genres, is not itself Serializable.
     */
    @SerializedName("provider")
    public List<OttServiceData> provider;
    @SerializedName("total_views")
    public int total_views;
    /**
     * The follow and request flags are primitives, so they read false when the response omits
     * them, and each one has its own setter.
     */
    @SerializedName("is_followed")
    public boolean is_followed;
    @SerializedName("is_following")
    public boolean is_following;
    @SerializedName("is_requested")
    public boolean is_requested;
    @SerializedName("has_requested")
    public boolean has_requested;
    @SerializedName("is_liked")
    public boolean is_liked;
    @SerializedName("is_watchlist")
    public boolean is_watchlist;
    @SerializedName("media_type")
    public String media_type;
    @SerializedName("poster")
    public String poster;
    @SerializedName("release_date")
    public String release_date;
    /**
     * Unlike the counters, release_year and the two runtimes below are boxed Integers, so an
     * absent key leaves null, and unboxing one into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("release_year")
    public Integer release_year;
    @SerializedName("language")
    public String language;
    @SerializedName("episode_runtime")
    public Integer episode_runtime;
    @SerializedName("movie_runtime")
    public Integer movie_runtime;
    @SerializedName("genres")
    public List<Genre> genres;
    /**
     * A primitive float, so a missing rating reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("rating")
    public float rating;
    /**
     * Starts true for any instance built through the constructor, and only setClickable or a
     * direct assignment changes it; toString leaves it out.
     */
    public boolean isClickable = true;
    /**
     * ads and adStateDataModel have no SerializedName, so under Gson's default naming they bind
     * only to keys spelled exactly like the field names. The two values are stored independently,
     * so setting one never updates the other.
     */
    public boolean ads;
    public AdStateDataModel adStateDataModel;

    public AdStateDataModel getAdStateDataModel() {
        return adStateDataModel;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIs_watchlist() {
        return is_watchlist;
    }

    public String getWatchlist() {
        return watchlist;
    }

    public int getTotal_comments() {
        return total_comments;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public int getTotal_views() {
        return total_views;
    }

    public int getWatchlist_count() {
        return watchlist_count;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public boolean isHas_requested() {
        return has_requested;
    }

    /**
     * Reads the isClickable field; the getter and the field share a name, and the matching setter
     * is setClickable.
     */
    public boolean isClickable() {
        return isClickable;
    }

    public float getRating() {
        return rating;
    }

    public Integer getMovie_runtime() {
        return movie_runtime;
    }

    public Integer getEpisode_runtime() {
        return episode_runtime;
    }

    public Integer getRelease_year() {
        return release_year;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns the list held by the field, not a copy, as getHashtags and getProvider also do, so
     * edits through the result change this model.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getPoster() {
        return poster;
    }

    public String getRelease_date() {
        return release_date;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    public String getPost_url() {
        return post_url;
    }

    public String getMedia_uuid() {
        return media_uuid;
    }

    public String getUnique_title() {
        return unique_title;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getUsername() {
        return username;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public List<String> getHashtags() {
        return hashtags;
    }

    public List<OttServiceData> getProvider() {
        return provider;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public void setAdStateDataModel(AdStateDataModel adStateDataModel) {
        this.adStateDataModel = adStateDataModel;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public boolean isAds() {
        return ads;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public void setTotal_comments(int total_comments) {
        this.total_comments = total_comments;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public void setWatchlist_count(int watchlist_count) {
        this.watchlist_count = watchlist_count;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setIs_watchlist(boolean is_watchlist) {
        this.is_watchlist = is_watchlist;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public void setTotal_views(int total_views) {
        this.total_views = total_views;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    @Override
    public String toString() {
        // Lists every field except isClickable, and the nested lists and adStateDataModel print
        // through their own toString methods.
        return "DiscoverReelsModel{" +
                "post_id='" + post_id + '\'' +
                ", post_url='" + post_url + '\'' +
                ", media_uuid='" + media_uuid + '\'' +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", watchlist='" + watchlist + '\'' +
                ", title='" + title + '\'' +
                ", unique_title='" + unique_title + '\'' +
                ", description='" + description + '\'' +
                ", thumbnail_url='" + thumbnail_url + '\'' +
                ", user_uuid='" + user_uuid + '\'' +
                ", username='" + username + '\'' +
                ", post_type='" + post_type + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", total_likes=" + total_likes +
                ", total_comments=" + total_comments +
                ", watchlist_count=" + watchlist_count +
                ", hashtags=" + hashtags +
                ", provider=" + provider +
                ", total_views=" + total_views +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", has_requested=" + has_requested +
                ", is_liked=" + is_liked +
                ", is_watchlist=" + is_watchlist +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", release_date='" + release_date + '\'' +
                ", release_year=" + release_year +
                ", language='" + language + '\'' +
                ", episode_runtime=" + episode_runtime +
                ", movie_runtime=" + movie_runtime +
                ", genres=" + genres +
                ", rating=" + rating +
                ", ads=" + ads +
                ", adStateDataModel=" + adStateDataModel +
                '}';
    }
}
