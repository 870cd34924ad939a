package com.privodor.app.data.model.discover;

import vm.c_2;

/**
 * Public fields with getters but no setters, so any write goes straight to the fields.
 */
public class TagDataModel {
    @c_2("uuid")
    public String uuid;
    @c_2("tag")
    public String tag;

    public String getTag() {
        return tag;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "TagDataModel{" +
                "uuid='" + uuid + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
