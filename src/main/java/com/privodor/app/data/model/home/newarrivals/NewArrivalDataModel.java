/*
 * Holds one new-arrival media item read from JSON by Gson, each field filled from the key in its
 * annotation. It offers getters only, so values are set by Gson or by writing the public fields
 * directly, and toString prints all eleven fields.
 */
package com.privodor.app.data.model.home.newarrivals;

import com.google.gson.annotations.SerializedName;

public class NewArrivalDataModel {

    @SerializedName("media_uuid")
    public String media_uuid;
    /**
     * name and title are separate keys, and one missing from the response leaves its field null,
     * so display code should not assume both are set.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("in_watchlist")
    public boolean in_watchlist;
    @SerializedName("in_watched")
    public boolean in_watched;
    /**
     * A primitive double, so a missing vote_average reads as 0.0, the same as a real zero rating.
     */
    @SerializedName("vote_average")
    public double vote_average;
    @SerializedName("tmdb_id")
    public String tmdb_id;
    @SerializedName("poster_path")
    public String poster_path;
    @SerializedName("original_language")
    public String original_language;
    @SerializedName("title")
    public String title;
    /**
     * Kept as the raw text from the response; no date parsing happens here.
     */
    @SerializedName("release_date")
    public String release_date;
    @SerializedName("media_type")
    public String media_type;

    public String getMedia_uuid() {
        return media_uuid;
    }

    public boolean isIn_watchlist() {
        return in_watchlist;
    }

    public boolean isIn_watched() {
        return in_watched;
    }

    public double getVote_average() {
        return vote_average;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getOriginal_language() {
        return original_language;
    }

    public String getTitle() {
        return title;
    }

    public String getRelease_date() {
        return release_date;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "NewArrivalDataModel{" +
                "media_uuid='" + media_uuid + '\'' +
                ", name='" + name + '\'' +
                ", vote_average=" + vote_average +
                ", poster_path='" + poster_path + '\'' +
                ", original_language='" + original_language + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", title='" + title + '\'' +
                ", release_date='" + release_date + '\'' +
                ", media_type='" + media_type + '\'' +
                ", in_watchlist=" + in_watchlist +
                ", in_watched=" + in_watched +
                '}';
    }
}
