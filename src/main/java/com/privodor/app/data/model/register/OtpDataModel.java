/*
 * Carries the access token, refresh token and uuid that Gson reads from JSON keys of the same
 * names; the fields are public and the getters only return them.
 */
package com.privodor.app.data.model.register;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpDataModel implements Serializable
{

    @SerializedName("access")
    public String access;
    @SerializedName("refresh")
    public String refresh;

    @SerializedName("uuid")
    public String uuid;

    public String getAccess() {
        return access;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getUuid() {
        return uuid;
    }
}
