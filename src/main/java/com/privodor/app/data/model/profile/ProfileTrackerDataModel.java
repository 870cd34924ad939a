/*
 * Holds one account's profile and device record, parsed from JSON by Gson, with each field bound
 * to a snake_case key through @SerializedName. Gson reads and writes the public fields directly by
 * reflection, so the getters and setters are a plain Java view over the same state and take no
 * part in parsing. A key missing from the JSON leaves its field at the Java default: null for
 * strings and lists, false for booleans, and 0 for frenzi_points. Because the type is
 * Serializable, Java serialization copies every field, lists included, and toString renders most
 * fields into one line for logs.
 */
package com.privodor.app.data.model.profile;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileTrackerDataModel implements Serializable
{
    @SerializedName("last_login")
    public String last_login;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_at")
    public String created_at;
    @SerializedName("updated_at")
    public String updated_at;
    @SerializedName("unique_name")
    public String unique_name;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
    /**
     * Booleans here are primitives, so a response that omits email_verified cannot be told apart
     * from one that sends false.
     */
    @SerializedName("email_verified")
    public boolean email_verified;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("mobile_verified")
    public boolean mobile_verified;
    @SerializedName("password")
    public String password;
    @SerializedName("dob")
    public String dob;
    @SerializedName("public_profile")
    public String public_profile;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("profile_role")
    public String profile_role;
    @SerializedName("notification_delivery")
    public String notification_delivery;
    @SerializedName("social_id")
    public String social_id;
    @SerializedName("social_type")
    public String social_type;
    @SerializedName("social_login")
    public boolean social_login;
    @SerializedName("location_details")
    public String location_details;
    @SerializedName("language_app")
    public String language_app;
    /**
     * The three lists are stored as Gson builds them from the JSON arrays; a missing key leaves
     * the field null rather than empty, so iterating one without a null check throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("existing_subscription")
    public List<String> existing_subscription;
    @SerializedName("genre_preference")
    public List<String> genre_preference;
    @SerializedName("language_of_content")
    public List<String> language_of_content;
    @SerializedName("content_type")
    public String content_type;
    @SerializedName("is_staff")
    public boolean is_staff;
    @SerializedName("is_active")
    public boolean is_active;
    @SerializedName("is_superuser")
    public boolean is_superuser;
    @SerializedName("isChatActive")
    public boolean isChatActive;
    @SerializedName("referred_by_id")
    public String referred_by_id;
    /**
     * Parsed as a Java int; a JSON number with a fractional part, or one beyond int range, makes
     * Gson throw rather than round or truncate.
     */
    @SerializedName("frenzi_points")
    public int frenzi_points;
    @SerializedName("device_token")
    public String device_token;
    @SerializedName("device_type")
    public String device_type;
    @SerializedName("device_id")
    public String device_id;

    /**
     * The getters and setters neither validate nor convert, so the timestamp and dob strings stay
     * exactly as the server sent them, with no date parsing anywhere in this class.
     */
    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isMobile_verified() {
        return mobile_verified;
    }

    public void setMobile_verified(boolean mobile_verified) {
        this.mobile_verified = mobile_verified;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPublic_profile() {
        return public_profile;
    }

    public void setPublic_profile(String public_profile) {
        this.public_profile = public_profile;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getProfile_role() {
        return profile_role;
    }

    public void setProfile_role(String profile_role) {
        this.profile_role = profile_role;
    }

    public String getNotification_delivery() {
        return notification_delivery;
    }

    public void setNotification_delivery(String notification_delivery) {
        this.notification_delivery = notification_delivery;
    }

    public String getSocial_id() {
        return social_id;
    }

    public void setSocial_id(String social_id) {
        this.social_id = social_id;
    }

    public String getSocial_type() {
        return social_type;
    }

    public void setSocial_type(String social_type) {
        this.social_type = social_type;
    }

    /**
     * This method and isSocial_login below return the same field, so either name reads one value,
     * and a change made through setSocial_login is seen by both.
     */
    public boolean getSocial_login() {
        return social_login;
    }

    public boolean isSocial_login() {
        return social_login;
    }

    public void setSocial_login(boolean social_login) {
        this.social_login = social_login;
    }

    public String getLocation_details() {
        return location_details;
    }

    public void setLocation_details(String location_details) {
        this.location_details = location_details;
    }

    public String getLanguage_app() {
        return language_app;
    }

    public void setLanguage_app(String language_app) {
        this.language_app = language_app;
    }

    public List<String> getExisting_subscription() {
        return existing_subscription;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getExisting_subscription; the other two list setters behave the same way.
     */
    public void setExisting_subscription(List<String> existing_subscription) {
        this.existing_subscription = existing_subscription;
    }

    public List<String> getGenre_preference() {
        return genre_preference;
    }

    public void setGenre_preference(List<String> genre_preference) {
        this.genre_preference = genre_preference;
    }

    public List<String> getLanguage_of_content() {
        return language_of_content;
    }

    public void setLanguage_of_content(List<String> language_of_content) {
        this.language_of_content = language_of_content;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public boolean isIs_staff() {
        return is_staff;
    }

    public void setIs_staff(boolean is_staff) {
        this.is_staff = is_staff;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean isIs_superuser() {
        return is_superuser;
    }

    public void setIs_superuser(boolean is_superuser) {
        this.is_superuser = is_superuser;
    }

    /**
     * The field itself is named isChatActive, so the getter keeps that name and the setter drops
     * the prefix; the assignment needs no this. because the parameter chatActive does not shadow
     * the field.
     */
    public boolean isChatActive() {
        return isChatActive;
    }

    public void setChatActive(boolean chatActive) {
        isChatActive = chatActive;
    }

    public String getReferred_by_id() {
        return referred_by_id;
    }

    public void setReferred_by_id(String referred_by_id) {
        this.referred_by_id = referred_by_id;
    }

    public int getFrenzi_points() {
        return frenzi_points;
    }

    public void setFrenzi_points(int frenzi_points) {
        this.frenzi_points = frenzi_points;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * is_preference_set comes from its own key, separate from the four per-category flags declared
     * further down; nothing here derives one value from the others.
     */
    @SerializedName("is_preference_set")
    public boolean is_preference_set;

    /**
     * Reads the genres_pref_set field declared below these methods; Java resolves fields anywhere
     * in the class body, so declaration order affects neither these accessors nor Gson.
     */
    public boolean isGenresPreferenceSet() {
        return isGenresPreferenceSet;
    }

    public void setIs_preference_set(boolean is_preference_set) {
        this.is_preference_set = is_preference_set;
    }

    public boolean isIs_preference_set() {
        return is_preference_set;
    }

    public void setGenresPreferenceSet(boolean genresPreferenceSet) {
        isGenresPreferenceSet = genresPreferenceSet;
    }

    public boolean isLangPreferenceSet() {
        return isLangPreferenceSet;
    }

    public void setLangPreferenceSet(boolean langPreferenceSet) {
        isLangPreferenceSet = langPreferenceSet;
    }

    public boolean isPlatformsPreferenceSet() {
        return isPlatformsPreferenceSet;
    }

    public void setPlatformsPreferenceSet(boolean platformsPreferenceSet) {
        isPlatformsPreferenceSet = platformsPreferenceSet;
    }

    public boolean isTitlesPreferenceSet() {
        return isTitlesPreferenceSet;
    }

    public void setTitlesPreferenceSet(boolean titlesPreferenceSet) {
        isTitlesPreferenceSet = titlesPreferenceSet;
    }

    /**
     * Each of these four flags maps a short key such as titles_pref_set onto a field whose name
     * starts with is, which is why the getter is isTitlesPreferenceSet() rather than
     * isIsTitlesPreferenceSet().
     */
    @SerializedName("titles_pref_set")
    public boolean isTitlesPreferenceSet;



    @SerializedName("platforms_pref_set")
    public boolean isPlatformsPreferenceSet;

    @SerializedName("langs_pref_set")
    public boolean isLangPreferenceSet;

    @SerializedName("genres_pref_set")
    public boolean isGenresPreferenceSet;

    @Override
    public String toString() {
        // Concatenates the fields in their first-block order. Strings are wrapped in single
        // quotes; booleans, the int and the lists print bare, with a List printing through its own
        // toString as [a, b], and a null field prints as null. social_login is quoted even though
        // it is a boolean, giving social_login='true'. Of the preference flags, only
        // is_preference_set appears in the text.
        return "ProfileTrackerDataModel{" +
                "last_login='" + last_login + '\'' +
                ", uuid='" + uuid + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", email_verified=" + email_verified +
                ", mobile='" + mobile + '\'' +
                ", mobile_verified=" + mobile_verified +
                ", password='" + password + '\'' +
                ", dob='" + dob + '\'' +
                ", public_profile='" + public_profile + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", profile_role='" + profile_role + '\'' +
                ", notification_delivery='" + notification_delivery + '\'' +
                ", social_id='" + social_id + '\'' +
                ", social_type='" + social_type + '\'' +
                ", social_login='" + social_login + '\'' +
                ", location_details='" + location_details + '\'' +
                ", language_app='" + language_app + '\'' +
                ", existing_subscription=" + existing_subscription +
                ", genre_preference=" + genre_preference +
                ", language_of_content=" + language_of_content +
                ", content_type='" + content_type + '\'' +
                ", is_staff=" + is_staff +
                ", is_active=" + is_active +
                ", is_superuser=" + is_superuser +
                ", isChatActive=" + isChatActive +
                ", referred_by_id='" + referred_by_id + '\'' +
                ", frenzi_points=" + frenzi_points +
                ", device_token='" + device_token + '\'' +
                ", device_type='" + device_type + '\'' +
                ", device_id='" + device_id + '\'' +
                ", is_preference_set=" + is_preference_set +
                '}';
    }
}
