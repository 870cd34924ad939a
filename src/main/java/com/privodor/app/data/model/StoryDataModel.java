/*
 * Holds one story entry parsed by Gson, with each field taking the JSON key named in its
 * @SerializedName. One flat class carries the fields of several kinds of story at once: common
 * author and media data, post data, poll data with its answer options, and review data. Fields an
 * entry does not send stay null. Values are read through getters or the public fields, and
 * toString prints all of them for logging.
 */
package com.privodor.app.data.model;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other models here, this class does not implement Serializable, so instances cannot go
 * through Java serialization even though its option elements can.
 */
public class StoryDataModel {


    @SerializedName("story_id")
    public String story_id;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("username")
    public String username;

    @SerializedName("unique_name")
    public String unique_name;

    @SerializedName("profile_image")
    public String profile_image;

    /**
     * Kept as a plain string. The class does not use it to choose which group of fields below is
     * filled, so readers must check each field they need for null.
     */
    @SerializedName("story_type")
    public String story_type;

    @SerializedName("media_id")
    public String media_id;

    @SerializedName("title")
    public String title;

    @SerializedName("poster")
    public String poster;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("thumbnail_url")
    public String thumbnail_url;

    @SerializedName("post_id")
    public String post_id;

    @SerializedName("post_type")
    public String post_type;

    @SerializedName("post_url")
    public String post_url;

    @SerializedName("poll_id")
    public String poll_id;

    @SerializedName("image")
    public String image;

    @SerializedName("question")
    public String question;

    /**
     * Reuses the poll option type, so each element carries its own uuid, text, selected flag,
     * correct flag and vote figures. The list is null when the key is absent.
     */
    @SerializedName("options")
    public ArrayList<PollsDataModel.OptionsModel> options;

    @SerializedName("review_id")
    public String review_id;

    @SerializedName("review_type")
    public String review_type;

    @SerializedName("review")
    public String review;

    @SerializedName("review_url")
    public String review_url;

    /**
     * duration and rating are strings, so a JSON number such as 4.5 arrives as the text "4.5" and
     * callers must parse it themselves.
     */
    @SerializedName("duration")
    public String duration;

    @SerializedName("rating")
    public String rating;

    public boolean isAd=false;

    public boolean isAd(){
        return isAd;
    }
    public void setAd(boolean isAd){
        this.isAd=isAd;
    }

    public String getReview_id() {
        return review_id;
    }

    public String getReview_type() {
        return review_type;
    }

    public String getReview() {
        return review;
    }

    public String getReview_url() {
        return review_url;
    }

    public String getStory_id() {
        return story_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getStory_type() {
        return story_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getPost_url() {
        return post_url;
    }

    public String getPoll_id() {
        return poll_id;
    }

    public String getImage() {
        return image;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<PollsDataModel.OptionsModel> getOptions() {
        return options;
    }

    public String getDuration() {
        return duration;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Prints every field including isAd. options is printed through each OptionsModel's own
     * toString, which nests braces inside this output.
     */
    @Override
    public String toString() {
        return "StoryDataModel{" +
                "story_id='" + story_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", username='" + username + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", story_type='" + story_type + '\'' +
                ", media_id='" + media_id + '\'' +
                ", title='" + title + '\'' +
                ", poster='" + poster + '\'' +
                ", media_type='" + media_type + '\'' +
                ", post_id='" + post_id + '\'' +
                ", post_url='" + post_url + '\'' +
                ", thumbnail_url='" + thumbnail_url + '\'' +
                ", post_type='" + post_type + '\'' +
                ", poll_id='" + poll_id + '\'' +
                ", image='" + image + '\'' +
                ", question='" + question + '\'' +
                ", options=" + options +
                ", review_id='" + review_id + '\'' +
                ", review_type='" + review_type + '\'' +
                ", review='" + review + '\'' +
                ", review_url='" + review_url + '\'' +
                ", duration='" + duration + '\'' +
                ", rating='" + rating + '\'' +
                ", isAd=" + isAd +
                '}';
    }
}
