/*
 * Describes one platform entry as an id, a name and a logo string decoded by Gson, and is
 * Serializable so it can travel inside ReportErrorDataModel.
 */
package com.privodor.app.data.model.moviedetail.ReportError;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Must stay Serializable, because Java serialization of a ReportErrorDataModel writes each element
 * of its platforms list and throws NotSerializableException on an element that is not
 * serializable.
 */
public class PlatformDataModel implements Serializable {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("platform_name")
    public String platform_name;
    @SerializedName("platform_logo")
    public String platform_logo;

    public String getUuid() {
        return uuid;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setPlatform_logo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    @Override
    public String toString() {
        return "PlatformDataModel{" + "uuid='" + uuid + '\'' + ", platform_name='" + platform_name + '\'' + ", platform_logo='" + platform_logo + '\'' + '}';
    }
}
