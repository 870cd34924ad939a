package com.privodor.app.data.model.search.topkeywords;

import java.io.Serializable;

import json.JsonName;

public class TopKeywords implements Serializable {

    @JsonName("uuid")
    public String uuid;

    @JsonName("tag")
    public String tag;

    public String getTag() {
        return tag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "TopKeywords{" +
                "uuid='" + uuid + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
