/*
 * Carries a collection's name and uuid as decoded by Gson. The accessors sit above the fields they
 * use, which changes nothing, since Java member order has no effect.
 */
package com.privodor.app.data.model.home;

import com.google.gson.annotations.SerializedName;

public class DynamicStackModel {
    public String getCollection_name() {
        return collection_name;
    }

    public void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    public String getCollection_uuid() {
        return collection_uuid;
    }

    public void setCollection_uuid(String collection_uuid) {
        this.collection_uuid = collection_uuid;
    }

    /**
     * Gson matches these keys to the fields directly, so the accessors are never used during
     * decoding.
     */
    @SerializedName("collection_name")
    public String collection_name;
    @SerializedName("collection_uuid")
    public String collection_uuid;

    @Override
    public String toString() {
        // Prints both fields, and a null shows as null.
        return "DynamicStackModel{" +
                "collection_name='" + collection_name + '\'' +
                ", collection_uuid='" + collection_uuid + '\'' +
                '}';
    }
}
