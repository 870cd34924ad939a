/*
 * Holds one reply to a comment as parsed by Gson. Its reply_id and reply keys fill fields named
 * comment_id and comment, so its accessors share names with DiscoverCommentDataModel's, although
 * the two classes share no type. It has no replies list of its own, so nesting stops at one level
 * below a comment.
 */
package com.privodor.app.data.model.discover;

import com.google.gson.annotations.SerializedName;

public class DiscoverCommentReplyDataModel {
    /**
     * Despite the field name, this holds the reply's own id from the reply_id key, not the id of
     * the parent comment.
     */
    @SerializedName("reply_id")
    public String comment_id;
    @SerializedName("user")
    public String user_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("reply")
    public String comment;
    @SerializedName("created_at")
    public String commented_at;
    /**
     * This is a primitive, so it reads false when the key is absent.
     */
    @SerializedName("is_liked")
    public boolean is_liked;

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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        // The labels reuse the field names, so the reply id prints as comment_id and the reply
        // text as comment.
        return "DiscoverCommentReplyDataModel{" +
                "comment_id='" + comment_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", comment='" + comment + '\'' +
                ", commented_at='" + commented_at + '\'' +
                ", is_liked=" + is_liked +
                '}';
    }
}
