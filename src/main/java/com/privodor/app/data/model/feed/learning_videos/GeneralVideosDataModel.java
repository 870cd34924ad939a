/*
 * Holds a video's poster and video address as two public strings, bound by @SerializedName to the
 * JSON keys video_poster and video_url, with plain accessors and a debug string.
 */
package com.privodor.app.data.model.feed.learning_videos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralVideosDataModel implements Serializable {
    @SerializedName("video_poster")
    public String video_poster;
    @SerializedName("video_url")
    public String video_url;

    /**
     * A missing value prints as video_url='null', since null is joined in as text.
     */
    @Override
    public String toString() {
        return "GeneralVideosDataModel{" +
                "video_poster='" + video_poster + '\'' +
                ", video_url='" + video_url + '\'' +
                '}';
    }

    public String getVideo_poster() {
        return video_poster;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_poster(String video_poster) {
        this.video_poster = video_poster;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
