/*
 * Gson-mapped row for one decade: its label, logo, total and watched title counts, a views string,
 * and a selected flag.
 */
package com.privodor.app.data.model;

import com.google.gson.annotations.SerializedName;

public class DecadeDataModel {
    @SerializedName("decade")
    public String decade;
    @SerializedName("logo")
    public String logo;
    /**
     * Integer rather than int, so a missing count stays null. Unboxing it, for example in
     * arithmetic or by assigning it to an int, throws NullPointerException.
     */
    @SerializedName("total_titles")
    public Integer total_titles;
    @SerializedName("titles_watched")
    public Integer titles_watched;
    @SerializedName("views")
    public String views;
    /**
     * Has no annotation, so Gson fills it only from a key named "selected". Otherwise it stays
     * false until setSelected is called.
     */
    public boolean selected;

    public String getDecade() {
        return decade;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getTitles_watched() {
        return titles_watched;
    }

    public Integer getTotal_titles() {
        return total_titles;
    }

    public String getViews() {
        return views;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDecade(String decade) {
        this.decade = decade;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitles_watched(Integer titles_watched) {
        this.titles_watched = titles_watched;
    }

    public void setTotal_titles(Integer total_titles) {
        this.total_titles = total_titles;
    }

    public void setViews(String views) {
        this.views = views;
    }

    @Override
    public String toString() {
        return "DecadeDataModel{" +
                "decade='" + decade + '\'' +
                ", logo='" + logo + '\'' +
                ", views='" + views + '\'' +
                ", total_titles=" + total_titles +
                ", titles_watched=" + titles_watched +
                ", selected=" + selected +
                '}';
    }
}
