/*
 * Holds one item that Gson reads from JSON, with public fields only and no accessors, so callers
 * read and write the fields directly. Missing keys leave the strings null and both floats at 0.0.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SimilarModel implements Serializable {

    @SerializedName("tmdb_id")
    public String tmdb_id;

    @SerializedName("media")
    public String media;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("rating")
    public float rating;

    @SerializedName("title")
    public String title;

    @SerializedName("poster")
    public String poster;

    @SerializedName("rotten_tomatoes")
    public float rotten_tomatoes;

    @SerializedName("release_date")
    public String release_date;

    @SerializedName("language")
    public String language;
}
