package com.privodor.app.data.model.moviedetail.mediapage;

import java.io.Serializable;

import vm.c_2;

/**
 * Fields are read and written directly, with no accessors, and toString is Object's default.
 * rating and rotten_tomatoes are floats.
 */
public class SimilarModel implements Serializable {

    @c_2("tmdb_id")
    public String tmdb_id;

    @c_2("media")
    public String media;

    @c_2("media_type")
    public String media_type;

    @c_2("rating")
    public float rating;

    @c_2("title")
    public String title;

    @c_2("poster")
    public String poster;

    @c_2("rotten_tomatoes")
    public float rotten_tomatoes;

    @c_2("release_date")
    public String release_date;

    @c_2("language")
    public String language;
}
