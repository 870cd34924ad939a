/*
 * Pairs a keyword tag with its uuid, both read by Gson from the JSON keys of the same names;
 * toString prints both and shows null for either one that is missing.
 */
package com.privodor.app.data.model.search.topkeywords;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TopKeywords implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("tag")
    public String tag;

    public String getTag() {
        return tag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "TopKeywords{" +
                "uuid='" + uuid + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
