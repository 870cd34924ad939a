/*
 * Holds one language entry read from JSON by Gson, each annotated field filled from its named key.
 * Its fields cover labels, an icon and image, view and title counts, and two selection flags:
 * selected from the response and isSelect kept only on the object. Accessors are plain field reads
 * and writes.
 */
package com.privodor.app.data.model.home.lang;

import com.google.gson.annotations.SerializedName;

public class LanguageDataModel {

    @SerializedName("lang")
    public String lang;
    @SerializedName("icon")
    public String icon;
    @SerializedName("code")
    public String code;
    /**
     * Read by isSelected; the unannotated isSelect below is read by isSelect, so pick the accessor
     * that matches the flag meant.
     */
    @SerializedName("selected")
    public boolean selected;
    /**
     * Starts false; without a SerializedName Gson fills it only from a key literally named
     * isSelect, so normally it reflects local choices alone.
     */
    public boolean isSelect = false;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("language")
    public String language;
    /**
     * Text rather than a number, so ordering entries by views needs parsing.
     */
    @SerializedName("views")
    public String views;
    @SerializedName("image")
    public String image;
    /**
     * The three counts are Integer, so each is null when its key is missing, and unboxing one into
     * an int then throws NullPointerException.
     */
    @SerializedName("total_titles")
    public Integer total_titles;
    @SerializedName("titles_watched")
    public Integer titles_watched;
    @SerializedName("total_prefered")
    public Integer total_prefered;
    /**
     * Primitive boolean: a missing is_prefered reads as false.
     */
    @SerializedName("is_prefered")
    public boolean is_prefered;

    public boolean isIs_prefered() {
        return is_prefered;
    }

    public void setIs_prefered(boolean is_prefered) {
        this.is_prefered = is_prefered;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getTotal_titles() {
        return total_titles;
    }

    public void setTotal_titles(Integer total_titles) {
        this.total_titles = total_titles;
    }

    public Integer getTitles_watched() {
        return titles_watched;
    }

    public void setTitles_watched(Integer titles_watched) {
        this.titles_watched = titles_watched;
    }

    public Integer getTotal_prefered() {
        return total_prefered;
    }

    public void setTotal_prefered(Integer total_prefered) {
        this.total_prefered = total_prefered;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Prints selected and isSelect separately, which helps tell the response flag from the local
     * one when logging.
     */
    @Override
    public String toString() {
        return "LanguageDataModel{" +
                "lang='" + lang + '\'' +
                ", icon='" + icon + '\'' +
                ", code='" + code + '\'' +
                ", selected=" + selected +
                ", uuid='" + uuid + '\'' +
                ", language='" + language + '\'' +
                ", views='" + views + '\'' +
                ", image='" + image + '\'' +
                ", total_titles=" + total_titles +
                ", titles_watched=" + titles_watched +
                ", total_prefered=" + total_prefered +
                ", is_prefered=" + is_prefered +
                ", isSelect=" + isSelect +
                '}';
    }
}
