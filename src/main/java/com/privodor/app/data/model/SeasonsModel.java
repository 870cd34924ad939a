package com.privodor.app.data.model;

import java.io.Serializable;

import json.ArticlePresenter;

/**
 * The JSON key "air_date" fills relaseyear and "name" fills seasontext; both names are used as
 * spelled.
 */
public class SeasonsModel implements Serializable {

    @ArticlePresenter("air_date")
    public String relaseyear;
    @ArticlePresenter("id")
    public String id;
    @ArticlePresenter("episode_count")
    public int episode_count;
    @ArticlePresenter("name")
    public String seasontext;
    /**
     * pos and isSelected have no JSON key annotation. pos stays 0 and isSelected stays false until
     * set.
     */
    public int pos;
    public boolean isSelected = false;

    public int getEpisode_count() {
        return episode_count;
    }

    public String getId() {
        return id;
    }

    public int getPos() {
        return pos;
    }

    public String getRelaseyear() {
        return relaseyear;
    }

    public String getSeasontext() {
        return seasontext;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
