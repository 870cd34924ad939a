/*
 * Describes one emoji choice with a numeric uuid, a title, a local image_id and an optional image
 * string read from JSON.
 */
package com.privodor.app.data.model;

import com.google.gson.annotations.SerializedName;

public class EmojiDataModel {
    @SerializedName("uuid")
    public int uuid;
    @SerializedName("title")
    public String title;

    /**
     * Has no annotation, so Gson would fill it only from a key named "image_id". The constructor
     * sets it directly.
     */
    public int image_id;

    @SerializedName("image")
    public String image;

    /**
     * Leaves image null until setImage is called or Gson fills it.
     */
    public EmojiDataModel(int uuid, String title, int image_id) {
        this.uuid = uuid;
        this.title = title;
        this.image_id = image_id;
    }

    public String getImage() {
        return image;
    }

    public int getImage_id() {
        return image_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUuid() {
        return uuid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "EmojiDataModel{" +
                "uuid=" + uuid +
                ", title='" + title + '\'' +
                ", image_id=" + image_id +
                ", image='" + image + '\'' +
                '}';
    }
}
