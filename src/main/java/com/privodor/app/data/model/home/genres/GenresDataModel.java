/*
 * Holds one genre entry read from JSON by Gson, each annotated field taking the value of the key
 * named in its SerializedName. Besides the response's selected flag it carries a separate isSelect
 * flag that starts false and lives only on the object, so a screen can mark a pick without
 * touching the received value. The getters and setters are plain field reads and writes, and
 * toString prints every field, both flags included.
 */
package com.privodor.app.data.model.home.genres;

import com.google.gson.annotations.SerializedName;

public class GenresDataModel {

    @SerializedName("genre")
    public String genre;
    @SerializedName("genre_id")
    public String genre_id;
    @SerializedName("image")
    public String image;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("genre_logo")
    public String genre_logo;
    /**
     * Views arrive as text rather than a number, so sorting or summing them needs parsing first.
     */
    @SerializedName("views")
    public String views;
    /**
     * A primitive int, so a response without an order key leaves it at 0, while the Integer counts
     * below stay null.
     */
    @SerializedName("order")
    public int order;
    /**
     * Integer rather than int, so callers must null-check before unboxing: a response without
     * total_titles gives null, and unboxing that null throws NullPointerException.
     */
    @SerializedName("total_titles")
    public Integer total_titles;
    @SerializedName("titles_watched")
    public Integer titles_watched;
    @SerializedName("total_prefered")
    public Integer total_prefered;
    @SerializedName("is_prefered")
    public boolean is_prefered;
    @SerializedName("tmdb_id")
    public String tmdb_id;
    /**
     * Filled from the response and read by isSelected, whereas isSelect reads the local flag
     * below; the two names are easy to swap by mistake.
     */
    @SerializedName("selected")
    public boolean selected;
    /**
     * Has no SerializedName, so Gson fills it only from a key spelled exactly isSelect; with no
     * such key the initializer's false stays.
     */
    public boolean isSelect = false;

    public String getTmdb_id() {
        return tmdb_id;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(String genre_id) {
        this.genre_id = genre_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGenre_logo() {
        return genre_logo;
    }

    public void setGenre_logo(String genre_logo) {
        this.genre_logo = genre_logo;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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

    public boolean isIs_prefered() {
        return is_prefered;
    }

    public void setIs_prefered(boolean is_prefered) {
        this.is_prefered = is_prefered;
    }

    @Override
    public String toString() {
        return "GenresDataModel{" +
                "genre='" + genre + '\'' +
                ", genre_id='" + genre_id + '\'' +
                ", image='" + image + '\'' +
                ", uuid='" + uuid + '\'' +
                ", genre_logo='" + genre_logo + '\'' +
                ", views='" + views + '\'' +
                ", order=" + order +
                ", total_titles=" + total_titles +
                ", titles_watched=" + titles_watched +
                ", total_prefered=" + total_prefered +
                ", is_prefered=" + is_prefered +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", selected=" + selected +
                ", isSelect=" + isSelect +
                '}';
    }
}
