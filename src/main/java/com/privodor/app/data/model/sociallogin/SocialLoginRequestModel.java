/*
 * Gathers the six values of a social sign-in request and turns them into an org.json JSONObject.
 * The fields are private and are set only by the constructor or the setters. toJsonObject hands a
 * model to JsonParser, parses the text that comes back into a JSONObject and returns it.
 */
package com.privodor.app.data.model.sociallogin;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonParser;

public class SocialLoginRequestModel {

    private String social_id;
    private String social_type;
    private String username;
    private String email;
    private String profile_image;
    private String referred_by;

    /**
     * Stores the arguments as given, in the same order as the fields. None is checked, so null
     * values pass straight through.
     */
    public SocialLoginRequestModel(String social_id, String social_type, String username, String email, String profile_image, String referred_by) {
        this.social_id = social_id;
        this.social_type = social_type;
        this.username = username;
        this.email = email;
        this.profile_image = profile_image;
        this.referred_by = referred_by;
    }

    /**
     * Works on the argument, not on this instance, so a.toJsonObject(b) yields b's data.
     */
    public JSONObject toJsonObject(SocialLoginRequestModel requestModel) {
        JSONObject jsonObject = null;
        JsonParser parser = new JsonParser();
        try {
            jsonObject = new JSONObject(parser.toJson(requestModel));

        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and jsonObject keeps its initial null,
            // so the caller receives null instead of an exception.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, including the email and social id.
        return "SocialLoginRequestModel{" +
                "social_id='" + social_id + '\'' +
                ", social_type='" + social_type + '\'' +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", referred_by='" + referred_by + '\'' +
                '}';
    }

    public String getEmail() {
        return email;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getReferred_by() {
        return referred_by;
    }

    public String getSocial_id() {
        return social_id;
    }

    public String getSocial_type() {
        return social_type;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setReferred_by(String referred_by) {
        this.referred_by = referred_by;
    }

    public void setSocial_id(String social_id) {
        this.social_id = social_id;
    }

    public void setSocial_type(String social_type) {
        this.social_type = social_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
