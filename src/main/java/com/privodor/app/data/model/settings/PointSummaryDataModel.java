/*
 * Carries one row of a points history as Gson reads it from JSON, with one field per key. It only
 * stores and returns values, with no checks or conversion. Every field is public and has a getter
 * and setter, and toString lists all eleven fields for logging.
 */
package com.privodor.app.data.model.settings;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PointSummaryDataModel implements Serializable {

    @SerializedName("user")
    public String user;

    @SerializedName("activity")
    public String activity;

    /**
     * Holds a whole number. Gson leaves it 0 when the key is missing and rejects a fractional JSON
     * value such as 2.5, because the field is an int.
     */
    @SerializedName("points")
    public int points;

    /**
     * Kept as the raw string from the response with no date parsing, so callers must parse it
     * themselves.
     */
    @SerializedName("created_at")
    public String created_at;

    @SerializedName("media")
    public String media;

    /**
     * Held as a string even when the server sends a number, since Gson accepts a JSON number for a
     * String field and stores its text.
     */
    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("title")
    public String title;

    @SerializedName("poster")
    public String poster;

    @SerializedName("invoice_id")
    public String invoice_id;

    /**
     * When its key is absent this reference stays null, as do the other string fields, so display
     * code has to allow for null.
     */
    @SerializedName("message")
    public String message;


    @Override
    public String toString() {
        return "PointSummaryDataModel{" +
                "user='" + user + '\'' +
                ", activity='" + activity + '\'' +
                ", points=" + points +
                ", created_at='" + created_at + '\'' +
                ", media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", title='" + title + '\'' +
                ", poster='" + poster + '\'' +
                ", invoice_id='" + invoice_id + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public String getActivity() {
        return activity;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getMedia() {
        return media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMessage() {
        return message;
    }

    public int getPoints() {
        return points;
    }

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getUser() {
        return user;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
