/*
 * Holds a shorter watchlist summary than WatchListDataModel: counts, visibility, owner and poster
 * paths, filled by Gson from the key in each @SerializedName. The primitive counts and the
 * visibility flag read 0 or false when missing, while the strings and the poster list read null.
 * Poster entries are parsed into this class's own nested WatchListPostersModel.
 */
package com.privodor.app.data.model.watchlist;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WatchListDataModelAll implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("category_name")
    public String category_name;

    /**
     * total_movies, total_series and shared_count are stored as sent and default to 0 when absent.
     * Nothing here computes a total from them.
     */
    @SerializedName("total_movies")
    public int total_movies;

    @SerializedName("total_series")
    public int total_series;

    @SerializedName("is_public")
    public boolean is_public;

    @SerializedName("shared_count")
    public int shared_count;

    @SerializedName("owner_id")
    public String owner_id;

    @SerializedName("owner_username")
    public String owner_username;

    /**
     * The JSON key is the singular poster while the field is posters. The value must be an array
     * of objects, each carrying watchlist__media__poster_path, and changing the key string breaks
     * parsing.
     */
    @SerializedName("poster")
    public List<WatchListPostersModel> posters;

    public String getCategory_name() {
        return category_name;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_username() {
        return owner_username;
    }

    /**
     * Returns the stored list reference, so changes made through it are visible in this object.
     */
    public List<WatchListPostersModel> getPosters() {
        return posters;
    }

    public int getShared_count() {
        return shared_count;
    }

    public int getTotal_movies() {
        return total_movies;
    }

    public int getTotal_series() {
        return total_series;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_username(String owner_username) {
        this.owner_username = owner_username;
    }

    public void setPosters(List<WatchListPostersModel> posters) {
        this.posters = posters;
    }

    public void setShared_count(int shared_count) {
        this.shared_count = shared_count;
    }

    public void setTotal_movies(int total_movies) {
        this.total_movies = total_movies;
    }

    public void setTotal_series(int total_series) {
        this.total_series = total_series;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' in quotes, and the poster list prints through each
        // element's toString.
        return "WatchListDataModel{" +
                "uuid='" + uuid + '\'' +
                ", category_name='" + category_name + '\'' +
                ", total_movies=" + total_movies +
                ", total_series=" + total_series +
                ", is_public=" + is_public +
                ", shared_count=" + shared_count +
                ", owner_id='" + owner_id + '\'' +
                ", owner_username='" + owner_username + '\'' +
                ", posters=" + posters +
                '}';
    }


    /**
     * Same shape as WatchListDataModel.WatchListPostersModel but a distinct type, so lists of the
     * two are not interchangeable without copying.
     */
    public static class WatchListPostersModel implements Serializable {

        @SerializedName("watchlist__media__poster_path")
        public String watchlist__media__poster_path;

        public String getWatchlist__media__poster_path() {
            return watchlist__media__poster_path;
        }

        public void setWatchlist__media__poster_path(String watchlist__media__poster_path) {
            this.watchlist__media__poster_path = watchlist__media__poster_path;
        }

        @Override
        public String toString() {
            return "WatchListPostersModel{" +
                    "watchlist__media__poster_path='" + watchlist__media__poster_path + '\'' +
                    '}';
        }
    }


}
