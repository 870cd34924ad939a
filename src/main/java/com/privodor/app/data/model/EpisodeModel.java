/*
 * Gson-mapped, read-only description of one episode: number, title, overview text, runtime and
 * poster string.
 */
package com.privodor.app.data.model;

import com.google.gson.annotations.SerializedName;

public class EpisodeModel {
    /**
     * episode_number and runtime are ints, so a missing key reads as 0, not null. There are no
     * setters; the fields are written by Gson or directly.
     */
    @SerializedName("episode_number")
    public int episode_number;
    @SerializedName("title")
    public String title;
    @SerializedName("overview")
    public String overview;
    @SerializedName("runtime")
    public int runtime;
    @SerializedName("poster")
    public String poster;

    public int getEpisode_number() {
        return episode_number;
    }

    public String getOverview() {
        return overview;
    }

    public String getPoster() {
        return poster;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getTitle() {
        return title;
    }


    @Override
    public String toString() {
        return "EpisodeModel{" +
                "episode_number=" + episode_number +
                ", title='" + title + '\'' +
                ", overview='" + overview + '\'' +
                ", runtime=" + runtime +
                ", poster='" + poster + '\'' +
                '}';
    }
}
