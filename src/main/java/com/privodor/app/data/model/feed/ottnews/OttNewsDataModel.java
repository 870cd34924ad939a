/*
 * Carries one news item from a feed, with ids, title, address, summary, an in-app type and deep
 * link, a poster and a flag named add_user_uuid. Ten fields are bound to JSON keys for Gson by
 * @SerializedName. The eleventh, add, has no annotation, so its key comes from Gson's field naming
 * policy. Accessors only store and return values, so any meaning of the in-app fields is decided
 * by the code that reads them.
 */
package com.privodor.app.data.model.feed.ottnews;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OttNewsDataModel implements Serializable {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("media_id")
    public String media_id;
    @SerializedName("bw_feed_data_id")
    public String bw_feed_data_id;
    @SerializedName("news_title")
    public String news_title;
    @SerializedName("news_url")
    public String news_url;
    /**
     * This is a boolean rather than a string, so an absent key leaves it false, while a JSON true
     * or false is read directly.
     */
    @SerializedName("add_user_uuid")
    public boolean add_user_uuid;
    @SerializedName("news_summary")
    public String news_summary;
    @SerializedName("in_app_type")
    public String in_app_type;
    @SerializedName("in_app_deeplink")
    public String in_app_deeplink;
    public boolean add;
    @SerializedName("poster")
    public String poster;

    /**
     * Strings are quoted and add_user_uuid is printed bare, for example add_user_uuid=false.
     */
    @Override
    public String toString() {
        return "OttNewsDataModel{" +
                "uuid='" + uuid + '\'' +
                ", media_id='" + media_id + '\'' +
                ", bw_feed_data_id='" + bw_feed_data_id + '\'' +
                ", news_title='" + news_title + '\'' +
                ", news_url='" + news_url + '\'' +
                ", add_user_uuid=" + add_user_uuid +
                ", news_summary='" + news_summary + '\'' +
                ", in_app_type='" + in_app_type + '\'' +
                ", in_app_deeplink='" + in_app_deeplink + '\'' +
                ", poster='" + poster + '\'' +
                '}';
    }

    public String getBw_feed_data_id() {
        return bw_feed_data_id;
    }

    public String getIn_app_deeplink() {
        return in_app_deeplink;
    }

    public String getIn_app_type() {
        return in_app_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getNews_summary() {
        return news_summary;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_url() {
        return news_url;
    }

    public String getPoster() {
        return poster;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the unannotated add flag, which is false on a new object.
     */
    public boolean isAdd() {
        return add;
    }

    public boolean isAdd_user_uuid() {
        return add_user_uuid;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setAdd_user_uuid(boolean add_user_uuid) {
        this.add_user_uuid = add_user_uuid;
    }

    public void setBw_feed_data_id(String bw_feed_data_id) {
        this.bw_feed_data_id = bw_feed_data_id;
    }

    public void setIn_app_deeplink(String in_app_deeplink) {
        this.in_app_deeplink = in_app_deeplink;
    }

    public void setIn_app_type(String in_app_type) {
        this.in_app_type = in_app_type;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setNews_summary(String news_summary) {
        this.news_summary = news_summary;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public void setNews_url(String news_url) {
        this.news_url = news_url;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
