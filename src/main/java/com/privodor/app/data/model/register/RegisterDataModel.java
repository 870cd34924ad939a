/*
 * Holds an account record parsed by Gson from JSON: access and refresh tokens, an otp_id, and the
 * user's profile, contact, social-login and app-language fields. Every scalar, including the
 * verified flags and public_profile, is typed as String, so values are kept as text and any
 * comparison has to be done on strings. There are only getters, so after parsing the public fields
 * are the only way to change a value. Keys absent from the JSON leave their field null, the
 * existing_subscription list included.
 */
package com.privodor.app.data.model.register;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterDataModel {
    @SerializedName("refresh")
    public String refresh;
    /**
     * otp_id and the two tokens share one object; which of them are set depends only on the keys
     * present in the JSON.
     */
    @SerializedName("otp_id")
    public String otp_id;
    @SerializedName("access")
    public String access;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("last_login")
    public String last_login;
    @SerializedName("created_at")
    public String created_at;
    @SerializedName("updated_at")
    public String updated_at;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
    /**
     * Verification flags are Strings, not booleans, so a check like
     * "true".equals(getEmail_verified()) compares text, and a missing key gives null, which that
     * form handles without an exception.
     */
    @SerializedName("email_verified")
    public String email_verified;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("mobile_verified")
    public String mobile_verified;
    @SerializedName("gender")
    public String gender;
    @SerializedName("dob")
    public String dob;
    @SerializedName("public_profile")
    public String public_profile;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("profile_role")
    public String profile_role;
    @SerializedName("social_id")
    public String social_id;
    @SerializedName("social_type")
    public String social_type;
    @SerializedName("social_login")
    public String social_login;
    @SerializedName("location_details")
    public String location_details;
    @SerializedName("language_app")
    public String language_app;
    /**
     * Parsed as a list of plain strings; a JSON array such as ["a","b"] becomes a two-element
     * list, and an absent key leaves null rather than an empty list.
     */
    @SerializedName("existing_subscription")
    public List<String> existing_subscription;

    /**
     * Getters hand back field values as parsed, with no defaulting, so each may return null.
     */
    public String getRefresh() {
        return refresh;
    }

    public String getOtp_id() {
        return otp_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getLast_login() {
        return last_login;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_verified() {
        return email_verified;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_verified() {
        return mobile_verified;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getPublic_profile() {
        return public_profile;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getProfile_role() {
        return profile_role;
    }

    public String getSocial_id() {
        return social_id;
    }

    public String getSocial_type() {
        return social_type;
    }

    public String getSocial_login() {
        return social_login;
    }

    public String getLocation_details() {
        return location_details;
    }

    public String getLanguage_app() {
        return language_app;
    }

    public List<String> getExisting_subscription() {
        return existing_subscription;
    }

    public String getAccess() {
        return access;
    }

    /**
     * Joins every field into one debug line, quoting strings and printing the subscription list
     * through the list's own toString, so nulls appear as null.
     */
    @Override
    public String toString() {
        return "RegisterDataModel{" +
                "refresh='" + refresh + '\'' +
                ", otp_id='" + otp_id + '\'' +
                ", access='" + access + '\'' +
                ", uuid='" + uuid + '\'' +
                ", last_login='" + last_login + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", email_verified='" + email_verified + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mobile_verified='" + mobile_verified + '\'' +
                ", gender='" + gender + '\'' +
                ", dob='" + dob + '\'' +
                ", public_profile='" + public_profile + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", profile_role='" + profile_role + '\'' +
                ", social_id='" + social_id + '\'' +
                ", social_type='" + social_type + '\'' +
                ", social_login='" + social_login + '\'' +
                ", location_details='" + location_details + '\'' +
                ", language_app='" + language_app + '\'' +
                ", existing_subscription=" + existing_subscription +
                '}';
    }
}
