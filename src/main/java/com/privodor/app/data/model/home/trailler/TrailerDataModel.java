/*
 * Maps one trailer record from JSON through Gson's @SerializedName keys; Gson and the accessors
 * read and write the same public fields. It implements Serializable, and its five strings and one
 * int all serialize through Java object serialization as they are.
 */
package com.privodor.app.data.model.home.trailler;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TrailerDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;
    /**
     * Both timestamps are kept as the raw strings from the JSON; nothing in this class parses or
     * compares them.
     */
    @SerializedName("created_at")
    public String created_at;
    @SerializedName("updated_at")
    public String updated_at;
    @SerializedName("listing_id")
    public String listing_id;
    @SerializedName("youtube_link")
    public String  youtube_link;
    /**
     * A primitive int, so both an absent seconds key and a JSON null leave it at 0, and a missing
     * value cannot be told apart from a real zero.
     */
    @SerializedName("seconds")
    public int seconds;

    @Override
    public String toString() {
        return "TrailerDataModel{" +
                "uuid='" + uuid + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", listing_id='" + listing_id + '\'' +
                ", youtube_link='" + youtube_link + '\'' +
                ", seconds=" + seconds +
                '}';
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getListing_id() {
        return listing_id;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUuid() {
        return uuid;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setListing_id(String listing_id) {
        this.listing_id = listing_id;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }
}
