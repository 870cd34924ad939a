/*
 * Carries one search hit for a film or show, which Gson fills from JSON through the annotated
 * fields. The trailer key is parsed as a nested VideoDataModel object. The class is Serializable,
 * so Java serialization of a hit with a trailer set also needs VideoDataModel to be Serializable;
 * otherwise it fails with NotSerializableException. The scores are primitive doubles and the flags
 * primitive booleans, so absent keys leave them at 0.0 and false rather than null.
 */
package com.privodor.app.data.model.search.searchData;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SearchData implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("poster_path")
    public String poster_path;

    @SerializedName("backdrop_path")
    public String backdrop_path;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("release_date")
    public String release_date;

    @SerializedName("original_language")
    public String original_language;

    /**
     * Because this is a primitive double, a response without vote_average leaves 0.0, so a missing
     * rating looks the same as a real score of zero.
     */
    @SerializedName("vote_average")
    public double vote_average;

    @SerializedName("rotten_tomatoes")
    public double rotten_tomatoes;

    /**
     * Defaults to false when the JSON has no is_free key, which reads the same as a title marked
     * not free.
     */
    @SerializedName("is_free")
    public boolean is_free;

    /**
     * Gson builds this from a nested JSON object; it stays null when the key is absent or holds
     * null.
     */
    @SerializedName("trailer")
    public VideoDataModel trailer;

    public boolean ads;

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    /**
     * The boolean getter prefix is is, added before the field name is_free, which gives the
     * doubled name.
     */
    public boolean isIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }

    public String getId() {
        return id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getOriginal_language() {
        return original_language;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getRelease_date() {
        return release_date;
    }

    public double getRotten_tomatoes() {
        return rotten_tomatoes;
    }

    public String getTitle() {
        return title;
    }

    public VideoDataModel getTrailer() {
        return trailer;
    }

    public double getVote_average() {
        return vote_average;
    }


    public void setBackdrop_path(String backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setRotten_tomatoes(double rotten_tomatoes) {
        this.rotten_tomatoes = rotten_tomatoes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer(VideoDataModel trailer) {
        this.trailer = trailer;
    }

    public void setVote_average(double vote_average) {
        this.vote_average = vote_average;
    }

    @Override
    public String toString() {
        // The text does not include original_language, is_free or ads. The trailer is printed
        // through VideoDataModel's own toString, or as null when absent.
        return "SearchData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", poster_path='" + poster_path + '\'' +
                ", backdrop_path='" + backdrop_path + '\'' +
                ", media_type='" + media_type + '\'' +
                ", release_date='" + release_date + '\'' +
                ", vote_average=" + vote_average +
                ", rotten_tomatoes=" + rotten_tomatoes +
                ", trailer=" + trailer +
                '}';
    }
}
