/*
 * Holds one trailer record as parsed, with a getter and a setter for each field and no logic of
 * its own. The title page starts its trailer list with the media page's trailer, then fills it
 * with fetched pages, where a record whose key is already listed is skipped.
 */
package com.privodor.app.data.model.home.trailler;

import java.io.Serializable;

/**
 * A title's trailer as the server sends it (a TMDB video record): key is the YouTube video id the
 * trailer screens and thumbnails use (https://img.youtube.com/vi/KEY/0.jpg).
 */
public class VideoDataModel implements Serializable {

    /**
     * The record's own id; the title page's duplicate check compares key instead, and a record
     * with a null key never counts as a duplicate.
     */
    public String id;
    public String key;
    public String iso_639_1;
    public String iso_3166_1;
    public String name;
    public String type;
    public String site;
    public int size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIso_639_1() {
        return iso_639_1;
    }

    public void setIso_639_1(String iso_639_1) {
        this.iso_639_1 = iso_639_1;
    }

    public String getIso_3166_1() {
        return iso_3166_1;
    }

    public void setIso_3166_1(String iso_3166_1) {
        this.iso_3166_1 = iso_3166_1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
