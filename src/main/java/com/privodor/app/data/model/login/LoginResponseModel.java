/*
 * Carries the body of a login reply: a refresh and access token pair, profile fields, verification
 * and preference-set flags, and two point counters, all decoded by Gson from the keys named in
 * @SerializedName. Several field names differ from their keys, so the annotation decides what is
 * read. Callers read values through the getters. Setters exist only for is_active, is_moengage,
 * frenzi_points, cinescore and four of the five preference flags; isPreferenceSet and the profile
 * fields change only by writing the public fields.
 */
package com.privodor.app.data.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {
    @SerializedName("refresh")
    public String refresh;
    @SerializedName("access")
    public String access;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
    /**
     * Held as a long, so a leading zero in the number cannot be kept, and a missing key reads as
     * 0.
     */
    @SerializedName("mobile")
    public long mobile;
    @SerializedName("gender")
    public String gender;
    @SerializedName("dob")
    public String dob;
    @SerializedName("profile_image")
    public String profile_image;
    /**
     * A value here or in frenzi_points that is not a whole number within int range makes Gson fail
     * the whole parse, while a missing key gives 0.
     */
    @SerializedName("cinescore")
    public int cinescore;
    @SerializedName("email_verified")
    public boolean email_verified;
    @SerializedName("mobile_verified")
    public boolean mobile_verified;
    /**
     * The field name differs from its key, here and in the next four flags. Renaming the field
     * leaves parsing unchanged, but editing the annotation string changes which key is read.
     */
    @SerializedName("is_preference_set")
    public boolean isPreferenceSet;
    @SerializedName("genres_pref_set")
    public boolean isGenresPreferenceSet;
    @SerializedName("langs_pref_set")
    public boolean isLangPreferenceSet;
    @SerializedName("platforms_pref_set")
    public boolean isPlatformsPreferenceSet;
    @SerializedName("titles_pref_set")
    public boolean isTitlesPreferenceSet;
    @SerializedName("social_login")
    public boolean social_login;
    /**
     * The field and the isVerified() getter share one name, which Java permits because fields and
     * methods are looked up separately.
     */
    @SerializedName("is_verified")
    public boolean isVerified;
    @SerializedName("is_active")
    public boolean is_active;
    /**
     * The key moengage is bound to a field with an is_ prefix, so searching the code for the key
     * alone will not find its uses.
     */
    @SerializedName("moengage")
    public boolean is_moengage;
    @SerializedName("frenzi_points")
    public int frenzi_points;

    public String getRefresh() { return refresh; }

    public String getAccess() { return access; }

    public String getUuid() { return uuid; }

    public String getUsername() { return username; }

    public String getEmail() { return email; }

    public long getMobile() { return mobile; }

    public String getGender() { return gender; }

    public String getDob() { return dob; }

    public String getProfile_image() {
        return profile_image;
    }

    public boolean isEmail_verified() { return email_verified; }

    public boolean isMobile_verified() { return mobile_verified; }

    /**
     * The getter has the same name as its field; there is no matching setter.
     */
    public boolean isPreferenceSet() { return isPreferenceSet; }

    public boolean isGenresPreferenceSet() { return isGenresPreferenceSet; }

    public boolean isLangPreferenceSet() { return isLangPreferenceSet; }

    public boolean isPlatformsPreferenceSet() { return isPlatformsPreferenceSet; }

    public boolean isTitlesPreferenceSet() { return isTitlesPreferenceSet; }

    public boolean isSocial_login() { return social_login; }

    public boolean isVerified() {
        return isVerified;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean isIs_moengage() {
        return is_moengage;
    }

    public void setIs_moengage(boolean is_moengage) {
        this.is_moengage = is_moengage;
    }

    public int getFrenzi_points() {
        return frenzi_points;
    }

    public void setFrenzi_points(int frenzi_points) {
        this.frenzi_points = frenzi_points;
    }

    public void setLangPreferenceSet(boolean langPreferenceSet) { isLangPreferenceSet = langPreferenceSet; }

    public void setGenresPreferenceSet(boolean genresPreferenceSet) { isGenresPreferenceSet = genresPreferenceSet; }

    public void setPlatformsPreferenceSet(boolean platformsPreferenceSet) { isPlatformsPreferenceSet = platformsPreferenceSet; }

    public void setTitlesPreferenceSet(boolean titlesPreferenceSet) { isTitlesPreferenceSet = titlesPreferenceSet; }

    public int getCinescore() { return cinescore; }

    public void setCinescore(int cinescore) { this.cinescore = cinescore; }

    @Override
    public String toString() {
        // Lists every field on one line, with cinescore moved to the end. Strings are quoted, and
        // numbers and flags are printed bare.
        return "LoginResponseModel{" + "refresh='" + refresh + '\'' + ", access='" + access + '\'' + ", uuid='" + uuid + '\'' + ", username='" + username + '\'' + ", email='" + email + '\'' + ", mobile=" + mobile + ", gender='" + gender + '\'' + ", dob='" + dob + '\'' + ", profile_image='" + profile_image + '\'' + ", email_verified=" + email_verified + ", mobile_verified=" + mobile_verified + ", isPreferenceSet=" + isPreferenceSet + ", isLangPreferenceSet=" + isLangPreferenceSet + ", isGenresPreferenceSet=" + isGenresPreferenceSet + ", isPlatformsPreferenceSet=" + isPlatformsPreferenceSet + ", isTitlesPreferenceSet=" + isTitlesPreferenceSet + ", social_login=" + social_login + ", isVerified=" + isVerified + ", is_active=" + is_active + ", is_moengage=" + is_moengage + ", frenzi_points=" + frenzi_points + ", cinescore=" + cinescore + '}';
    }
}
