/*
 * Models one media detail response that Gson builds from JSON, with each field bound to its key by
 * @SerializedName rather than by its Java name. It holds descriptive data such as titles, dates,
 * runtime, overview and images. It also holds nested lists of other models, the current user's
 * boolean flags, aggregate counts and ratings, and friend activity. Callers may read the public
 * fields directly or through the getter and setter pairs, which touch the same fields with no
 * checks or copying. As a Serializable type, a parsed instance goes through Java serialization
 * whole, together with every object it references.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

import com.privodor.app.data.model.SeasonsModel;
import com.privodor.app.data.model.home.trailler.VideoDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.search.recentSearch.Genre;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills fields by reflection, not through the setters, so any logic added to a setter will
 * not run for parsed data. A key missing from the JSON leaves object fields null, numbers 0 and
 * booleans false.
 */
public class MediaPageDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("title")
    public String title;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("unique_title")
    public String unique_title;

    /**
     * Each element wraps its own results list, so videos sit two levels deep, as in
     * media_videos.get(0).getResults().get(0).
     */
    @SerializedName("media_videos")
    public List<ResultsDataModel> media_videos;

    @SerializedName("og_lang")
    public String og_lang;

    /**
     * Kept as the raw JSON string with no date parsing here, so checking its format falls to
     * whoever reads it.
     */
    @SerializedName("release_date")
    public String release_date;

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    @SerializedName("poster_path")
    public String poster_path;

    /**
     * Read as an int, so a JSON value with a fractional part fails parsing rather than being
     * rounded.
     */
    @SerializedName("movie_runtime")
    public int movie_runtime;

    /**
     * A flag separate from review_counts; the two come from different keys and nothing here
     * reconciles them.
     */
    @SerializedName("is_review_added")
    public boolean is_review_added;

    @SerializedName("review_counts")
    public int review_counts;

    /**
     * The element types of this and the following lists take part in Java serialization of this
     * object. If one of them is not serializable, serializing a non-null list holding it throws
     * NotSerializableException.
     */
    @SerializedName("genres")
    public List<Genre> genres;

    /**
     * Renaming this field does not affect parsing, since the annotation fixes the key. Changing
     * the annotation string, however, makes the list silently stay null.
     */
    @SerializedName("data")
    public List<OttServiceData> data;

    @SerializedName("media_cast")
    public List<CastDataModel> media_cast;

    @SerializedName("season")
    public List<SeasonsModel> season;

    /**
     * A count read straight from JSON. Nothing here ties it to the size of season, so the two can
     * disagree.
     */
    @SerializedName("total_episodes")
    public int total_episodes;

    /**
     * watchlist through is_disliked, plus is_rated, use the same JSON keys as MediaFlags. The two
     * classes are separate, so changing one object does not change the other.
     */
    @SerializedName("watchlist")
    public boolean watchlist;

    @SerializedName("already_watched")
    public boolean already_watched;

    @SerializedName("watching_now")
    public boolean watching_now;

    @SerializedName("is_liked")
    public boolean is_liked;

    @SerializedName("is_disliked")
    public boolean is_disliked;

    @SerializedName("notify_me")
    public boolean notify_me;

    @SerializedName("report_error")
    public boolean report_error;

    /**
     * A float, like the same key in MediaFlags. Since 0.0 is also what a missing key produces, the
     * value alone cannot tell a real zero from an absent key.
     */
    @SerializedName("is_rated")
    public float is_rated;

    /**
     * The aggregate counts are plain ints with no bound enforced, and their setters accept any
     * value, negatives included.
     */
    @SerializedName("total_likes")
    public int total_likes;

    @SerializedName("total_dislikes")
    public int total_dislikes;

    @SerializedName("total_already_watched")
    public int total_already_watched;

    /**
     * Separate from rating further down; each comes from its own key and neither is derived from
     * the other here.
     */
    @SerializedName("total_rating")
    public float total_rating;

    /**
     * friends_watched and friends_rated are counts taken from JSON and are independent of the
     * length of friends_data.
     */
    @SerializedName("friends_watched")
    public int friends_watched;

    @SerializedName("friends_rated")
    public int friends_rated;

    /**
     * The Java name differs from the key: this list is read from friends_rated_data, and Gson
     * ignores a JSON key named friends_data for this field.
     */
    @SerializedName("friends_rated_data")
    public List<FriendsDataModel> friends_data;

    @SerializedName("media_overview")
    public String media_overview;

    @SerializedName("is_free")
    public boolean is_free;

    /**
     * A single object under the key trailer, kept apart from the nested media_videos lists; it is
     * null when the key is absent.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    @SerializedName("backdrop")
    public String backdrop;

    @SerializedName("rating")
    public float rating;

    @SerializedName("is_adult")
    public boolean is_adult;

    @SerializedName("not_for_kids")
    public boolean not_for_kids;

    /**
     * A boolean set from its own key; no code here links it to friends_data or to the friend
     * counts.
     */
    @SerializedName("friends")
    public boolean friends;

    public boolean isFriends() {
        return friends;
    }

    public void setFriends(boolean friends) {
        this.friends = friends;
    }

    public int getFriends_watched() {
        return friends_watched;
    }

    public void setFriends_watched(int friends_watched) {
        this.friends_watched = friends_watched;
    }

    public float getIs_rated() {
        return is_rated;
    }

    public void setIs_rated(float is_rated) {
        this.is_rated = is_rated;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object. The
     * same holds for every list getter in this class.
     */
    public List<CastDataModel> getMedia_cast() {
        return media_cast;
    }

    public void setMedia_cast(List<CastDataModel> media_cast) {
        this.media_cast = media_cast;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public int getTotal_dislikes() {
        return total_dislikes;
    }

    public void setTotal_dislikes(int total_dislikes) {
        this.total_dislikes = total_dislikes;
    }

    public float getTotal_rating() {
        return total_rating;
    }

    public void setTotal_rating(float total_rating) {
        this.total_rating = total_rating;
    }

    public String getMedia_overview() {
        return media_overview;
    }

    public void setMedia_overview(String media_overview) {
        this.media_overview = media_overview;
    }

    public int getMovie_runtime() {
        return movie_runtime;
    }

    public void setMovie_runtime(int movie_runtime) {
        this.movie_runtime = movie_runtime;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    /**
     * Reads total_seasons, which is declared further down; Java lets a method use a field declared
     * after it.
     */
    public int getTotal_seasons() {
        return total_seasons;
    }

    public void setTotal_seasons(int total_seasons) {
        this.total_seasons = total_seasons;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public boolean isIs_adult() {
        return is_adult;
    }

    public void setIs_adult(boolean is_adult) {
        this.is_adult = is_adult;
    }

    public boolean isNot_for_kids() {
        return not_for_kids;
    }

    public void setNot_for_kids(boolean not_for_kids) {
        this.not_for_kids = not_for_kids;
    }

    /**
     * Its place after the methods does not change how Gson binds it.
     */
    @SerializedName("total_seasons")
    public int total_seasons;

    public List<FriendsDataModel> getFriends_data() {
        return friends_data;
    }

    public void setFriends_data(List<FriendsDataModel> friends_data) {
        this.friends_data = friends_data;
    }

    public int getFriends_rated() {
        return friends_rated;
    }

    public void setFriends_rated(int friends_rated) {
        this.friends_rated = friends_rated;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public boolean isIs_disliked() {
        return is_disliked;
    }

    public void setIs_disliked(boolean is_disliked) {
        this.is_disliked = is_disliked;
    }

    public boolean isNotify_me() {
        return notify_me;
    }

    public void setNotify_me(boolean notify_me) {
        this.notify_me = notify_me;
    }

    public boolean isReport_error() {
        return report_error;
    }

    public void setReport_error(boolean report_error) {
        this.report_error = report_error;
    }

    public boolean isAlready_watched() {
        return already_watched;
    }

    public void setAlready_watched(boolean already_watched) {
        this.already_watched = already_watched;
    }

    public boolean isWatching_now() {
        return watching_now;
    }

    public void setWatching_now(boolean watching_now) {
        this.watching_now = watching_now;
    }

    public boolean isIs_review_added() {
        return is_review_added;
    }

    public void setIs_review_added(boolean is_review_added) {
        this.is_review_added = is_review_added;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public boolean isWatchlist() {
        return watchlist;
    }

    public void setWatchlist(boolean watchlist) {
        this.watchlist = watchlist;
    }

    public int getTotal_episodes() {
        return total_episodes;
    }

    public void setTotal_episodes(int total_episodes) {
        this.total_episodes = total_episodes;
    }

    public List<SeasonsModel> getSeason() {
        return season;
    }

    public void setSeason(List<SeasonsModel> season) {
        this.season = season;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public int getReview_counts() {
        return review_counts;
    }

    public void setReview_counts(int review_counts) {
        this.review_counts = review_counts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnique_title() {
        return unique_title;
    }

    public void setUnique_title(String unique_title) {
        this.unique_title = unique_title;
    }

    public String getOg_lang() {
        return og_lang;
    }

    public void setOg_lang(String og_lang) {
        this.og_lang = og_lang;
    }

    /**
     * Returns the backdrop string as parsed, or null when the key was absent.
     */
    public String getBackdrop() {
        return backdrop;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public int getTotal_already_watched() {
        return total_already_watched;
    }

    public void setTotal_already_watched(int total_already_watched) {
        this.total_already_watched = total_already_watched;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<OttServiceData> getData() {
        return data;
    }

    public void setData(List<OttServiceData> data) {
        this.data = data;
    }

    public List<ResultsDataModel> getMedia_videos() {
        return media_videos;
    }

    public void setMedia_videos(List<ResultsDataModel> media_videos) {
        this.media_videos = media_videos;
    }

    @Override
    public String toString() {
        // Strings are quoted except backdrop. Lists and trailer are joined by string
        // concatenation, which writes null for absent values and otherwise uses their own
        // toString.
        return "MediaPageDataModel{" +
                "uuid='" + uuid + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", title='" + title + '\'' +
                ", unique_title='" + unique_title + '\'' +
                ", media_videos=" + media_videos +
                ", og_lang='" + og_lang + '\'' +
                ", release_date='" + release_date + '\'' +
                ", poster_path='" + poster_path + '\'' +
                ", movie_runtime=" + movie_runtime +
                ", is_review_added=" + is_review_added +
                ", review_counts=" + review_counts +
                ", genres=" + genres +
                ", media_overview='" + media_overview + '\'' +
                ", data=" + data +
                ", media_cast=" + media_cast +
                ", season=" + season +
                ", total_episodes=" + total_episodes +
                ", trailer=" + trailer +
                ", watchlist=" + watchlist +
                ", already_watched=" + already_watched +
                ", watching_now=" + watching_now +
                ", is_liked=" + is_liked +
                ", is_disliked=" + is_disliked +
                ", notify_me=" + notify_me +
                ", report_error=" + report_error +
                ", is_rated=" + is_rated +
                ", total_likes=" + total_likes +
                ", total_dislikes=" + total_dislikes +
                ", total_already_watched=" + total_already_watched +
                ", total_rating=" + total_rating +
                ", friends_watched=" + friends_watched +
                ", friends_rated=" + friends_rated +
                ", friends_data=" + friends_data +
                ", is_free=" + is_free +
                ", is_adult=" + is_adult +
                ", not_for_kids=" + not_for_kids +
                ", friends=" + friends +
                ", rating=" + rating +
                ", total_seasons=" + total_seasons +
                ", backdrop=" + backdrop +
                '}';
    }
}
