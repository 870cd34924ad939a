/*
 * Holds one search suggestion as five strings that Gson fills from the JSON keys uuid, media_type,
 * title, type and poster_path. Callers read or replace each value through the public fields or the
 * matching getters and setters, and toString prints all five on one line for logging.
 */
package com.privodor.app.data.model.search.searchData;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SearchAIDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;

    @SerializedName("poster_path")
    public String poster_path;

    public String getMedia_type() {
        return media_type;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // String concatenation turns a missing value into the text null, so an item with no title
        // prints title='null' rather than throwing.
        return "SearchAIDataModel{" +
                "uuid='" + uuid + '\'' +
                ", media_type='" + media_type + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", poster_path='" + poster_path + '\'' +
                '}';
    }
}
