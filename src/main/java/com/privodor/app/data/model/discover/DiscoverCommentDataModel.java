/*
 * Holds one comment read from JSON, with Gson binding each field through its SerializedName key,
 * together with the replies nested under it. The fields are public and also have matching getters
 * and setters, so either path reads or changes the same value. The key names differ from several
 * field names, so match on the annotations, not the Java names, when mapping a response.
 */
package com.privodor.app.data.model.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiscoverCommentDataModel {
    @SerializedName("comment_id")
    public String comment_id;
    @SerializedName("user")
    public String user_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("comment")
    public String comment;
    /**
     * The created_at key fills commented_at, and the value stays a raw string because no date
     * parsing happens here.
     */
    @SerializedName("created_at")
    public String commented_at;
    /**
     * This is a primitive, so a response without is_liked leaves it false rather than null.
     */
    @SerializedName("is_liked")
    public boolean is_liked;
    /**
     * Stays null when the response has no replies key, so check it before iterating; each element
     * uses the reply model's own key mapping.
     */
    @SerializedName("replies")
    public List<DiscoverCommentReplyDataModel> replies;

    public String getComment() {
        return comment;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCommented_at() {
        return commented_at;
    }

    public String getProfile_image() {
        return profile_image;
    }

    /**
     * Returns the list held by the field itself, not a copy, so changes made through it show up in
     * this comment.
     */
    public List<DiscoverCommentReplyDataModel> getReplies() {
        return replies;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommented_at(String commented_at) {
        this.commented_at = commented_at;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setReplies(List<DiscoverCommentReplyDataModel> replies) {
        this.replies = replies;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        // Appending replies calls List.toString, which prints each reply through
        // DiscoverCommentReplyDataModel.toString.
        return "DiscoverCommentDataModel{" +
                "comment_id='" + comment_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", comment='" + comment + '\'' +
                ", commented_at='" + commented_at + '\'' +
                ", is_liked=" + is_liked +
                ", replies=" + replies +
                '}';
    }
}
