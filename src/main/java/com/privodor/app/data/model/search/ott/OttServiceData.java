/*
 * Represents one streaming service entry as Gson decodes it, combining descriptive strings (names,
 * logos, links, code, language, plan type), user flags such as selected, existing_subscription and
 * is_prefered, and nullable counts of titles. Each JSON key maps to a public field through
 * @SerializedName, and the getters, is-methods and setters are plain pass-throughs to those
 * fields. With no constructor declared, the implicit no-argument one leaves strings and Integers
 * null and booleans false until data arrives. Implementing Serializable lets an instance be
 * written with Java serialization, and its fields are only strings, booleans and Integers, which
 * serialize as they are.
 */
package com.privodor.app.data.model.search.ott;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OttServiceData implements Serializable {
    @SerializedName("uuid")
    public String uuid;

    @SerializedName("ott_name")
    public String ott_name;

    @SerializedName("language")
    public String language;

    /**
     * The JSON key plan_type is stored in a field called type, read through getType and setType;
     * renaming the field keeps the mapping only while the annotation stays.
     */
    @SerializedName("plan_type")
    public String type;

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;

    @SerializedName("code")
    public String code;

    @SerializedName("og_link")
    public String og_link;

    /**
     * Kept as a String, so any numeric use requires parsing it first.
     */
    @SerializedName("views")
    public String views;

    @SerializedName("ott_platform")
    public String ott_platform;

    @SerializedName("platform_name")
    public String platform_name;

    /**
     * platform_logo and ott_platform__platform_logo come from two different JSON keys and are
     * filled independently, so one can be null while the other is set.
     */
    @SerializedName("platform_logo")
    public String platform_logo;

    @SerializedName("ott_platform__platform_logo")
    public String ott_platform__platform_logo;

    /**
     * Primitive booleans default to false when their key is missing, so absent and explicitly
     * false look the same; this applies to selected, existing_subscription, is_prefered and
     * is_free.
     */
    @SerializedName("selected")
    public boolean selected;

    @SerializedName("existing_subscription")
    public boolean existing_subscription;

    /**
     * Boxed Integer, so a missing key leaves null; unboxing it into an int, e.g. int n =
     * getTotal_titles(), then throws NullPointerException, and the same goes for titles_watched
     * and total_prefered.
     */
    @SerializedName("total_titles")
    public Integer total_titles;

    @SerializedName("titles_watched")
    public Integer titles_watched;

    /**
     * The spelling total_prefered matches the JSON key exactly, so correcting it here would stop
     * Gson from filling the field.
     */
    @SerializedName("total_prefered")
    public Integer total_prefered;

    @SerializedName("is_prefered")
    public boolean is_prefered;

    @SerializedName("is_free")
    public boolean is_free;

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public String getOg_link() {
        return og_link;
    }

    public String getOtt_name() {
        return ott_name;
    }

    public String getOtt_platform() {
        return ott_platform;
    }

    public String getOtt_platform__platform_logo() {
        return ott_platform__platform_logo;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public Integer getTitles_watched() {
        return titles_watched;
    }

    public Integer getTotal_prefered() {
        return total_prefered;
    }

    public Integer getTotal_titles() {
        return total_titles;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getViews() {
        return views;
    }

    public boolean isExisting_subscription() {
        return existing_subscription;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public boolean isIs_prefered() {
        return is_prefered;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExisting_subscription(boolean existing_subscription) {
        this.existing_subscription = existing_subscription;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setIs_prefered(boolean is_prefered) {
        this.is_prefered = is_prefered;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOg_link(String og_link) {
        this.og_link = og_link;
    }

    public void setOtt_name(String ott_name) {
        this.ott_name = ott_name;
    }

    public void setPlatform_logo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitles_watched(Integer titles_watched) {
        this.titles_watched = titles_watched;
    }

    public void setTotal_prefered(Integer total_prefered) {
        this.total_prefered = total_prefered;
    }

    public void setTotal_titles(Integer total_titles) {
        this.total_titles = total_titles;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Lists every field for debugging, printing the field mapped from plan_type under its Java
     * name type.
     */
    @Override
    public String toString() {
        return "OttServiceData{" +
                "uuid='" + uuid + '\'' +
                ", ott_name='" + ott_name + '\'' +
                ", language='" + language + '\'' +
                ", type='" + type + '\'' +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", code='" + code + '\'' +
                ", og_link='" + og_link + '\'' +
                ", views='" + views + '\'' +
                ", ott_platform='" + ott_platform + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", platform_logo='" + platform_logo + '\'' +
                ", ott_platform__platform_logo='" + ott_platform__platform_logo + '\'' +
                ", selected=" + selected +
                ", existing_subscription=" + existing_subscription +
                ", total_titles=" + total_titles +
                ", titles_watched=" + titles_watched +
                ", total_prefered=" + total_prefered +
                ", is_prefered=" + is_prefered +
                ", is_free=" + is_free +
                '}';
    }
}
