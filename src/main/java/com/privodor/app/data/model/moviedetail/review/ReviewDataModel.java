/*
 * Holds one review of a title as Gson reads it from JSON. It includes the author, the media the
 * review refers to, and the viewer's like, dislike, report, flag and follow state. It also carries
 * a like count and a nested list of likers. Gson builds it through the empty constructor and fills
 * each annotated field from its key. The fields declared below the setters are mapped the same
 * way, since neither Java nor Gson cares about declaration order. The nested likers_data array
 * becomes LikersDataModel objects, while viewMoreClick and ads carry no annotation.
 */
package com.privodor.app.data.model.moviedetail.review;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so a changed field set breaks reading older serialized copies.
 * Serializing an instance also needs the runtime class of likers_data to be Serializable, as
 * LikersDataModel is.
 */
public class ReviewDataModel implements Serializable {

    @SerializedName("comment_id")
    public String comment_id;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("user_name")
    public String user_name;

    @SerializedName("profile_image")
    public String profile_image;

    @SerializedName("comment")
    public String comment;

    @SerializedName("comment_type")
    public String comment_type;

    @SerializedName("backdrop")
    public String backdrop;

    @SerializedName("comment_url")
    public String comment_url;

    @SerializedName("media_id")
    public String media_id;

    @SerializedName("media_title")
    public String media_title;

    @SerializedName("title")
    public String title;

    /**
     * rating and user_rating are text. Gson's String adapter also takes a JSON number here and
     * keeps its digits, so callers must parse them before doing arithmetic.
     */
    @SerializedName("rating")
    public String rating;

    @SerializedName("user_rating")
    public String user_rating;

    @SerializedName("duration")
    public String duration;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("commented_at")
    public String commented_at;

    /**
     * is_liked and is_disliked are independent booleans. This class does not stop both from being
     * true, so any exclusivity is kept by whoever sets them.
     */
    @SerializedName("is_liked")
    public boolean is_liked;

    @SerializedName("is_disliked")
    public boolean is_disliked;
    /**
     * viewMoreClick has no annotation, so under Gson's default naming it would match a key spelled
     * viewMoreClick. toString leaves it out.
     */
    public boolean viewMoreClick;

    /**
     * total_likes is not derived from likers_data; both come separately from the JSON, and nothing
     * here ties the count to the list size.
     */
    @SerializedName("total_likes")
    public int total_likes;

    @SerializedName("tmdb_id")
    public String tmdb_id;

    /**
     * When present, Gson builds each element as a LikersDataModel. When the key is absent or null
     * the field stays null, so check it before iterating.
     */
    @SerializedName("likers_data")
    public List<LikersDataModel> likers_data;

    @SerializedName("is_reported")
    public boolean is_reported;
    @SerializedName("is_flagged")
    public boolean is_flagged;

    public ReviewDataModel() {
    }

    /**
     * The fields declared at the end of the class are included here. likers_data is printed
     * through List.toString, which calls LikersDataModel.toString per element, while viewMoreClick
     * is not printed.
     */
    @Override
    public String toString() {
        return "ReviewDataModel{" +
                "comment_id='" + comment_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", comment='" + comment + '\'' +
                ", comment_type='" + comment_type + '\'' +
                ", backdrop='" + backdrop + '\'' +
                ", comment_url='" + comment_url + '\'' +
                ", media_id='" + media_id + '\'' +
                ", media_title='" + media_title + '\'' +
                ", title='" + title + '\'' +
                ", rating='" + rating + '\'' +
                ", user_rating='" + user_rating + '\'' +
                ", duration='" + duration + '\'' +
                ", media_type='" + media_type + '\'' +
                ", commented_at='" + commented_at + '\'' +
                ", is_liked=" + is_liked +
                ", is_disliked=" + is_disliked +
                ", total_likes=" + total_likes +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", likers_data=" + likers_data +
                ", is_reported=" + is_reported +
                ", is_flagged=" + is_flagged +
                ", reel_id='" + reel_id + '\'' +
                ", poster_path='" + poster_path + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", media='" + media + '\'' +
                ", unique_title='" + unique_title + '\'' +
                ", is_followed_by_me=" + is_followed_by_me +
                ", ads=" + ads +
                '}';
    }

    public String getBackdrop() {
        return backdrop;
    }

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

    public String getCommented_at() {
        return commented_at;
    }

    public String getDuration() {
        return duration;
    }

    public List<LikersDataModel> getLikers_data() {
        return likers_data;
    }

    public String getMedia() {
        return media;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getMedia_title() {
        return media_title;
    }

    public String getMedia_type() {
        return media_type;
    }

    /**
     * This returns the value Gson read from the JSON key poster, not from a key named poster_path.
     */
    public String getPoster_path() {
        return poster_path;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getRating() {
        return rating;
    }

    public String getReel_id() {
        return reel_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public int getTotal_likes() {
        return total_likes;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public String getUnique_title() {
        return unique_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_rating() {
        return user_rating;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isIs_disliked() {
        return is_disliked;
    }

    public boolean isIs_flagged() {
        return is_flagged;
    }

    public boolean isIs_followed_by_me() {
        return is_followed_by_me;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public boolean isIs_reported() {
        return is_reported;
    }

    public boolean isViewMoreClick() {
        return viewMoreClick;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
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

    public void setCommented_at(String commented_at) {
        this.commented_at = commented_at;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIs_disliked(boolean is_disliked) {
        this.is_disliked = is_disliked;
    }

    public void setIs_flagged(boolean is_flagged) {
        this.is_flagged = is_flagged;
    }

    public void setIs_followed_by_me(boolean is_followed_by_me) {
        this.is_followed_by_me = is_followed_by_me;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setIs_reported(boolean is_reported) {
        this.is_reported = is_reported;
    }

    /**
     * The given list reference itself is kept, so later changes to that list show through this
     * object.
     */
    public void setLikers_data(List<LikersDataModel> likers_data) {
        this.likers_data = likers_data;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setMedia_title(String media_title) {
        this.media_title = media_title;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReel_id(String reel_id) {
        this.reel_id = reel_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    /**
     * The count is stored as given; setIs_liked does not change it, so a caller toggling a like
     * must keep both in step.
     */
    public void setTotal_likes(int total_likes) {
        this.total_likes = total_likes;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public void setUnique_title(String unique_title) {
        this.unique_title = unique_title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_rating(String user_rating) {
        this.user_rating = user_rating;
    }

    public void setViewMoreClick(boolean viewMoreClick) {
        this.viewMoreClick = viewMoreClick;
    }

    /**
     * These fields sit after the methods but Gson maps them like the ones at the top. A new field
     * whose JSON name repeats any key in this class makes Gson reject the class when it builds the
     * adapter.
     */
    @SerializedName("reel_id")
    public String reel_id;

    /**
     * The JSON key poster is stored here under the Java name poster_path. A second field named
     * poster without an annotation would clash with it under Gson's default naming.
     */
    @SerializedName("poster")
    public String poster_path;

    @SerializedName("unique_name")
    public String unique_name;

    @SerializedName("media")
    public String media;

    @SerializedName("unique_title")
    public String unique_title;

    /**
     * A missing key leaves this false, the same as an explicit false, so callers cannot tell the
     * two apart.
     */
    @SerializedName("is_followed_by_me")
    public boolean is_followed_by_me;
    /**
     * ads has no annotation, so Gson maps it by its field name under the default policy. Unlike
     * viewMoreClick, toString prints it.
     */
    public boolean ads;
}
