/*
 * Wraps an OTP reply: a status flag that is false if absent, a message, and the OtpDataModel
 * payload under data.
 */
package com.privodor.app.data.model.register;

import com.google.gson.annotations.SerializedName;

public class OtpResponseModel
{
    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public OtpDataModel data;
}
