/*
 * Describes one entry in an ordered list of sections, which Gson reads from the keys uuid,
 * section, position, section_type, endpoint and vertical_orientation. The entry also carries
 * paging state that the caller advances: current_page starts at 1, and a PaginationDataModel can
 * be attached after a page loads. The ads, sectionLoaded and noData flags start false and change
 * only through their setters or matching JSON names. Unlike the other models here, it does not
 * implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.privodor.app.data.model.section;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;

import com.google.gson.annotations.SerializedName;

public class SectionOrderDataModel {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("section")
    public String section;

    /**
     * A primitive, so an absent key gives 0, which matches a real first position.
     */
    @SerializedName("position")
    public int position;

    @SerializedName("section_type")
    public String section_type;

    @SerializedName("endpoint")
    public String endpoint;

    /**
     * Stored as a boolean here, while MoreSectionModel keeps orientation as an int.
     */
    @SerializedName("vertical_orientation")
    public boolean vertical_orientation;

    public boolean ads;

    public boolean sectionLoaded;
    public boolean noData;

    /**
     * Starts at 1 whether Gson or code creates the object, since Gson uses the no-argument
     * constructor and keeps this initializer. setCurrent_page stores any value, including 0 or a
     * negative number.
     */
    public int current_page = 1;

    /**
     * Stays null until setmPaginationDataModel is called or JSON carries the key
     * mPaginationDataModel, so callers must check for null before reading paging details.
     */
    public PaginationDataModel mPaginationDataModel;

    public SectionOrderDataModel() {
    }

    @Override
    public String toString() {
        // Includes the nested pagination object through its own toString, or null when none is
        // attached.
        return "SectionOrderDataModel{" +
                "uuid='" + uuid + '\'' +
                ", section='" + section + '\'' +
                ", position=" + position +
                ", section_type='" + section_type + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", vertical_orientation=" + vertical_orientation +
                ", ads=" + ads +
                ", sectionLoaded=" + sectionLoaded +
                ", noData=" + noData +
                ", current_page=" + current_page +
                ", mPaginationDataModel=" + mPaginationDataModel +
                '}';
    }

    public int getCurrent_page() {
        return current_page;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public int getPosition() {
        return position;
    }

    public String getSection() {
        return section;
    }

    public String getSection_type() {
        return section_type;
    }

    public String getUuid() {
        return uuid;
    }

    public PaginationDataModel getmPaginationDataModel() {
        return mPaginationDataModel;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isNoData() {
        return noData;
    }

    public boolean isSectionLoaded() {
        return sectionLoaded;
    }

    public boolean isVertical_orientation() {
        return vertical_orientation;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSectionLoaded(boolean sectionLoaded) {
        this.sectionLoaded = sectionLoaded;
    }

    public void setSection_type(String section_type) {
        this.section_type = section_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVertical_orientation(boolean vertical_orientation) {
        this.vertical_orientation = vertical_orientation;
    }

    public void setmPaginationDataModel(PaginationDataModel mPaginationDataModel) {
        this.mPaginationDataModel = mPaginationDataModel;
    }
}
