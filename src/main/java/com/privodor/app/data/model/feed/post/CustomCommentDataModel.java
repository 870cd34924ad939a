/*
 * Holds one comment's text, type and address, bound to JSON keys by @SerializedName, plus two
 * unannotated fields, isTextBold and boldText, that only the accessors touch here.
 */
package com.privodor.app.data.model.feed.post;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other models it does not implement Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
public class CustomCommentDataModel {

    @SerializedName("comment")
    public String comment;
    @SerializedName("comment_type")
    public String comment_type;
    @SerializedName("comment_url")
    public String comment_url;
    public boolean isTextBold;
    public String boldText;

    public String getBoldText() {
        return boldText;
    }

    public String getComment() {
        return comment;
    }

    public String getComment_type() {
        return comment_type;
    }

    public String getComment_url() {
        return comment_url;
    }

    public boolean isTextBold() {
        return isTextBold;
    }

    public void setBoldText(String boldText) {
        this.boldText = boldText;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    /**
     * Writes the field isTextBold; the parameter is named textBold, so the assignment needs no
     * this prefix.
     */
    public void setTextBold(boolean textBold) {
        isTextBold = textBold;
    }
}
