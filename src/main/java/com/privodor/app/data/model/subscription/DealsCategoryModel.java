/*
 * Holds one deals category read from JSON: identifier, title, image reference and a limit. All are
 * public and stored as received, each with a getter and setter.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DealsCategoryModel implements Serializable {

    /**
     * Null when missing; no format check is made on this identifier.
     */
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    /**
     * Read from the JSON key limit. It stays 0 when the key is absent, and nothing here enforces
     * it against any count.
     */
    @SerializedName("limit")
    public int max_limit;

    @Override
    public String toString() {
        return "DealsCategoryModel{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", max_limit=" + max_limit +
                '}';
    }

    public String getImage() {
        return image;
    }

    public int getMax_limit() {
        return max_limit;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMax_limit(int max_limit) {
        this.max_limit = max_limit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
