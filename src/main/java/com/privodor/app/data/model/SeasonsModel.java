/*
 * Gson-mapped season entry with an air date, id, episode count and name, plus a list position and
 * a selection state.
 */
package com.privodor.app.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SeasonsModel implements Serializable {

    /**
     * "air_date" maps to relaseyear and "name" maps to seasontext, and the getters keep those Java
     * names.
     */
    @SerializedName("air_date")
    public String relaseyear;
    @SerializedName("id")
    public String id;
    @SerializedName("episode_count")
    public int episode_count;
    @SerializedName("name")
    public String seasontext;
    /**
     * pos and isSelected carry no annotation, so Gson matches them only by their Java names.
     * Otherwise they stay 0 and false.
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
