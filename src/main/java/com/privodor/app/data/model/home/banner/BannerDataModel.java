/*
 * Models one banner entry decoded by Gson: genre list, poster path, uuid, title and four boolean
 * flags. Each flag defaults to false when its key is absent, because Gson leaves primitive fields
 * untouched. Getters and setters just wrap the public fields.
 */
package com.privodor.app.data.model.home.banner;

import com.privodor.app.data.model.home.trailler.GenresTrailerDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BannerDataModel {
    /**
     * The JSON key genres maps to a field named list, so renaming the field is harmless but the
     * annotation value must stay genres for decoding to keep working.
     */
    @SerializedName("genres")
    public List<GenresTrailerDataModel> list;
    @SerializedName("poster_path")
    public String poster_path;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("title")
    public String title;

    public void setAlready_watched(boolean already_watched) {
        this.already_watched = already_watched;
    }

    /**
     * Gson reads this flag and the others from the fields, whatever order the setters and getters
     * appear in.
     */
    @SerializedName("already_watched")
    public boolean already_watched;

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setWatching_now(boolean watching_now) {
        this.watching_now = watching_now;
    }

    /**
     * The is prefix doubles up because the getter is built from the field name is_liked.
     */
    public boolean isIs_liked() {
        return is_liked;
    }

    @SerializedName("is_liked")
    public boolean is_liked;
    @SerializedName("watching_now")
    public boolean watching_now;

    public void setWatchlist(boolean watchlist) {
        this.watchlist = watchlist;
    }

    /**
     * False both when the key is missing and when the JSON holds false, so the two cases cannot be
     * told apart.
     */
    @SerializedName("watchlist")
    public boolean watchlist;

    public boolean isAlready_watched() {
        return already_watched;
    }

    public boolean isWatching_now() {
        return watching_now;
    }

    public boolean isWatchlist() {
        return watchlist;
    }

    public List<GenresTrailerDataModel> getList() {
        return list;
    }

    public void setList(List<GenresTrailerDataModel> list) {
        this.list = list;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints every field, with the genre list through its elements' own toString output.
        return "BannerDataModel{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", list=" + list +
                ", poster_path='" + poster_path + '\'' +
                ", watchlist=" + watchlist +
                ", already_watched=" + already_watched +
                ", watching_now=" + watching_now +
                ", is_liked=" + is_liked +
                '}';
    }
}
