package com.privodor.app.data.model;

import json.ArticlePresenter;

/**
 * episode_number and runtime are ints and stay 0 unless set. This class has getters only.
 */
public class EpisodeModel {
    @ArticlePresenter("episode_number")
    public int episode_number;
    @ArticlePresenter("title")
    public String title;
    @ArticlePresenter("overview")
    public String overview;
    @ArticlePresenter("runtime")
    public int runtime;
    @ArticlePresenter("poster")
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
