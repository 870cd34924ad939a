/*
 * Holds one feed entry as Gson maps it from a JSON object. Each annotated field takes the value of
 * the named key, and a field without an annotation takes the key equal to its own name. Gson sets
 * the fields directly by reflection, so the getters and setters do not run while parsing. They
 * only read or assign the same public fields, so code that uses fields and code that uses
 * accessors see the same state. toString joins each field into one line of text.
 */
package com.privodor.app.data.model.feed.post;

import com.privodor.app.data.model.feed.inbetweensection.InBwSectionDataModel;
import com.privodor.app.data.model.home.trailler.VideoDataModel;
import com.privodor.app.data.model.moviedetail.mediapage.FriendsDataModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable lets the object pass through Java serialization, which writes every non-transient
 * field. Any non-null InBwSectionDataModel, VideoDataModel, FeedCommentDataModel or
 * FriendsDataModel held here must also be serializable, or writing fails with
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field or non-private method makes data written
 * before the change unreadable.
 */
public class FeedPostDataModel implements Serializable
{
    /**
     * When Gson serializes the object, it writes this field back under the same key. A null String
     * is left out of the JSON unless the Gson instance was built with serializeNulls.
     */
    @SerializedName("group_id")
    public String group_id;

    @SerializedName("group_name")
    public String group_name;

    /**
     * A primitive boolean, so a missing key or a JSON null leaves false. After parsing, an
     * explicit false cannot be told apart from an absent key.
     */
    @SerializedName("is_member")
    public boolean is_member;

    public InBwSectionDataModel inBwSectionDataModel;

    /**
     * Kept as the raw JSON text, like release_date and watching_at. No date parsing happens in
     * this class, so any format check falls to whoever reads the value.
     */
    @SerializedName("activity_at")
    public String activity_at;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("release_date")
    public String release_date;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("caption")
    public String caption;

    @SerializedName("post_caption")
    public String post_caption;
    /**
     * The JSON key is poster, not poster_path. SearchMovieNameDataModel fills its field of the
     * same name from the key poster_path, so the two models read differently named keys.
     */
    @SerializedName("poster")
    public String poster_path;

    /**
     * A nested JSON object parsed into VideoDataModel. A missing key or JSON null leaves it null,
     * so readers of getTrailer need a null check.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    /**
     * Read through Gson's int handling. A fractional number such as 1.5, or one beyond the int
     * range, fails the whole parse with JsonSyntaxException rather than being rounded or clamped.
     * A missing key leaves 0.
     */
    @SerializedName("total_likes")
    public int total_likes;

    @SerializedName("total_dislikes")
    public int total_dislikes;

    @SerializedName("total_already_watched")
    public int total_already_watched;

    /**
     * A float, as is rating below, so the JSON number is stored as the nearest float. For example,
     * 4.1 is held as roughly 4.0999999 yet still prints as 4.1.
     */
    @SerializedName("total_rating")
    public float total_rating;
    @SerializedName("rating")
    public float rating;

    @SerializedName("total_searches")
    public int total_searches;

    @SerializedName("watching_now")
    public boolean watching_now;

    @SerializedName("watching_at")
    public String watching_at;

    @SerializedName("watchlist_id")
    public String watchlist_id;

    @SerializedName("watchlist_name")
    public String watchlist_name;

    @SerializedName("comment")
    public String comment;

    @SerializedName("comment_url")
    public String comment_url;

    @SerializedName("comment_id")
    public String comment_id;


    @SerializedName("total_feed_comments")
    public int total_feed_comments;

    /**
     * Gson's boolean reading also accepts a quoted value. The string "true" in any letter case
     * gives true and any other string gives false. A number such as 1 fails the parse.
     */
    @SerializedName("is_followed")
    public boolean is_followed;

    @SerializedName("is_following")
    public boolean is_following;


    @SerializedName("is_requested")
    public boolean is_requested;

    @SerializedName("is_free")
    public boolean is_free;

    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs first and 500 remains when the key is absent. A value for shape in the JSON replaces
     * it.
     */
    @SerializedName("shape")
    public String shape = "500";

    @SerializedName("has_requested")
    public boolean has_requested;

    /**
     * A nested object parsed into FeedCommentDataModel. It stays null when the key is absent, so
     * getFeed_comment can return null.
     */
    @SerializedName("feed_comment")
    public FeedCommentDataModel feed_comment;

    @SerializedName("reel")
    public String reel;
    @SerializedName("reel_type")
    public String reel_type;

    @SerializedName("feed_string")
    public String feed_string;

    @SerializedName("review_user_id")
    public String review_user_id;

    @SerializedName("review_user_name")
    public String review_user_name;

    @SerializedName("review_profile_image")
    public String review_profile_image;

    /**
     * A string, unlike the float rating and total_rating fields. Gson's string reading turns a
     * JSON number here into its text, for example 4.5 becomes "4.5", so numeric use needs parsing.
     */
    @SerializedName("ratings")
    public String ratings;

    @SerializedName("comment_type")
    public String comment_type;

    /**
     * Declared as List, which Gson fills with an ArrayList. An empty JSON array gives an empty
     * list, while a missing key gives null.
     */
    @SerializedName("other_posters")
    public List<String> other_posters;

    /**
     * Each element of the JSON array becomes one FriendsDataModel, and a JSON null element becomes
     * a null entry in the list.
     */
    @SerializedName("likers_data")
    public List<FriendsDataModel> likers_data;

    @SerializedName("is_comment_liked")
    public boolean is_comment_liked;

    @SerializedName("is_comment_disliked")
    public boolean is_comment_disliked;

    @SerializedName("review_id")
    public String review_id;

    @SerializedName("total_comment_likes")
    public int total_comment_likes;

    @SerializedName("awaiting_review")
    public int awaiting_review;

    @SerializedName("user_name")
    public String user_name;

    @SerializedName("profile_image")
    public String profile_image;

    @SerializedName("profile_role")
    public String profile_role;

    @SerializedName("is_liked")
    public boolean is_liked;

    @SerializedName("language")
    public String language;

    @SerializedName("feed_likes")
    public int feed_likes;

    /**
     * Text, while feed_likes and feed_shares beside it are ints. A numeric count in the JSON
     * arrives here in string form, for example 12 becomes "12".
     */
    @SerializedName("feed_comments")
    public String feed_comments;

    @SerializedName("feed_shares")
    public int feed_shares;

    @SerializedName("media")
    public String media;

    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("title")
    public String title;

    @SerializedName("append_user")
    public boolean append_user;

    @SerializedName("meme_id")
    public String meme_id;

    @SerializedName("meme_file_type")
    public String meme_file_type;

    @SerializedName("meme_url")
    public String meme_url;

    /**
     * A flag under the key comments. It is separate from the text field feed_comments and the int
     * total_feed_comments.
     */
    @SerializedName("comments")
    public boolean comments;

    @SerializedName("post_url")
    public String post_url;

    @SerializedName("post_type")
    public String post_type;

    @SerializedName("media_liked")
    public boolean media_liked;
    @SerializedName("media_disliked")
    public boolean media_disliked;
    @SerializedName("media_rated")
    public boolean media_rated;

    @SerializedName("is_added_to_watchlist")
    public boolean is_added_to_watchlist;

    //button content
    @SerializedName("button_text")
    public String button_text;

    //button type
    @SerializedName("button_type")
    public String button_type;

    //button click deeplink
    @SerializedName("button_deeplink")
    public String button_deeplink;

    /**
     * No annotation, so Gson reads the key ads. The flag stays false unless that key is true or
     * setAds is called.
     */
    public boolean ads;

    /**
     * Its JSON key is popularToday in camel case, since no annotation renames it.
     */
    public boolean popularToday;

    /**
     * Declared as HashMap, so Gson builds a HashMap from a JSON object and reads each value as a
     * string. A repeated key within that object makes Gson throw JsonSyntaxException, and
     * iteration order does not follow the JSON order.
     */
    @SerializedName("media_hashmap")
    public HashMap<String, String> media_hashmap;

    @SerializedName("user_hashmap")
    public HashMap<String, String> user_hashmap;

    /**
     * Returns the stored list itself, not a copy. A caller that adds or removes entries changes
     * this object, and setOther_posters likewise keeps the caller's list, so later edits to that
     * list show here.
     */
    public List<String> getOther_posters() {
        return other_posters;
    }

    public void setOther_posters(List<String> other_posters) {
        this.other_posters = other_posters;
    }

    public boolean isPopularToday() {
        return popularToday;
    }

    public void setPopularToday(boolean popularToday) {
        this.popularToday = popularToday;
    }

    public InBwSectionDataModel getInBwSectionDataModel() {
        return inBwSectionDataModel;
    }

    public void setInBwSectionDataModel(InBwSectionDataModel inBwSectionDataModel) {
        this.inBwSectionDataModel = inBwSectionDataModel;
    }

    /**
     * Setters assign without any check, so null, an empty string or a duplicate value is stored
     * exactly as given.
     */
    public void setActivity_at(String activity_at) {
        this.activity_at = activity_at;
    }

    public String getActivity_at() {
        return activity_at;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public boolean isHas_requested() {
        return has_requested;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }


    public String getWatching_at() {
        return watching_at;
    }

    public void setWatching_at(String watching_at) {
        this.watching_at = watching_at;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public void setWatchlist_id(String watchlist_id) {
        this.watchlist_id = watchlist_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getWatchlist_name() {
        return watchlist_name;
    }

    public void setWatchlist_name(String watchlist_name) {
        this.watchlist_name = watchlist_name;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    public String getReview_user_id() {
        return review_user_id;
    }

    public void setReview_user_id(String review_user_id) {
        this.review_user_id = review_user_id;
    }

    public String getReel() {
        return reel;
    }

    public void setReel(String reel) {
        this.reel = reel;
    }

    public String getReel_type() {
        return reel_type;
    }

    public void setReel_type(String reel_type) {
        this.reel_type = reel_type;
    }

    public String getFeed_string() {
        return feed_string;
    }

    public void setFeed_string(String feed_string) {
        this.feed_string = feed_string;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public String getReview_user_name() {
        return review_user_name;
    }

    public void setReview_user_name(String review_user_name) {
        this.review_user_name = review_user_name;
    }

    public FeedCommentDataModel getFeed_comment() {
        return feed_comment;
    }

    public void setFeed_comment(FeedCommentDataModel feed_comment) {
        this.feed_comment = feed_comment;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getReview_profile_image() {
        return review_profile_image;
    }

    public void setReview_profile_image(String review_profile_image) {
        this.review_profile_image = review_profile_image;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFeed_shares() {
        return feed_shares;
    }





    public boolean isWatching_now() {
        return watching_now;
    }

    public void setWatching_now(boolean watching_now) {
        this.watching_now = watching_now;
    }

    public void setFeed_shares(int feed_shares) {
        this.feed_shares = feed_shares;
    }

    public String getFeed_comments() {
        return feed_comments;
    }

    public void setFeed_comments(String feed_comments) {
        this.feed_comments = feed_comments;
    }

    public int getTotal_searches() {
        return total_searches;
    }

    public void setTotal_searches(int total_searches) {
        this.total_searches = total_searches;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public float getTotal_rating() {
        return total_rating;
    }

    public void setTotal_rating(float total_rating) {
        this.total_rating = total_rating;
    }

    public boolean isIs_comment_liked() {
        return is_comment_liked;
    }

    public void setIs_comment_liked(boolean is_comment_liked) {
        this.is_comment_liked = is_comment_liked;
    }

    public boolean isIs_comment_disliked() {
        return is_comment_disliked;
    }

    public void setIs_comment_disliked(boolean is_comment_disliked) {
        this.is_comment_disliked = is_comment_disliked;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getProfile_role() {
        return profile_role;
    }

    public void setProfile_role(String profile_role) {
        this.profile_role = profile_role;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }


    public String getLanguage() {
        return language;
    }

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getTotal_comment_likes() {
        return total_comment_likes;
    }

    public void setTotal_comment_likes(int total_comment_likes) {
        this.total_comment_likes = total_comment_likes;
    }

    public void setFeed_likes(int feed_likes) {
        this.feed_likes = feed_likes;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public int getFeed_likes() {
        return feed_likes;
    }


    public int getTotal_already_watched() {
        return total_already_watched;
    }

    public void setTotal_already_watched(int total_already_watched) {
        this.total_already_watched = total_already_watched;
    }

    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public boolean isIs_followed() {
        return is_followed;
    }


    public int getTotal_feed_comments() {
        return total_feed_comments;
    }

    public void setTotal_feed_comments(int total_feed_comments) {
        this.total_feed_comments = total_feed_comments;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public void setTotal_dislikes(int total_dislikes) {
        this.total_dislikes = total_dislikes;
    }

    public int getTotal_dislikes() {
        return total_dislikes;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }


    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getComment_url() {
        return comment_url;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public String getPost_caption() {
        return post_caption;
    }

    public void setPost_caption(String post_caption) {
        this.post_caption = post_caption;
    }

    public String getMeme_id() {
        return meme_id;
    }

    public void setMeme_id(String meme_id) {
        this.meme_id = meme_id;
    }

    public String getMeme_file_type() {
        return meme_file_type;
    }

    public void setMeme_file_type(String meme_file_type) {
        this.meme_file_type = meme_file_type;
    }

    public String getMeme_url() {
        return meme_url;
    }

    public void setMeme_url(String meme_url) {
        this.meme_url = meme_url;
    }

    public boolean isComments() {
        return comments;
    }

    public void setComments(boolean comments) {
        this.comments = comments;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getPost_url() {
        return post_url;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public boolean isMedia_liked() {
        return media_liked;
    }

    public void setMedia_liked(boolean media_liked) {
        this.media_liked = media_liked;
    }

    public boolean isMedia_disliked() {
        return media_disliked;
    }

    public void setMedia_disliked(boolean media_disliked) {
        this.media_disliked = media_disliked;
    }

    public boolean isIs_added_to_watchlist() {
        return is_added_to_watchlist;
    }

    public void setIs_added_to_watchlist(boolean is_added_to_watchlist) {
        this.is_added_to_watchlist = is_added_to_watchlist;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public boolean isAppend_user() {
        return append_user;
    }

    public void setAppend_user(boolean append_user) {
        this.append_user = append_user;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    /**
     * Returns the live map. Putting or removing keys through the result changes this object's
     * state and what toString prints.
     */
    public HashMap<String, String> getMedia_hashmap() {
        return media_hashmap;
    }

    public void setMedia_hashmap(HashMap<String, String> media_hashmap) {
        this.media_hashmap = media_hashmap;
    }

    public HashMap<String, String> getUser_hashmap() {
        return user_hashmap;
    }

    /**
     * Stores the given map by reference. Later changes the caller makes to it are visible here,
     * and passing null clears the field.
     */
    public void setUser_hashmap(HashMap<String, String> user_hashmap) {
        this.user_hashmap = user_hashmap;
    }

    public List<FriendsDataModel> getLikers_data() {
        return likers_data;
    }

    public void setLikers_data(List<FriendsDataModel> likers_data) {
        this.likers_data = likers_data;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getButton_type() {
        return button_type;
    }

    public void setButton_type(String button_type) {
        this.button_type = button_type;
    }

    public String getButton_deeplink() {
        return button_deeplink;
    }

    public void setButton_deeplink(String button_deeplink) {
        this.button_deeplink = button_deeplink;
    }

    public void setMedia_rated(boolean media_rated) {
        this.media_rated = media_rated;
    }

    public boolean isMedia_rated() {
        return media_rated;
    }

    public int getAwaiting_review() {
        return awaiting_review;
    }

    public void setAwaiting_review(int awaiting_review) {
        this.awaiting_review = awaiting_review;
    }

    /**
     * String fields are wrapped in single quotes, while numbers, booleans, lists, maps and nested
     * models are appended bare. A null string therefore prints as review_id='null' and a null list
     * as other_posters=null. Nested models contribute whatever their own toString returns.
     */
    @Override
    public String toString() {
        // One concatenation lists the fields in an order unrelated to their declaration. A null
        // reference concatenates as the text null, so this never throws on unset fields. A field
        // added to the class does not appear until it is added here.
        return "FeedPostDataModel{" +
                "other_posters=" + other_posters +
                ", likers_data=" + likers_data +
                ", is_comment_liked=" + is_comment_liked +
                ", is_comment_disliked=" + is_comment_disliked +
                ", review_id='" + review_id + '\'' +
                ", total_comment_likes=" + total_comment_likes +
                ", feed_comment=" + feed_comment +
                ", reel='" + reel + '\'' +
                ", reel_type='" + reel_type + '\'' +
                ", feed_string='" + feed_string + '\'' +
                ", review_user_id='" + review_user_id + '\'' +
                ", review_user_name='" + review_user_name + '\'' +
                ", review_profile_image='" + review_profile_image + '\'' +
                ", ratings='" + ratings + '\'' +
                ", comment_type='" + comment_type + '\'' +
                ", watchlist_name='" + watchlist_name + '\'' +
                ", activity_at='" + activity_at + '\'' +
                ", user_id='" + user_id + '\'' +
                ", release_date='" + release_date + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", profile_role='" + profile_role + '\'' +
                ", is_liked=" + is_liked +
                ", language='" + language + '\'' +
                ", feed_likes=" + feed_likes +
                ", feed_comments='" + feed_comments + '\'' +
                ", feed_shares=" + feed_shares +
                ", media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", title='" + title + '\'' +
                ", poster_path='" + poster_path + '\'' +
                ", trailer=" + trailer +
                ", total_likes=" + total_likes +
                ", total_dislikes=" + total_dislikes +
                ", total_already_watched=" + total_already_watched +
                ", total_rating=" + total_rating +
                ", rating=" + rating +
                ", total_searches=" + total_searches +
                ", watching_now=" + watching_now +
                ", comment='" + comment + '\'' +
                ", comment_url='" + comment_url + '\'' +
                ", total_feed_comments=" + total_feed_comments +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", is_free=" + is_free +
                ", shape='" + shape + '\'' +
                ", has_requested=" + has_requested +
                ", watching_at='" + watching_at + '\'' +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", comment_id='" + comment_id + '\'' +
                ", awaiting_review=" + awaiting_review +
                ", group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", is_member=" + is_member +
                ", post_url='" + post_url + '\'' +
                ", post_type='" + post_type + '\'' +
                ", caption='" + caption + '\'' +
                ", button_text='" + button_text + '\'' +
                ", button_type='" + button_type + '\'' +
                ", button_deeplink='" + button_deeplink + '\'' +
                ", append_user=" + append_user +
                ", meme_id='" + meme_id + '\'' +
                ", meme_file_type='" + meme_file_type + '\'' +
                ", meme_url='" + meme_url + '\'' +
                ", post_caption='" + post_caption + '\'' +
                ", comments=" + comments +
                ", media_liked=" + media_liked +
                ", media_disliked=" + media_disliked +
                ", media_rated=" + media_rated +
                ", is_added_to_watchlist=" + is_added_to_watchlist +
                ", media_hashmap=" + media_hashmap +
                ", user_hashmap=" + user_hashmap +
                ", ads=" + ads +
                ", popularToday=" + popularToday +
                ", inBwSectionDataModel=" + inBwSectionDataModel +
                '}';
    }
}
