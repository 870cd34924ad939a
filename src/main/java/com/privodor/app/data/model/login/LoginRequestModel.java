package com.privodor.app.data.model.login;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonParser;

/**
 * The sign-in body sent after the OTP screen: the OTP request it answers, the code typed, and the
 * device it signs in from. Its JSON is encrypted with KMS before it is sent.
 */
public class LoginRequestModel {

    private String otp_id;
    private String otp;
    private String device_type;
    private String device_token;
    private String device_id;
    private String user_contact;
    private String verification_type;
    private boolean is_optin;

    public LoginRequestModel(String otp_id, String otp, String device_type, String device_token, String device_id,
            String user_contact, String verification_type, boolean is_optin) {
        this.otp_id = otp_id;
        this.otp = otp;
        this.device_type = device_type;
        this.device_token = device_token;
        this.device_id = device_id;
        this.user_contact = user_contact;
        this.verification_type = verification_type;
        this.is_optin = is_optin;
    }

    /** The model's fields as a JSON object, or null when they cannot be written. */
    public JSONObject toJsonObject(LoginRequestModel requestModel) {
        try {
            return new JSONObject(new JsonParser().toJson(requestModel));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
