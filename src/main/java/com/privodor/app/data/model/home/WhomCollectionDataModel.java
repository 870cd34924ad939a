/*
 * Maps JSON keys collection_uuid and name through Gson, with getters and setters over public
 * fields.
 */
package com.privodor.app.data.model.home;

import com.google.gson.annotations.SerializedName;

public class WhomCollectionDataModel {
    @SerializedName("collection_uuid")
    public String collection_uuid;
    @SerializedName("name")
    public String name;

    public String getCollection_uuid() {
        return collection_uuid;
    }

    public String getName() {
        return name;
    }

    public void setCollection_uuid(String collection_uuid) {
        this.collection_uuid = collection_uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints name before collection_uuid, the reverse of the field order.
        return "WhomCollectionDataModel{" +
                "name='" + name + '\'' +
                ", collection_uuid='" + collection_uuid + '\'' +
                '}';
    }
}
