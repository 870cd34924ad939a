/*
 * Holds one item decoded by Gson from JSON keys uuid, title, thumbnail and count, with plain
 * getters and setters over public fields that callers may also read or assign directly. Gson fills
 * the fields themselves, so the accessors play no part in parsing.
 */
package com.privodor.app.data.model.home;

import com.google.gson.annotations.SerializedName;

public class CanYouJoinModel {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("title")
    public String title;
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * The count is held as text, so any caller that needs a number must parse it and handle a null
     * or non-numeric value.
     */
    @SerializedName("count")
    public String count;

    public String getCount() {
        return count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Fields that are null print as the word null inside the quotes.
        return "CanYouJoinModel{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
