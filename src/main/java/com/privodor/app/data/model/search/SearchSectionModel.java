/*
 * Describes one search section: its heading and sub-heading, a type, and the endpoint, filters,
 * sort and is_free values, each stored as raw text. Instances come either from Gson, keyed by the
 * @SerializedName values, or from the seven-argument constructor; getters and setters read and
 * write the same public fields.
 */
package com.privodor.app.data.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SearchSectionModel implements Serializable {
    @SerializedName("section_heading")
    public String section_heading;

    public String section_type;

    @SerializedName("section_sub_heading")
    public String section_sub_heading;

    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("filters")
    public String filters;
    @SerializedName("sort")
    public String sort;
    /**
     * Held as a String, not a boolean, so callers must compare its text rather than test it as a
     * flag.
     */
    @SerializedName("is_free")
    public String is_free;

    /**
     * Takes section_type as the second argument although it is assigned last; the argument order
     * decides where each value lands, e.g. new SearchSectionModel("A", "B", ...) sets section_type
     * to "B", not section_sub_heading.
     */
    public SearchSectionModel(String section_heading, String section_type, String section_sub_heading, String endpoint, String filters, String sort, String is_free) {
        this.section_heading = section_heading;
        this.section_sub_heading = section_sub_heading;
        this.endpoint = endpoint;
        this.filters = filters;
        this.sort = sort;
        this.is_free = is_free;
        this.section_type = section_type;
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

    public String getSection_heading() {
        return section_heading;
    }

    public String getSection_sub_heading() {
        return section_sub_heading;
    }

    public String getSection_type() {
        return section_type;
    }

    public String getSort() {
        return sort;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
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

    public void setSort(String sort) {
        this.sort = sort;
    }
}
