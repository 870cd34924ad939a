/*
 * Holds one watch option that Gson reads from JSON: an image, a link, a plan type and a name. All
 * four are strings that stay null when their keys are absent. The type field is read from the JSON
 * key plan_type, so renaming it in Java is harmless, while changing the annotation breaks the
 * binding.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MediaPageWatchNowDataModel implements Serializable {

    @SerializedName("image")
    public String image;

    @SerializedName("og_link")
    public String og_link;

    @SerializedName("plan_type")
    public String type;

    @SerializedName("ott_name")
    public String ott_name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOg_link() {
        return og_link;
    }

    public void setOg_link(String og_link) {
        this.og_link = og_link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOtt_name() {
        return ott_name;
    }

    public void setOtt_name(String ott_name) {
        this.ott_name = ott_name;
    }

    @Override
    public String toString() {
        // Labels the value as type, not plan_type.
        return "MediaPageWatchNowDataModel{" +
                "image='" + image + '\'' +
                ", og_link='" + og_link + '\'' +
                ", type='" + type + '\'' +
                ", ott_name='" + ott_name + '\'' +
                '}';
    }
}
