/*
 * Holds one tag and its uuid, filled by Gson from the keys uuid and tag, with getters only, so
 * values change through the public fields.
 */
package com.privodor.app.data.model.discover;

import com.google.gson.annotations.SerializedName;

public class TagDataModel {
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

    @Override
    public String toString() {
        return "TagDataModel{" +
                "uuid='" + uuid + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
