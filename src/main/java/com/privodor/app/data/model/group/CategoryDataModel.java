/*
 * Holds one category record as Gson maps it from JSON: an id, two timestamps kept as raw strings,
 * and a category with its sub-category. Every field is public and also has a plain getter and
 * setter, so code may read or write either way, and nothing is checked or parsed. Implementing
 * Serializable lets an instance travel whole through Java serialization.
 */
package com.privodor.app.data.model.group;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    /**
     * Timestamps stay as the text the JSON carried; no date parsing happens here, so callers must
     * parse them themselves.
     */
    @SerializedName("created_at")
    public String created_at;

    @SerializedName("updated_at")
    public String updated_at;

    @SerializedName("category")
    public String category;

    @SerializedName("sub_category")
    public String sub_category;

    public CategoryDataModel() {
    }

    public String getCategory() {
        return this.category;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public String getSub_category() {
        return this.sub_category;
    }

    public String getUpdated_at() {
        return this.updated_at;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Builds a debug string in field order, each value in single quotes; a null field shows as
        // the text null, so a missing uuid gives uuid='null'.
        StringBuilder builder = new StringBuilder("CategoryDataModel{uuid='");
        builder.append(this.uuid).append('\'').append(", created_at='");
        builder.append(this.created_at).append('\'').append(", updated_at='");
        builder.append(this.updated_at).append('\'').append(", category='");
        builder.append(this.category).append('\'').append(", sub_category='");
        return builder.append(this.sub_category).append('\'').append('}').toString();
    }
}
