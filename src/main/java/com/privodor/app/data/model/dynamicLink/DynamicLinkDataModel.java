/*
 * Holds five string fields describing a deep link target and the user it concerns, filled through
 * setters and read through getters; the class has no JSON annotations and no logic beyond storage
 * and a debug string.
 */
package com.privodor.app.data.model.dynamicLink;

import java.io.Serializable;

public class DynamicLinkDataModel implements Serializable {

    private String deepLinkPathType;
    private String deepLinkId;
    private String mediaType;
    private String user;
    private String username;

    /**
     * Prints every field in single quotes, so a null field shows as 'null' and cannot be told
     * apart from the four-letter string null; for example, a null deepLinkId gives
     * deepLinkId='null'.
     */
    @Override
    public String toString() {
        return "DynamicLinkDataModel{" +
                "deepLinkPathType='" + deepLinkPathType + '\'' +
                ", deepLinkId='" + deepLinkId + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", user='" + user + '\'' +
                ", username='" + username + '\'' +
                '}';
    }

    public String getDeepLinkId() {
        return deepLinkId;
    }

    public String getDeepLinkPathType() {
        return deepLinkPathType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getUser() {
        return user;
    }

    public String getUsername() {
        return username;
    }

    public void setDeepLinkId(String deepLinkId) {
        this.deepLinkId = deepLinkId;
    }

    public void setDeepLinkPathType(String deepLinkPathType) {
        this.deepLinkPathType = deepLinkPathType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
