/*
 * Holds one meme entry as Gson reads it from JSON. Each annotated field is matched to the
 * snake_case key named in its @SerializedName. Gson builds the object through the empty
 * constructor and writes the fields directly, so a key missing from the JSON leaves a String null
 * and a boolean false. The getters and setters only pass values through and check nothing.
 */
package com.privodor.app.data.model.moviedetail.memes;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field therefore makes earlier serialized copies unreadable.
 */
public class MemeDataModel implements Serializable {

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("media_id")
    public String media_id;

    @SerializedName("file_type")
    public String file_type;

    @SerializedName("meme_url")
    public String meme_url;
    @SerializedName("is_tenor")
    public boolean is_tenor;
    public boolean ads;
    @SerializedName("uuid")
    public String uuid;

    public MemeDataModel() {
    }

    @Override
    public String toString() {
        return "MemeDataModel{" +
                "uuid='" + uuid + '\'' +
                ", user_id='" + user_id + '\'' +
                ", media_id='" + media_id + '\'' +
                ", file_type='" + file_type + '\'' +
                ", meme_url='" + meme_url + '\'' +
                ", is_tenor=" + is_tenor +
                '}';
    }

    public String getFile_type() {
        return file_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getMeme_url() {
        return meme_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isIs_tenor() {
        return is_tenor;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setIs_tenor(boolean is_tenor) {
        this.is_tenor = is_tenor;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setMeme_url(String meme_url) {
        this.meme_url = meme_url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
