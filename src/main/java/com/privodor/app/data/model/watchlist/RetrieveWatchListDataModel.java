/*
 * Wraps a response that pairs one watchlist summary with a list of friend search results, which
 * Gson fills from the keys status_flag and results. Status_flag carries the summary fields, and
 * WatchlistDetail declares the same four keys as a separate type.
 */
package com.privodor.app.data.model.watchlist;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RetrieveWatchListDataModel implements Serializable {

    /**
     * Despite the key name, this is a nested object with four fields, not a single flag. It is
     * null when the key is missing.
     */
    @SerializedName("status_flag")
    public Status_flag status_flag;

    /**
     * It is null when the key is missing and empty when the array is empty; each element is mapped
     * by FriendsSearchDataModel's own annotations.
     */
    @SerializedName("results")
    public List<FriendsSearchDataModel> results;

    public Status_flag getStatus_flag() {
        return status_flag;
    }

    public List<FriendsSearchDataModel> getResults() {
        return results;
    }

    public void setStatus_flag(Status_flag status_flag) {
        this.status_flag = status_flag;
    }

    public void setResults(List<FriendsSearchDataModel> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // status_flag prints through Status_flag's own toString, so the output nests one brace
        // block inside another.
        return "RetrieveWatchListDataModel{" +
                "status_flag=" + status_flag +
                ", results=" + results +
                '}';
    }

    /**
     * Static, so it can be created without a RetrieveWatchListDataModel instance. Both booleans
     * read false when their keys are absent.
     */
    public static class Status_flag implements Serializable {

        @SerializedName("uuid")
        public String uuid;

        @SerializedName("category_name")
        public String category_name;

        @SerializedName("is_public")
        public boolean is_public;

        /**
         * This holds a boolean, not a list of users, so the JSON value under users must be a
         * true/false value.
         */
        @SerializedName("users")
        public boolean users;

        public String getCategory_name() {
            return category_name;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public boolean isUsers() {
            return users;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setIs_public(boolean is_public) {
            this.is_public = is_public;
        }

        public void setUsers(boolean users) {
            this.users = users;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public String toString() {
            return "Status_flag{" +
                    "uuid='" + uuid + '\'' +
                    ", category_name='" + category_name + '\'' +
                    ", is_public=" + is_public +
                    ", users=" + users +
                    '}';
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing RetrieveWatchListDataModel, and
     * Java serialization of it also writes that enclosing object. Its keys and accessors match
     * Status_flag, but the two are distinct types and neither can be assigned to the other.
     */
    public class WatchlistDetail implements Serializable{

        @SerializedName("uuid")
        public String uuid;

        @SerializedName("category_name")
        public String category_name;

        @SerializedName("is_public")
        public boolean is_public;

        @SerializedName("users")
        public boolean users;

        public String getCategory_name() {
            return category_name;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public boolean isUsers() {
            return users;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setIs_public(boolean is_public) {
            this.is_public = is_public;
        }

        public void setUsers(boolean users) {
            this.users = users;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public String toString() {
            return "WatchlistDetail{" +
                    "uuid='" + uuid + '\'' +
                    ", category_name='" + category_name + '\'' +
                    ", is_public=" + is_public +
                    ", users=" + users +
                    '}';
        }
    }
}
