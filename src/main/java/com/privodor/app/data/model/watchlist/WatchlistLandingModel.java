/*
 * Carries one JSON payload about a watchlist: section names, status flags (created, pending
 * suggestions, pending join requests, public, member), the id, tag, name and role strings, and a
 * list of TrendingContentData media entries. Gson fills the public fields through their
 * SerializedName keys. The getters and setters only read and write those fields, and toString
 * prints every field in declaration order. Fields with no initializer stay null or false when
 * their key is missing from the JSON.
 */
package com.privodor.app.data.model.watchlist;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WatchlistLandingModel implements Serializable {

    /**
     * setWatchlist_sections stores the caller's list reference rather than a copy, so later
     * changes the caller makes to that list show up here.
     */
    @SerializedName("watchlist_sections")
    public List<String> watchlist_sections;

    @SerializedName("watchlist_created")
    public boolean watchlist_created;

    @SerializedName("pending_suggestions")
    public boolean pending_suggestions;

    /**
     * pending_join_requests and my_watchlist_pending_join_requests read different keys
     * (pending_join_requests and join_request), so the two can hold different values.
     */
    @SerializedName("pending_join_requests")
    public boolean pending_join_requests;

    /**
     * The SerializedName string here, join_request, differs from the field name, unlike every other field in
     * this class; the field starts false.
     */
    @SerializedName("join_request")
    public boolean my_watchlist_pending_join_requests=false;

    @SerializedName("watchlist_id")
    public String watchlist_id;

    @SerializedName("watchlist_tag")
    public String watchlist_tag;

    @SerializedName("watchlist")
    public String watchlist;

    @SerializedName("role")
    public String role;

    /**
     * Declared as a concrete ArrayList. It is null when the medias key is absent, and getMedias
     * returns this same list, not a copy.
     */
    @SerializedName("medias")
    public ArrayList<TrendingContentData> medias;

    /**
     * is_public and is_member have no initializer, so either one reads false when its key is
     * missing.
     */
    @SerializedName("is_public")
    public boolean is_public;

    @SerializedName("is_member")
    public boolean is_member;

    public List<String> getWatchlist_sections() {
        return watchlist_sections;
    }

    public void setWatchlist_sections(List<String> watchlist_sections) {
        this.watchlist_sections = watchlist_sections;
    }

    public boolean isWatchlist_created() {
        return watchlist_created;
    }

    public void setWatchlist_created(boolean watchlist_created) {
        this.watchlist_created = watchlist_created;
    }

    public boolean isPending_suggestions() {
        return pending_suggestions;
    }

    public void setPending_suggestions(boolean pending_suggestions) {
        this.pending_suggestions = pending_suggestions;
    }

    public boolean isPending_join_requests() {
        return pending_join_requests;
    }

    public void setPending_join_requests(boolean pending_join_requests) {
        this.pending_join_requests = pending_join_requests;
    }

    /**
     * The accessor names follow the field name, not the JSON key join_request that fills the
     * field.
     */
    public boolean isMy_watchlist_pending_join_requests() {
        return my_watchlist_pending_join_requests;
    }

    public void setMy_watchlist_pending_join_requests(boolean my_watchlist_pending_join_requests) {
        this.my_watchlist_pending_join_requests = my_watchlist_pending_join_requests;
    }

    public String getWatchlist_id() {
        return watchlist_id;
    }

    public void setWatchlist_id(String watchlist_id) {
        this.watchlist_id = watchlist_id;
    }

    public String getWatchlist_tag() {
        return watchlist_tag;
    }

    public void setWatchlist_tag(String watchlist_tag) {
        this.watchlist_tag = watchlist_tag;
    }

    public String getWatchlist() {
        return watchlist;
    }

    public void setWatchlist(String watchlist) {
        this.watchlist = watchlist;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public ArrayList<TrendingContentData> getMedias() {
        return medias;
    }

    public void setMedias(ArrayList<TrendingContentData> medias) {
        this.medias = medias;
    }

    public boolean isIs_member() {
        return is_member;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    @Override
    public String toString() {
        // medias prints through ArrayList.toString, which calls toString on each
        // TrendingContentData element. A null list prints as medias=null.
        return "WatchlistLandingModel{" +
                "watchlist_sections=" + watchlist_sections +
                ", watchlist_created=" + watchlist_created +
                ", pending_suggestions=" + pending_suggestions +
                ", pending_join_requests=" + pending_join_requests +
                ", my_watchlist_pending_join_requests=" + my_watchlist_pending_join_requests +
                ", watchlist_id='" + watchlist_id + '\'' +
                ", watchlist_tag='" + watchlist_tag + '\'' +
                ", watchlist='" + watchlist + '\'' +
                ", role='" + role + '\'' +
                ", medias=" + medias +
                ", is_public=" + is_public +
                ", is_member=" + is_member +
                '}';
    }
}
