/*
 * Bundles the platforms and the report-type strings offered for an error report, as decoded by
 * Gson from the platforms and report_types keys, so the whole set can be passed through Java
 * serialization.
 */
package com.privodor.app.data.model.moviedetail.ReportError;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReportErrorDataModel implements Serializable {
    @SerializedName("platforms")
    public List<PlatformDataModel> platforms;
    @SerializedName("report_types")
    public List<String> report_types;

    public List<PlatformDataModel> getPlatforms() {
        return platforms;
    }

    public List<String> getReport_types() {
        return report_types;
    }

    public void setPlatforms(List<PlatformDataModel> platforms) {
        this.platforms = platforms;
    }

    public void setReport_types(List<String> report_types) {
        this.report_types = report_types;
    }

    @Override
    public String toString() {
        // The list toString prints each PlatformDataModel through that class's own toString, and a
        // list whose key was absent prints as null.
        return "ReportErrorDataModel{" + "platforms=" + platforms + ", report_types=" + report_types + '}';
    }
}
