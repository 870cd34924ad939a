/*
 * Describes an upcoming title decoded by Gson, with media fields, a TMDB id, poster, title,
 * release date and a nested trailer object. Gson builds the trailer as a VideoDataModel from the
 * nested JSON object. Every field except release_date has both a getter and a setter; release_date
 * can only be changed through its public field.
 */
package com.privodor.app.data.model.home.commingsoon;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import com.google.gson.annotations.SerializedName;

public class ComingsoonDataModel {

    @SerializedName("media")
    public String media;
    /**
     * The TMDB id is kept as a string, so callers must convert it before using it as a number.
     */
    @SerializedName("tmdb_id")
    public String tmdb_id;
    @SerializedName("media_type")
    public String media_type;

    public String getMedia() {
        return media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * The date stays in whatever string format the JSON supplies; no parsing happens here.
     */
    public String getRelease_date() {
        return release_date;
    }

    public String getTitle() {
        return title;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    @SerializedName("poster")
    public String poster;

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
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

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    @SerializedName("title")
    public String title;

    @SerializedName("release_date")
    public String release_date;
    /**
     * Stays null when the JSON has no trailer key or holds null, so callers must check before
     * calling into it.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    @Override
    public String toString() {
        // The trailer's own toString is embedded, so its output depends on VideoDataModel.
        return "ComingsoonDataModel{" +
                "media='" + media + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", poster='" + poster + '\'' +
                ", title='" + title + '\'' +
                ", release_date='" + release_date + '\'' +
                ", trailer=" + trailer +
                '}';
    }


}
