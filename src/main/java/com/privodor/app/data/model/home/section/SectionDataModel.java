/*
 * Holds one section record that Gson fills from the keys uuid, section, position and section_type.
 * It also carries a page counter and a PaginationDataModel, which other code reads and replaces
 * through the setters.
 */
package com.privodor.app.data.model.home.section;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;

import com.google.gson.annotations.SerializedName;

public class SectionDataModel {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("section")
    public String section;
    @SerializedName("position")
    public int position;
    @SerializedName("section_type")
    public String section_type;
    /**
     * Starts at 1 on every instance because Gson builds the object through the public no-arg
     * constructor, which runs field initializers. The setter stores any value, including zero or a
     * negative number, without a check.
     */
    public int CURRENT_PAGE = 1;
    public PaginationDataModel model;

    public SectionDataModel() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getSection() {
        return section;
    }

    public int getPosition() {
        return position;
    }

    public String getSection_type() {
        return section_type;
    }

    @Override
    public String toString() {
        // Leaves out CURRENT_PAGE and model, so two sections that differ only in paging state
        // print the same text.
        return "SectionDataModel{" +
                "uuid='" + uuid + '\'' +
                ", section='" + section + '\'' +
                ", position=" + position +
                ", section_type='" + section_type + '\'' +
                '}';
    }

    public int getCURRENT_PAGE() {
        return CURRENT_PAGE;
    }

    public void setCURRENT_PAGE(int CURRENT_PAGE) {
        this.CURRENT_PAGE = CURRENT_PAGE;
    }

    public PaginationDataModel getModel() {
        return model;
    }

    public void setModel(PaginationDataModel model) {
        this.model = model;
    }
}
