package com.privodor.app.data.model.login;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of the OTP login (sent encrypted): the OTP the user typed for otp_id, the device and its
 * push token, the email or mobile number the OTP went to, the verification type, and whether the
 * user asked to be remembered.
 */
public class LoginRequestModel {

    public String otp_id;
    public String otp;
    public String device_type;
    public String device_token;
    public String device_id;
    public String contact;
    public String type;
    public boolean remember_me;

    public LoginRequestModel(String otp_id, String otp, String device_type, String device_token, String device_id, String contact, String type, boolean remember_me) {
        this.otp_id = otp_id;
        this.otp = otp;
        this.device_type = device_type;
        this.device_token = device_token;
        this.device_id = device_id;
        this.contact = contact;
        this.type = type;
        this.remember_me = remember_me;
    }

    // converts the model to a JSONObject, null if that fails
    public JSONObject toJsonObject(LoginRequestModel loginRequestModel) {
        try {
            return new JSONObject(new Gson().toJson(loginRequestModel));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
