/*
 * Represents one list item as Gson decodes it, with many optional fields: strings, boxed and
 * primitive numbers, flags, lists and one nested AlreadyWatchedData. A key absent from the JSON
 * leaves its field at the Java default: null for strings, lists and Integer values, but 0 or false
 * for primitives, so those cannot tell a missing key from a real zero or false. Several fields
 * take JSON keys unlike their own names, so the @SerializedName, not the field name, decides the
 * mapping. Public fields and the accessor pairs share the same storage.
 */
package com.privodor.app.data.model.home.trendingcontent;

import com.privodor.app.data.model.feed.recommendmovie.RecommendersDataModel;
import com.privodor.app.data.model.home.trailler.VideoDataModel;
import com.privodor.app.data.model.moviedetail.review.LikersDataModel;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.data.model.search.recentSearch.Genre;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization of an instance also walks trailer, genres, recommenders_data, ottList,
 * notify_me_data and alreadyWatchedData. Each object in them must therefore be serializable at
 * runtime, or writing the object throws NotSerializableException.
 */
public class TrendingContentData implements Serializable {

    @SerializedName("media")
    public String media;
    @SerializedName("person")
    public String person;
    @SerializedName("biography")
    public String biography;
    /**
     * The JSON key department lands in the field role, which getRole and setRole expose, while the
     * JSON key role lands in user_role just below. Renaming either field or accessor must keep
     * this crosswise mapping.
     */
    @SerializedName("department")
    public String role;
    @SerializedName("tag_key")
    public String tag_key;
    @SerializedName("role")
    public String user_role;
    @SerializedName("tmdb_id")
    public String tmdb_id;
    @SerializedName("media_type")
    public String media_type;
    @SerializedName("poster")
    public String poster;
    @SerializedName("backdrop")
    public String backdrop;
    @SerializedName("title")
    public String title;
    @SerializedName("overview")
    public String overview;
    @SerializedName("type")
    public String type;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("user_id")
    public String user_id;
    /**
     * username and user_name take two distinct JSON keys; both can be filled at once, and nothing
     * here merges or prefers one over the other.
     */
    @SerializedName("username")
    public String  username;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("release_date")
    public String  release_date;
    /**
     * Boxed Integer, so it stays null when the key is absent or null, and getRelease_year returns
     * that null; assigning the result to an int then throws NullPointerException. The same holds
     * for episode_runtime, total_seasons and total_notify_me.
     */
    @SerializedName("release_year")
    public Integer release_year;
    @SerializedName("language")
    public String  language;
    @SerializedName("episode_runtime")
    public Integer episode_runtime;
    @SerializedName("total_seasons")
    public Integer total_seasons;
    /**
     * Starts at 0 because Gson uses the public no-arg constructor, so an absent key yields 0
     * rather than null. An explicit JSON null is still written over it as null.
     */
    @SerializedName("movie_runtime")
    public Integer movie_runtime = 0;
    @SerializedName("total_notify_me")
    public Integer total_notify_me;
    /**
     * Primitive floats: a missing or null key leaves 0.0, the same value a real zero rating would
     * give.
     */
    @SerializedName("rating")
    public float rating;
    @SerializedName("user_rating")
    public float user_rating;
    @SerializedName("rotten_tomatoes")
    public float rotten_tomatoes;
    /**
     * Gson decodes this nested object with VideoDataModel's own field mapping; it is null when the
     * key is absent.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;
    /**
     * Gson builds this list from the JSON array; it is null when the key is absent and empty when
     * the array is empty, so readers must handle both cases.
     */
    @SerializedName("genres")
    public List<Genre> genres;
    @SerializedName("watchlist_id")
    public String watchlist_id;
    @SerializedName("watchlist")
    public String watchlist;
    @SerializedName("watchlist_name")
    public String watchlist_name;
    /**
     * Primitive int, 0 when absent; setWatchlist_count stores any value, negative included,
     * without a check.
     */
    @SerializedName("watchlist_count")
    public int watchlist_count;
    @SerializedName("tag")
    public String tag;
    /**
     * Each boolean flag is false both when its key is missing and when the JSON sends false, so
     * absence cannot be detected from these fields.
     */
    @SerializedName("in_watchlist")
    public boolean in_watchlist;
    @SerializedName("in_theater")
    public boolean in_theater;
    @SerializedName("is_rated")
    public boolean is_rated;
    @SerializedName("already_watched")
    public boolean already_watched;
    @SerializedName("watching_now")
    public boolean watching_now;
    @SerializedName("is_liked")
    public boolean is_liked;
    @SerializedName("is_review_added")
    public boolean is_review_added;
    @SerializedName("pick_type")
    public String pick_type;
    @SerializedName("data_string")
    public String data_string;
    @SerializedName("is_recommended")
    public boolean is_recommended;
    @SerializedName("is_free")
    public boolean is_free;
    @SerializedName("notify_me")
    public boolean notify_me;
    @SerializedName("is_adult")
    public boolean is_adult;
    @SerializedName("not_for_kids")
    public boolean not_for_kids;
    @SerializedName("is_rectangle")
    public boolean is_rectangle;
    @SerializedName("recommendation_liked")
    public boolean recommendation_liked;
    @SerializedName("report_error")
    public boolean report_error;
    public boolean is_seeall = false;


    @SerializedName("recommenders_data")
    public List<RecommendersDataModel> recommenders_data;
    /**
     * The JSON key data fills this list, which is exposed under the name ottList through
     * getOttList and setOttList.
     */
    @SerializedName("data")
    public List<OttServiceData> ottList;
    @SerializedName("notify_me_data")
    public List<LikersDataModel> notify_me_data;
    public boolean ads;
    @SerializedName("is_public")
    public boolean is_public;
    @SerializedName("is_selected")
    public boolean is_selected;
    /**
     * Declared as int here, so the JSON value must be a number or numeric text; any other text
     * makes Gson's decoding fail with an exception rather than leave 0.
     */
    @SerializedName("created_at")
    public int created_at;
    /**
     * This outer count is a primitive int (0 when absent), while AlreadyWatchedData.count is an
     * Integer (null when absent), so the two behave differently on a missing key.
     */
    @SerializedName("count")
    public int count;
    /**
     * Filled from the JSON key already_watched_data; it stays null when that key is absent, and no
     * setter exists, so only the public field can replace it.
     */
    @SerializedName("already_watched_data")
    public AlreadyWatchedData alreadyWatchedData;
    @SerializedName("total_already_watched")
    public int total_already_watched;
    @SerializedName("unique_title")
    public String unique_title;

    /**
     * Gson calls this constructor, so the initializers on movie_runtime and is_seeall run before
     * the JSON values are applied.
     */
    public TrendingContentData() {
    }

    public String getMedia() {
        return media;
    }

    public String getBiography() {
        return biography;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getOverview() {
        return overview;
    }

    public String getPerson() {
        return person;
    }

    public String getPoster() {
        return poster;
    }

    public String getRole() {
        return role;
    }

    public String getTag_key() {
        return tag_key;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Builds text from every field, quoting strings so a null prints as 'null'. Lists print
        // through List.toString and nested objects through their own toString, so the output can
        // grow long for large lists.
        return "TrendingContentData{" +
                "media='" + media + '\'' +
                ", person='" + person + '\'' +
                ", biography='" + biography + '\'' +
                ", role='" + role + '\'' +
                ", tag_key='" + tag_key + '\'' +
                ", user_role='" + user_role + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", backdrop='" + backdrop + '\'' +
                ", title='" + title + '\'' +
                ", overview='" + overview + '\'' +
                ", type='" + type + '\'' +
                ", uuid='" + uuid + '\'' +
                ", user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", user_name='" + user_name + '\'' +
                ", release_date='" + release_date + '\'' +
                ", release_year=" + release_year +
                ", language='" + language + '\'' +
                ", episode_runtime=" + episode_runtime +
                ", total_seasons=" + total_seasons +
                ", movie_runtime=" + movie_runtime +
                ", total_notify_me=" + total_notify_me +
                ", rating=" + rating +
                ", user_rating=" + user_rating +
                ", rotten_tomatoes=" + rotten_tomatoes +
                ", trailer=" + trailer +
                ", genres=" + genres +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", watchlist='" + watchlist + '\'' +
                ", watchlist_name='" + watchlist_name + '\'' +
                ", watchlist_count=" + watchlist_count +
                ", tag='" + tag + '\'' +
                ", in_watchlist=" + in_watchlist +
                ", in_theater=" + in_theater +
                ", is_rated=" + is_rated +
                ", already_watched=" + already_watched +
                ", watching_now=" + watching_now +
                ", is_liked=" + is_liked +
                ", is_review_added=" + is_review_added +
                ", pick_type='" + pick_type + '\'' +
                ", data_string='" + data_string + '\'' +
                ", is_recommended=" + is_recommended +
                ", is_free=" + is_free +
                ", notify_me=" + notify_me +
                ", is_adult=" + is_adult +
                ", not_for_kids=" + not_for_kids +
                ", is_rectangle=" + is_rectangle +
                ", recommendation_liked=" + recommendation_liked +
                ", report_error=" + report_error +
                ", is_seeall=" + is_seeall +
                ", recommenders_data=" + recommenders_data +
                ", ottList=" + ottList +
                ", notify_me_data=" + notify_me_data +
                ", is_public=" + is_public +
                ", is_selected=" + is_selected +
                ", created_at=" + created_at +
                ", count=" + count +
                ", total_already_watched=" + total_already_watched +
                ", unique_title='" + unique_title + '\'' +
                ", alreadyWatchedData=" + alreadyWatchedData +
                ", ads=" + ads +
                '}';
    }

    public float getRating() {
        return rating;
    }

    public float getRotten_tomatoes() {
        return rotten_tomatoes;
    }

    public float getUser_rating() {
        return user_rating;
    }

    /**
     * May return null, since the field is a boxed Integer with no default.
     */
    public Integer getEpisode_runtime() {
        return episode_runtime;
    }

    /**
     * Returns 0 by default, but returns null if the JSON held an explicit null for movie_runtime.
     */
    public Integer getMovie_runtime() {
        return movie_runtime;
    }

    public Integer getTotal_notify_me() {
        return total_notify_me;
    }

    public Integer getTotal_seasons() {
        return total_seasons;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getRelease_year() {
        return release_year;
    }

    public String getRelease_date() {
        return release_date;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUsername() {
        return username;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public String getTag() {
        return tag;
    }

    public int getWatchlist_count() {
        return watchlist_count;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public String getWatchlist_name() {
        return watchlist_name;
    }

    public String getWatchlist() {
        return watchlist;
    }

    public boolean isAlready_watched() {
        return already_watched;
    }

    public boolean isIn_theater() {
        return in_theater;
    }

    public boolean isIn_watchlist() {
        return in_watchlist;
    }

    public boolean isIs_rated() {
        return is_rated;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public boolean isWatching_now() {
        return watching_now;
    }

    public boolean isNotify_me() {
        return notify_me;
    }

    public void setAlready_watched(boolean already_watched) {
        this.already_watched = already_watched;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public void setIn_theater(boolean in_theater) {
        this.in_theater = in_theater;
    }

    public void setIn_watchlist(boolean in_watchlist) {
        this.in_watchlist = in_watchlist;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setIs_rated(boolean is_rated) {
        this.is_rated = is_rated;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setEpisode_runtime(Integer episode_runtime) {
        this.episode_runtime = episode_runtime;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setRelease_year(Integer release_year) {
        this.release_year = release_year;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTag_key(String tag_key) {
        this.tag_key = tag_key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTotal_seasons(Integer total_seasons) {
        this.total_seasons = total_seasons;
    }

    public void setMovie_runtime(Integer movie_runtime) {
        this.movie_runtime = movie_runtime;
    }

    public void setRotten_tomatoes(float rotten_tomatoes) {
        this.rotten_tomatoes = rotten_tomatoes;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUser_rating(float user_rating) {
        this.user_rating = user_rating;
    }

    public void setWatching_now(boolean watching_now) {
        this.watching_now = watching_now;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWatchlist_count(int watchlist_count) {
        this.watchlist_count = watchlist_count;
    }

    public void setWatchlist_id(String watchlist_id) {
        this.watchlist_id = watchlist_id;
    }

    public void setWatchlist(String watchlist) {
        this.watchlist = watchlist;
    }

    public void setWatchlist_name(String watchlist_name) {
        this.watchlist_name = watchlist_name;
    }

    public boolean isIs_review_added() {
        return is_review_added;
    }

    public String getPick_type() {
        return pick_type;
    }

    public String getData_string() {
        return data_string;
    }

    public boolean isIs_recommended() {
        return is_recommended;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public void setData_string(String data_string) {
        this.data_string = data_string;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setIs_recommended(boolean is_recommended) {
        this.is_recommended = is_recommended;
    }

    public void setIs_review_added(boolean is_review_added) {
        this.is_review_added = is_review_added;
    }

    public void setNotify_me(boolean notify_me) {
        this.notify_me = notify_me;
    }

    public void setPick_type(String pick_type) {
        this.pick_type = pick_type;
    }

    public boolean isIs_adult() {
        return is_adult;
    }

    public boolean isNot_for_kids() {
        return not_for_kids;
    }

    public void setIs_adult(boolean is_adult) {
        this.is_adult = is_adult;
    }

    public void setNot_for_kids(boolean not_for_kids) {
        this.not_for_kids = not_for_kids;
    }

    public boolean isIs_rectangle() {
        return is_rectangle;
    }

    public void setIs_rectangle(boolean is_rectangle) {
        this.is_rectangle = is_rectangle;
    }

    public boolean isRecommendation_liked() {
        return recommendation_liked;
    }

    public void setRecommendation_liked(boolean recommendation_liked) {
        this.recommendation_liked = recommendation_liked;
    }

    public boolean isReport_error() {
        return report_error;
    }

    public void setReport_error(boolean report_error) {
        this.report_error = report_error;
    }

    /**
     * Returns null when the JSON had no already_watched_data key.
     */
    public AlreadyWatchedData getAlreadyWatchedData() {
        return alreadyWatchedData;
    }

    /**
     * Hands back the live list, as getGenres does; the result is null when the data key was
     * absent.
     */
    public List<OttServiceData> getOttList() {
        return ottList;
    }

    public List<LikersDataModel> getNotify_me_data() {
        return notify_me_data;
    }

    public void setTotal_notify_me(Integer total_notify_me) {
        this.total_notify_me = total_notify_me;
    }

    public void setNotify_me_data(List<LikersDataModel> notify_me_data) {
        this.notify_me_data = notify_me_data;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setIs_seeall(boolean is_seeall) {
        this.is_seeall = is_seeall;
    }

    public boolean isIs_seeall() {
        return is_seeall;
    }

    /**
     * Returns the stored list directly; the result is null when recommenders_data was absent.
     */
    public List<RecommendersDataModel> getRecommenders_data() {
        return recommenders_data;
    }

    public void setRecommenders_data(List<RecommendersDataModel> recommenders_data) {
        this.recommenders_data = recommenders_data;
    }

    public void setOttList(List<OttServiceData> ottList) {
        this.ottList = ottList;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    /**
     * Takes an int to match the field's type, so any timestamp passed here must already be a
     * number.
     */
    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * A non-static inner class, so Java code creates it as outer.new AlreadyWatchedData(). Each
     * instance keeps a hidden reference to its enclosing TrendingContentData, which Java
     * serialization writes along with it.
     */
    public class AlreadyWatchedData implements Serializable {
        /**
         * Boxed Integer, so it is null, not 0, when the count key is missing.
         */
        @SerializedName("count")
        public Integer count;
        @SerializedName("user")
        public String user;
        /**
         * The JSON keys use a double underscore, and the field names copy them exactly, so
         * getUser__username and the other getters keep that spelling.
         */
        @SerializedName("user__username")
        public String user__username;
        @SerializedName("user__unique_name")
        public String user__unique_name;
        @SerializedName("user__profile_image")
        public String user__profile_image;

        @Override
        public String toString() {
            // Quotes each string field, so a missing user prints as 'null' inside the quotes.
            return "AlreadyWatchedData{" +
                    "count=" + count +
                    ", user='" + user + '\'' +
                    ", user__username='" + user__username + '\'' +
                    ", user__unique_name='" + user__unique_name + '\'' +
                    ", user__profile_image='" + user__profile_image + '\'' +
                    '}';
        }

        public Integer getCount() {
            return count;
        }

        public String getUser() {
            return user;
        }

        public String getUser__profile_image() {
            return user__profile_image;
        }

        public String getUser__unique_name() {
            return user__unique_name;
        }

        public String getUser__username() {
            return user__username;
        }

        /**
         * Although it is written with no parameters, this constructor implicitly receives the
         * enclosing TrendingContentData instance.
         */
        public AlreadyWatchedData() {
        }
    }

    /**
     * No setter exists, so only the public field can change unique_title after decoding.
     */
    public String getUnique_title() {
        return unique_title;
    }

    /**
     * Primitive int, 0 when absent. It is stored apart from alreadyWatchedData.count, and nothing
     * here keeps the two in step.
     */
    public int getTotal_already_watched() {
        return total_already_watched;
    }
}
