/*
 * Describes one content section, holding its headings, endpoint, filters, sort, date and age
 * ranges and collection ids, which Gson reads from JSON. Alongside these are unannotated fields
 * such as ads, sectionLoaded, noData, main_page, intermediateAds, orientation, sub_filters,
 * selected_sub_filter_pos, already_seen and selected_ott_name. Gson matches those by their own
 * names and otherwise leaves them at their defaults until a setter changes them. An instance comes
 * either from Gson through the no-argument constructor or from code calling the fifteen-argument
 * constructor. Several values that read like flags, such as is_free and already_seen, are kept as
 * text.
 */
package com.privodor.app.data.model.section;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MoreSectionModel implements Serializable {

    @SerializedName("main_type")
    public String main_type;

    @SerializedName("media_type")
    public String media_type;

    @SerializedName("section_heading")
    public String section_heading;

    @SerializedName("section_sub_heading")
    public String section_sub_heading;

    /**
     * Filled only from JSON or by setPosition; the long constructor leaves it at 0.
     */
    @SerializedName("position")
    public int position;

    @SerializedName("section_type")
    public String section_type;

    @SerializedName("date_range")
    public String date_range;

    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("filters")
    public String filters;

    @SerializedName("sort")
    public String sort;

    /**
     * Unlike SearchData, this is a String, so a check must compare text; an absent key gives null,
     * not false.
     */
    @SerializedName("is_free")
    public String is_free;

    @SerializedName("age_range")
    public String age_range;

    @SerializedName("collection_uuid")
    public String collection_uuid;

    @SerializedName("collection_type")
    public String collection_type;

    /**
     * Mapped from the camelCase JSON key showCount.
     */
    @SerializedName("showCount")
    public boolean showCount;

    /**
     * orientation keeps whatever int is set, but getOrientation only ever reports 0 or 1.
     * selected_sub_filter_pos starts at 0.
     */
    public int orientation, selected_sub_filter_pos;

    public boolean ads;

    /**
     * Together with the next three flags, this starts false, because no constructor sets it.
     */
    public boolean sectionLoaded;
    public boolean noData;
    public boolean main_page;
    public boolean intermediateAds;

    /**
     * sub_filters starts null, already_seen starts as the text "true" and selected_ott_name as the
     * empty string. Field initializers run before either constructor body, so both ways of
     * building an instance begin with these values.
     */
    public String sub_filters,already_seen="true", selected_ott_name="";

    /**
     * Gson uses this constructor when it is present, so parsed sections keep already_seen as
     * "true" and selected_ott_name as "" unless the JSON carries those keys.
     */
    public MoreSectionModel() {
    }

    @Override
    public String toString() {
        return "MoreSectionModel{" +
                "main_type='" + main_type + '\'' +
                ", media_type='" + media_type + '\'' +
                ", section_heading='" + section_heading + '\'' +
                ", section_sub_heading='" + section_sub_heading + '\'' +
                ", position=" + position +
                ", section_type='" + section_type + '\'' +
                ", date_range='" + date_range + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", filters='" + filters + '\'' +
                ", sort='" + sort + '\'' +
                ", is_free='" + is_free + '\'' +
                ", age_range='" + age_range + '\'' +
                ", collection_uuid='" + collection_uuid + '\'' +
                ", collection_type='" + collection_type + '\'' +
                ", showCount=" + showCount +
                ", orientation=" + orientation +
                ", selected_sub_filter_pos=" + selected_sub_filter_pos +
                ", ads=" + ads +
                ", sectionLoaded=" + sectionLoaded +
                ", noData=" + noData +
                ", main_page=" + main_page +
                ", intermediateAds=" + intermediateAds +
                ", sub_filters='" + sub_filters + '\'' +
                ", already_seen='" + already_seen + '\'' +
                ", selected_ott_name='" + selected_ott_name + '\'' +
                '}';
    }

    /**
     * Arguments are positional and do not follow field order: media_type is eighth, after
     * orientation, and age_range is fourteenth, after selected_ott_name. Fields not passed keep
     * their defaults: position and selected_sub_filter_pos stay 0; is_free, collection_uuid and
     * collection_type stay null; the boolean state stays false; already_seen stays "true". Passing
     * null for selected_ott_name replaces its "" default with null.
     */
    public MoreSectionModel(String main_type, String section_heading, String section_sub_heading, String section_type, String endpoint, boolean showCount, int orientation, String media_type, String filters, String sort, String date_range, String sub_filters, String selected_ott_name, String age_range, boolean intermediateAds) {
        this.main_type = main_type;
        this.section_heading = section_heading;
        this.section_sub_heading = section_sub_heading;
        this.section_type = section_type;
        this.endpoint = endpoint;
        this.showCount = showCount;
        this.orientation = orientation;
        this.media_type = media_type;
        this.filters = filters;
        this.age_range=age_range;
        this.sort = sort;
        this.date_range = date_range;
        this.sub_filters = sub_filters;
        this.selected_ott_name = selected_ott_name;
        this.intermediateAds=intermediateAds;
    }

    public String getAge_range() {
        return age_range;
    }

    public String getAlready_seen() {
        return already_seen;
    }

    public String getCollection_type() {
        return collection_type;
    }

    public String getCollection_uuid() {
        return collection_uuid;
    }

    public String getDate_range() {
        return date_range;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getFilters() {
        return filters;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getMain_type() {
        return main_type;
    }

    public String getMedia_type() {
        return media_type;
    }

    public int getOrientation() {
        // Folds any non-zero value to 1: a stored 0 gives 0, while 1, 2 or -1 all give 1.
        return orientation == 0 ? 0 : 1;
    }

    public int getPosition() {
        return position;
    }

    public String getSection_heading() {
        return section_heading;
    }

    public String getSection_sub_heading() {
        return section_sub_heading;
    }

    public String getSection_type() {
        return section_type;
    }

    public String getSelected_ott_name() {
        return selected_ott_name;
    }

    public int getSelected_sub_filter_pos() {
        return selected_sub_filter_pos;
    }

    public String getSort() {
        return sort;
    }

    public String getSub_filters() {
        return sub_filters;
    }

    public boolean isAds() {
        return ads;
    }

    /**
     * Returns the same String as getAlready_seen, despite the boolean-style prefix.
     */
    public String isAlready_seen() {
        return already_seen;
    }
    public boolean isIntermediateAds() {
        return intermediateAds;
    }

    public boolean isMain_page() {
        return main_page;
    }

    public boolean isNoData() {
        return noData;
    }

    public boolean isSectionLoaded() {
        return sectionLoaded;
    }

    public boolean isShowCount() {
        return showCount;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setAlready_seen(String already_seen) {
        this.already_seen = already_seen;
    }

    public void setCollection_type(String collection_type) {
        this.collection_type = collection_type;
    }

    public void setCollection_uuid(String collection_uuid) {
        this.collection_uuid = collection_uuid;
    }

    public void setDate_range(String date_range) {
        this.date_range = date_range;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }
    public void setIntermediateAds(boolean intermediateAds) {
        this.intermediateAds = intermediateAds;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setMain_page(boolean main_page) {
        this.main_page = main_page;
    }

    public void setMain_type(String main_type) {
        this.main_type = main_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    /**
     * Stores the raw value unchanged; the folding to 0 or 1 happens only in getOrientation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSectionLoaded(boolean sectionLoaded) {
        this.sectionLoaded = sectionLoaded;
    }

    public void setSection_heading(String section_heading) {
        this.section_heading = section_heading;
    }

    public void setSection_sub_heading(String section_sub_heading) {
        this.section_sub_heading = section_sub_heading;
    }

    public void setSection_type(String section_type) {
        this.section_type = section_type;
    }

    public void setSelected_ott_name(String selected_ott_name) {
        this.selected_ott_name = selected_ott_name;
    }

    public void setSelected_sub_filter_pos(int selected_sub_filter_pos) {
        this.selected_sub_filter_pos = selected_sub_filter_pos;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSub_filters(String sub_filters) {
        this.sub_filters = sub_filters;
    }
}
