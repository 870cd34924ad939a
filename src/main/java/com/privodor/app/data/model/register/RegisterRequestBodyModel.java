/*
 * Builds the registration request that is sent as JSON: the constructor fills username, mobile,
 * device id, referrer and device type, and setters add the optional fields afterwards.
 * toJsonObject turns a model into an org.json JSONObject by serializing it with Gson and parsing
 * that text again. No @SerializedName annotations are used, so each JSON key is exactly the Java
 * field name, such as location_details or referred_by.
 */
package com.privodor.app.data.model.register;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequestBodyModel implements Serializable
{
    public String username;
    public String mobile;
    public String email;
    public String password;
    public String gender;
    public String dob;
    public String location_details;
    public String language_app;
    public String device_id;
    public String device_token;
    public String device_type;
    public String referred_by;

    /**
     * A primitive, so it defaults to false and Gson writes it even when never set; it has no
     * setter, so only direct field access changes it.
     */
    public boolean is_whatsapp;

    /**
     * Fields not passed here stay null until a setter runs, and Gson skips null fields by default,
     * so a model built with no setEmail call produces JSON with no email key at all.
     */
    public RegisterRequestBodyModel(String username,String mobile,String deviceId,String ref,String device) {
        this.username = username;
        this.mobile = mobile;
        this.device_id = deviceId;
        this.referred_by = ref;
        this.device_type = device;
    }


    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getLocation_details() {
        return location_details;
    }

    public String getLanguage_app() {
        return language_app;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getReferred_by() {
        return referred_by;
    }

    /**
     * device_type has a getter but no setter; it is set only by the constructor or by writing the
     * public field.
     */
    public String getDevice_type() {
        return device_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setLocation_details(String location_details) {
        this.location_details = location_details;
    }

    public void setLanguage_app(String language_app) {
        this.language_app = language_app;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setReferred_by(String referred_by) {
        this.referred_by = referred_by;
    }

    @Override
    public String toString() {
        return "RegisterRequestBodyModel{" +
                "username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", gender='" + gender + '\'' +
                ", dob='" + dob + '\'' +
                ", location_details='" + location_details + '\'' +
                ", language_app='" + language_app + '\'' +
                ", device_id='" + device_id + '\'' +
                ", device_token='" + device_token + '\'' +
                ", device_type='" + device_type + '\'' +
                ", referred_by='" + referred_by + '\'' +
                ", is_whatsapp=" + is_whatsapp +
                '}';
    }

    //converts the model to a JSONObject, null if that fails
    public JSONObject toJsonObject(RegisterRequestBodyModel requestBodyModel) {

        // Serializes the argument, not this instance, so a.toJsonObject(b) encodes b; passing null
        // makes Gson emit the text null, which the JSONObject constructor rejects, ending in the
        // null return.
        Gson parser = new Gson();
        JSONObject json = null;
        try {
            //Converting model class object to Json Object----//
            String convertString = parser.toJson(requestBodyModel);
            // A JSONException from this parse is printed and not rethrown, so callers learn of it
            // only through the result.
            json = new JSONObject(convertString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;

    }

}
