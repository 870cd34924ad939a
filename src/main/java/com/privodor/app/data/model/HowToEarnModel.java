/*
 * Gson-mapped entry with an image, title, subtitle, button text, a list of logo strings, a points
 * value, a key and value text pair, and an ads flag.
 */
package com.privodor.app.data.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HowToEarnModel {
    @SerializedName("image")
    public String image;
    /**
     * The JSON key "value" fills text and "key" fills type. Renaming these Java fields keeps
     * parsing intact, but changing the annotation strings breaks it.
     */
    @SerializedName("value")
    public String text;
    @SerializedName("key")
    public String type;
    /**
     * Has no annotation, so Gson reads it from a key named "ads" when present; otherwise it stays
     * false.
     */
    public boolean ads;
    @SerializedName("title")
    public String title;
    @SerializedName("sub_title")
    public String sub_title;
    @SerializedName("btn_text")
    public String btn_text;
    @SerializedName("logos")
    public ArrayList<String> logos;
    /**
     * A missing "points" key reads as 0.0. points, logos and sub_title have no setters, so after
     * parsing only direct field writes change them.
     */
    @SerializedName("points")
    public float points;

    public String getBtn_text() {
        return btn_text;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<String> getLogos() {
        return logos;
    }

    public float getPoints() {
        return points;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "HowToEarnModel{" +
                "image='" + image + '\'' +
                ", text='" + text + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", btn_text='" + btn_text + '\'' +
                ", logos=" + logos +
                ", points=" + points +
                ", ads=" + ads +
                '}';
    }
}
