/*
 * Holds one collection entry from JSON via Gson: creator id, creator username, image, name and
 * uuid. Only getters are given, so values come from Gson or from writing the public fields
 * directly.
 */
package com.privodor.app.data.model.home.collection;

import com.google.gson.annotations.SerializedName;

public class CollectionDataModel {
    @SerializedName("created_by")
    public String created_by;

    public String getCreated_by() {
        return created_by;
    }

    public String getCreated_by__username() {
        return created_by__username;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The double underscore in the key is matched literally, so the JSON must use that exact
     * spelling.
     */
    @SerializedName("created_by__username")
    public String created_by__username;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("uuid")
    public String uuid;

    @Override
    public String toString() {
        // Null fields print as null, and the order differs from the declaration order.
        return "CollectionDataModel{" +
                "uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", created_by='" + created_by + '\'' +
                ", created_by__username='" + created_by__username + '\'' +
                '}';
    }
}
