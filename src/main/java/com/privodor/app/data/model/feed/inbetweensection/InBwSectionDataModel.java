/*
 * Describes one in-between feed section as Gson reads it from JSON. Each of the five public string
 * fields is bound through @SerializedName to the JSON key of the same name, so renaming a field
 * does not change the key it reads. Fields can be reached directly or through the getters and
 * setters, which do no checks or conversion.
 */
package com.privodor.app.data.model.feed.inbetweensection;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InBwSectionDataModel implements Serializable {
    /**
     * A key missing from the JSON leaves its field null, since nothing here assigns a default.
     */
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("bw_feed_title")
    public String bw_feed_title;
    @SerializedName("bw_feed_type")
    public String bw_feed_type;
    @SerializedName("bw_feed_subtype")
    public String bw_feed_subtype;
    @SerializedName("bw_feed_endpoint")
    public String bw_feed_endpoint;

    /**
     * Quotes each value, so a null field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "InBwSectionDataModel{" +
                "uuid='" + uuid + '\'' +
                ", bw_feed_title='" + bw_feed_title + '\'' +
                ", bw_feed_type='" + bw_feed_type + '\'' +
                ", bw_feed_subtype='" + bw_feed_subtype + '\'' +
                ", bw_feed_endpoint='" + bw_feed_endpoint + '\'' +
                '}';
    }

    public String getBw_feed_endpoint() {
        return bw_feed_endpoint;
    }

    public String getBw_feed_subtype() {
        return bw_feed_subtype;
    }

    public String getBw_feed_title() {
        return bw_feed_title;
    }

    public String getBw_feed_type() {
        return bw_feed_type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBw_feed_endpoint(String bw_feed_endpoint) {
        this.bw_feed_endpoint = bw_feed_endpoint;
    }

    public void setBw_feed_subtype(String bw_feed_subtype) {
        this.bw_feed_subtype = bw_feed_subtype;
    }

    public void setBw_feed_title(String bw_feed_title) {
        this.bw_feed_title = bw_feed_title;
    }

    public void setBw_feed_type(String bw_feed_type) {
        this.bw_feed_type = bw_feed_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
