/*
 * Represents one chat message: text or a media reference, its sender, creation time, seen flag and
 * a list of user strings, plus a type that starts as text. Every field is private and reached only
 * through a getter and setter pair that checks nothing.
 */
package com.privodor.app.data.model.chat;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Message implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("message")
    private String message;

    @SerializedName("url")
    private String url;

    @SerializedName("meme_type")
    private String meme_type;

    @SerializedName("reel_id")
    private String reel_id;

    @SerializedName("sender")
    private String sender;

    @SerializedName("created_at")
    private String created_at;

    /**
     * Starts false, so a message counts as unseen until the JSON or setSeen says otherwise.
     */
    @SerializedName("seen")
    private boolean seen;

    /**
     * getUsers and setUsers pass the list by reference, so changes made to it elsewhere show up in
     * this message.
     */
    @SerializedName("users")
    private List<String> users;

    /**
     * A message built through the implicit no-argument constructor starts with type "text". JSON
     * without a type key, or code that never calls setType, leaves it that way. setType may still
     * replace it with any string or null.
     */
    @SerializedName("type")
    private String type = "text";

    /**
     * This is a primitive int, so a message without duration reports 0; this class does not fix
     * its unit.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("tmdb_id")
    private String tmdb_id;

    @SerializedName("media_type")
    private String media_type;

    /**
     * seen, users and duration print unquoted; the string fields print inside quotes, with null
     * shown as 'null'.
     */
    @Override
    public String toString() {
        return "Message{" +
                "id='" + id + '\'' +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                ", meme_type='" + meme_type + '\'' +
                ", reel_id='" + reel_id + '\'' +
                ", sender='" + sender + '\'' +
                ", created_at='" + created_at + '\'' +
                ", seen=" + seen +
                ", users=" + users +
                ", type='" + type + '\'' +
                ", duration=" + duration +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", media_type='" + media_type + '\'' +
                '}';
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMeme_type() {
        return meme_type;
    }

    public String getMessage() {
        return message;
    }

    public String getReel_id() {
        return reel_id;
    }

    public String getSender() {
        return sender;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUsers() {
        return users;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setMeme_type(String meme_type) {
        this.meme_type = meme_type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReel_id(String reel_id) {
        this.reel_id = reel_id;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
