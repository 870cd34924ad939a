/*
 * Holds an email, a numeric code and a password for OTP verification, and turns a model into a
 * JSONObject through Gson with the same parse-again step as the registration request.
 */
package com.privodor.app.data.model.register;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyOtpRequestModel {

    public String email;

    /**
     * Stored as an int, so Gson writes it as a JSON number, for example 4821 becomes "code":4821,
     * and leading zeros of a typed code are not kept.
     */
    public int code;

    public String password;

    public VerifyOtpRequestModel(String email, int code, String password) {
        this.email = email;
        this.code = code;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public int getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    //converts the model to a JSONObject, null if that fails

    public JSONObject toJsonObject(VerifyOtpRequestModel verifyOtpRequestModel) {

        Gson parser = new Gson();
        JSONObject json = null;
        try {
            //Converting model class object to Json Object----//
            String convertString = parser.toJson(verifyOtpRequestModel);
            json = new JSONObject(convertString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return "VerifyOtpRequestModel{" +
                "email='" + email + '\'' +
                ", code=" + code +
                ", password='" + password + '\'' +
                '}';
    }
}
