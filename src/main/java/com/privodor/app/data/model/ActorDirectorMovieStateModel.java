/*
 * Holds a Gson-parsed list of stored states under "data". Each StoreStateData maps string keys to
 * a MovieStateModel that records a page, filter, sort, section, section id, media id and a seen
 * marker. The outer and nested classes all implement Serializable, so the whole tree can be
 * Java-serialized, provided the list and map instances placed in the fields are serializable too.
 */
package com.privodor.app.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ActorDirectorMovieStateModel implements Serializable {

    @SerializedName("data")
    public List<StoreStateData> list;

    public List<StoreStateData> getList() {
        return list;
    }

    public static class StoreStateData implements Serializable {
        @SerializedName("state_data")
        public Map<String, MovieStateModel> map;

        public Map<String, MovieStateModel> getMap() {
            return map;
        }

        public void setMap(Map<String, MovieStateModel> map) {
            this.map = map;
        }
    }

    public static class MovieStateModel implements Serializable {
        /**
         * Because this is an int, a missing "current_page" reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        @SerializedName("current_page")
        private int current_page;
        @SerializedName("filter")
        private String filter;
        @SerializedName("is_already_seen")
        private String is_already_seen;
        @SerializedName("media_id")
        private String media_id;
        @SerializedName("section")
        private String section;
        @SerializedName("section_id")
        private String section_id;
        @SerializedName("sort")
        private String sort;

        public int getCurrent_page() {
            return current_page;
        }

        public String getFilter() {
            return filter;
        }

        public String getMedia_id() {
            return media_id;
        }

        public String getSection() {
            return section;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getSort() {
            return sort;
        }

        public String isIs_already_seen() {
            return is_already_seen;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public void setIs_already_seen(String is_already_seen) {
            this.is_already_seen = is_already_seen;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    public void setList(List<StoreStateData> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ActorDirectorMovieStateModel{" +
                "list=" + list +
                '}';
    }
}
