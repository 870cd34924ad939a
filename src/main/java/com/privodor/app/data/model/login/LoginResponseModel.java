package com.privodor.app.data.model.login;

import vm.c_2;

public class LoginResponseModel {
    @c_2("refresh")
    public String refresh;
    @c_2("access")
    public String access;
    @c_2("uuid")
    public String uuid;
    @c_2("username")
    public String username;
    @c_2("email")
    public String email;
    /**
     * mobile is a long, so it holds digits only. A leading zero or a plus sign is lost, and an
     * unset value reads as 0.
     */
    @c_2("mobile")
    public long mobile;
    @c_2("gender")
    public String gender;
    @c_2("dob")
    public String dob;
    @c_2("profile_image")
    public String profile_image;
    /**
     * cinescore and frenzi_points are primitive ints, so an unset value reads as 0 rather than
     * null.
     */
    @c_2("cinescore")
    public int cinescore;
    @c_2("email_verified")
    public boolean email_verified;
    @c_2("mobile_verified")
    public boolean mobile_verified;
    /**
     * Several field names differ from their annotation strings, such as isPreferenceSet with
     * is_preference_set and is_moengage with moengage. When renaming, keep each field paired with
     * its string.
     */
    @c_2("is_preference_set")
    public boolean isPreferenceSet;
    @c_2("genres_pref_set")
    public boolean isGenresPreferenceSet;
    @c_2("langs_pref_set")
    public boolean isLangPreferenceSet;
    @c_2("platforms_pref_set")
    public boolean isPlatformsPreferenceSet;
    @c_2("titles_pref_set")
    public boolean isTitlesPreferenceSet;
    @c_2("social_login")
    public boolean social_login;
    @c_2("is_verified")
    public boolean isVerified;
    @c_2("is_active")
    public boolean is_active;
    @c_2("moengage")
    public boolean is_moengage;
    @c_2("frenzi_points")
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
     * isPreferenceSet and isVerified have getters but no setters, so they change only by direct
     * field assignment. The four per-category preference flags do have setters.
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
        // Prints every field, including refresh and access. The order is not the declaration
        // order: the language flag comes before genres and cinescore comes last.
        return "LoginResponseModel{" + "refresh='" + refresh + '\'' + ", access='" + access + '\'' + ", uuid='" + uuid + '\'' + ", username='" + username + '\'' + ", email='" + email + '\'' + ", mobile=" + mobile + ", gender='" + gender + '\'' + ", dob='" + dob + '\'' + ", profile_image='" + profile_image + '\'' + ", email_verified=" + email_verified + ", mobile_verified=" + mobile_verified + ", isPreferenceSet=" + isPreferenceSet + ", isLangPreferenceSet=" + isLangPreferenceSet + ", isGenresPreferenceSet=" + isGenresPreferenceSet + ", isPlatformsPreferenceSet=" + isPlatformsPreferenceSet + ", isTitlesPreferenceSet=" + isTitlesPreferenceSet + ", social_login=" + social_login + ", isVerified=" + isVerified + ", is_active=" + is_active + ", is_moengage=" + is_moengage + ", frenzi_points=" + frenzi_points + ", cinescore=" + cinescore + '}';
    }
}
