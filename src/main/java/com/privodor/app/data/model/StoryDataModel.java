package com.privodor.app.data.model;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.ArrayList;

import vm.c_2;

/**
 * One flat class holds story, post, poll and review fields side by side. Nothing here checks
 * story_type against which fields are filled, so any of them may be null. Unlike the activity
 * models, it does not implement Serializable.
 */
public class StoryDataModel {


    @c_2("story_id")
    public String story_id;

    @c_2("user_id")
    public String user_id;

    @c_2("username")
    public String username;

    @c_2("unique_name")
    public String unique_name;

    @c_2("profile_image")
    public String profile_image;

    @c_2("story_type")
    public String story_type;

    @c_2("media_id")
    public String media_id;

    @c_2("title")
    public String title;

    @c_2("poster")
    public String poster;

    @c_2("media_type")
    public String media_type;

    @c_2("thumbnail_url")
    public String thumbnail_url;

    @c_2("post_id")
    public String post_id;

    @c_2("post_type")
    public String post_type;

    @c_2("post_url")
    public String post_url;

    @c_2("poll_id")
    public String poll_id;

    @c_2("image")
    public String image;

    @c_2("question")
    public String question;

    /**
     * This reuses the static PollsDataModel.OptionsModel. Changing that class changes the elements
     * of this list and the options on QuizDataModel questions as well.
     */
    @c_2("options")
    public ArrayList<PollsDataModel.OptionsModel> options;

    @c_2("review_id")
    public String review_id;

    @c_2("review_type")
    public String review_type;

    @c_2("review")
    public String review;

    @c_2("review_url")
    public String review_url;

    /**
     * Duration and rating are kept as strings. Any numeric parsing, and any handling of null or
     * non-numeric text, is left to the caller.
     */
    @c_2("duration")
    public String duration;

    @c_2("rating")
    public String rating;

    /**
     * This is the only field without an annotation and the only one with a setter. It starts false
     * and changes only through setAd or direct assignment.
     */
    public boolean isAd=false;

    /**
     * The method has the same name as the field. Java allows this because fields and methods have
     * separate namespaces.
     */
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

    /**
     * This returns the stored list itself, so changes the caller makes show up in this model.
     */
    public ArrayList<PollsDataModel.OptionsModel> getOptions() {
        return options;
    }

    public String getDuration() {
        return duration;
    }

    public String getRating() {
        return rating;
    }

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
