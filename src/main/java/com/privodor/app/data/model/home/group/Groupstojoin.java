/*
 * Holds one joinable group read from JSON by Gson, each field filled from the key in its
 * annotation, with plain getters and setters and a toString that prints all five fields.
 */
package com.privodor.app.data.model.home.group;

import com.google.gson.annotations.SerializedName;

public class Groupstojoin {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("group_name")
    public String group_name;
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * A primitive int, so a response lacking count leaves it at 0 rather than null, and a missing
     * count looks the same as an empty group.
     */
    @SerializedName("count")
    public int count;
    /**
     * Also primitive: an absent is_public key reads as false, which cannot be told apart from an
     * explicit false.
     */
    @SerializedName("is_public")
    public boolean is_public;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    @Override
    public String toString() {
        return "Groupstojoin{" +
                "uuid='" + uuid + '\'' +
                ", group_name='" + group_name + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", count=" + count +
                ", is_public=" + is_public +
                '}';
    }
}
