/*
 * Holds one watchlist entry that Gson maps to and from JSON through the SerializedName keys on its
 * public fields, with plain getters and setters over those fields. It implements Serializable, so
 * an instance can also go through Java serialization as a whole.
 */
package com.privodor.app.data.model.watchlist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WatchedListDataModel implements Serializable {

    /**
     * Starts null, so until it is set or filled from the uuid key, toString prints uuid='null'.
     */
    @SerializedName("uuid")
    public String uuid=null;

    @SerializedName("category_name")
    public String category_name;

    @SerializedName("poster")
    public String poster;

    @SerializedName("is_public")
    public boolean is_public;

    @SerializedName("collaboration")
    public boolean collaboration;

    /**
     * Starts false. Because the class has a no-arg constructor, Gson runs this initializer, and a
     * payload without already_added leaves the field false.
     */
    @SerializedName("already_added")
    public boolean already_added=false;

    /**
     * isCreate has no SerializedName tag and is left out of toString, so it starts false and never appears in
     * the printed form.
     */
    public boolean isCreate;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * poster has a getter but no setter, so it changes only through deserialization or direct
     * field access.
     */
    public String getPoster() {
        return poster;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public boolean isCollaboration() {
        return collaboration;
    }

    public void setCollaboration(boolean collaboration) {
        this.collaboration = collaboration;
    }

    public boolean isAlready_added() {
        return already_added;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    public void setAlready_added(boolean already_added) {
        this.already_added = already_added;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and booleans are printed bare, so a null
        // category_name prints as category_name='null'.
        return "WatchedListDataModel{" +
                "uuid='" + uuid + '\'' +
                ", category_name='" + category_name + '\'' +
                ", poster='" + poster + '\'' +
                ", is_public=" + is_public +
                ", collaboration=" + collaboration +
                ", already_added=" + already_added +
                '}';
    }
}
