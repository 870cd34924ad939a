/*
 * Pairs one platform's details with the list of its plans, as Gson reads them from the JSON keys
 * platform_id, platform_name, platform_logo, platform_link and all_plans. It only holds values.
 * toString embeds the list, and with it each plan's own toString, for logging.
 */
package com.privodor.app.data.model.subscription;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MySubscriptionsData implements Serializable {

    @SerializedName("platform_id")
    public String platform_id;

    @SerializedName("platform_name")
    public String platform_name;

    @SerializedName("platform_logo")
    public String platform_logo;

    /**
     * Kept as sent, with no URL check or parsing.
     */
    @SerializedName("platform_link")
    public String platform_link;

    /**
     * Null when all_plans is absent, and empty when sent as []. The getter returns this same list,
     * so edits made through it change this object.
     */
    @SerializedName("all_plans")
    public List<OttPlatfomModel> all_plans;

    @Override
    public String toString() {
        return "MySubscriptionsData{" +
                "platform_id='" + platform_id + '\'' +
                ", platform_name='" + platform_name + '\'' +
                ", platform_logo='" + platform_logo + '\'' +
                ", platform_link='" + platform_link + '\'' +
                ", all_plans=" + all_plans +
                '}';
    }

    public List<OttPlatfomModel> getAll_plans() {
        return all_plans;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPlatform_link() {
        return platform_link;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void setAll_plans(List<OttPlatfomModel> all_plans) {
        this.all_plans = all_plans;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public void setPlatform_link(String platform_link) {
        this.platform_link = platform_link;
    }

    public void setPlatform_logo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }
}
