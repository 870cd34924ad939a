/*
 * Models a user profile returned as JSON and parsed by Gson, each field bound to a key by
 * @SerializedName, alongside two nested static types that describe common watchlists, followings
 * and titles. UserFollowData carries counts plus a list of Common_following_data entries, each
 * holding user, user__username and user__profile_image strings. No field of UserProfileData has
 * either nested type, so each nested type is parsed from its own JSON object, not as part of a
 * profile. Gson reads and writes the public fields directly, and the accessors are a plain Java
 * view of the same state.
 */
package com.privodor.app.data.model.profile;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Several keys overlap with the account record in this package, such as uuid, username, email and
 * frenzi_points, but the two classes share no code, so a change to one key's mapping has to be
 * made in each class.
 */
public class UserProfileData implements Serializable
{
    /**
     * A missing key leaves strings null, ints 0 and booleans false, so a zero count or a false
     * flag can mean either an explicit value or an absent key.
     */
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("username")
    public String username;
    @SerializedName("unique_name")
    public String unique_name;
    @SerializedName("bio")
    public String bio;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("social_login")
    public boolean social_login;
    @SerializedName("allow_post")
    public boolean allow_post;
    /**
     * Counts are primitive ints; a JSON number with a fractional part makes Gson throw here
     * instead of rounding it.
     */
    @SerializedName("frenzi_points")
    public int frenzi_points;
    @SerializedName("cinescore")
    public int cinescore;
    @SerializedName("profile_role")
    public String profile_role;
    @SerializedName("created_at")
    public String created_at;
    @SerializedName("following")
    public int following;
    @SerializedName("followers")
    public int followers;
    @SerializedName("point_credit_earn")
    public int point_credit_earn;
    @SerializedName("cinematch")
    public int cinematch;
    /**
     * The follow, request, mute and block flags are independent booleans from separate keys;
     * nothing in this class keeps them consistent with one another, so any combination the server
     * sends is stored as is.
     */
    @SerializedName("is_public")
    public boolean is_public;
    @SerializedName("is_followed")
    public boolean is_followed;
    @SerializedName("is_following")
    public boolean is_following;
    @SerializedName("is_requested")
    public boolean is_requested;
    @SerializedName("has_requested")
    public boolean has_requested;
    @SerializedName("is_muted")
    public boolean is_muted;
    @SerializedName("is_blocked")
    public boolean is_blocked;
    /**
     * dob_available comes from its own key, so it may be false while dob is filled, or true while
     * dob is null.
     */
    @SerializedName("dob_available")
    public boolean dob_available;
    @SerializedName("dob")
    public String dob;
    @SerializedName("quiz")
    public String quiz;
    /**
     * The JSON key here is title, not quiz_title, and the next field reads subtitle; renaming
     * these Java fields leaves parsing unchanged, but changing the keys would stop them being
     * filled.
     */
    @SerializedName("title")
    public String quiz_title;
    @SerializedName("subtitle")
    public String quizsubtitle;
    @SerializedName("quiz_image")
    public String quiz_image;
    @SerializedName("quiz_played_on")
    public String quiz_played_on;
    /**
     * The poll group mirrors the quiz group: poll, its image, question, option and a played-on
     * timestamp, each kept as the raw string sent.
     */
    @SerializedName("poll")
    public String poll;
    @SerializedName("poll_image")
    public String poll_image;
    @SerializedName("question")
    public String question;
    @SerializedName("option")
    public String option;
    @SerializedName("poll_played_on")
    public String poll_played_on;

    /**
     * This is the only field with an initializer. Gson builds the object through the implicit
     * no-argument constructor, so when the JSON has no profile_image key the field stays an empty
     * string instead of null.
     */
    @SerializedName("profile_image")
    public String profile_image = "";

    /* User common_following_data model*/
    public static class UserFollowData {
        /**
         * Static nested, so a UserFollowData can be created and parsed without a UserProfileData
         * instance; its four values come from one JSON object.
         */
        @SerializedName("common_watchlists")
        public int common_watchlists;
        @SerializedName("common_following_count")
        public int common_following_count;
        /**
         * Null when the key is missing; common_following_count is a separate number read from its
         * own key and is not derived from the size of this list.
         */
        @SerializedName("common_following_data")
        public ArrayList<Common_following_data> common_following_data;
        @SerializedName("common_titles_count")
        public int common_titles_count;

        public int getCommon_watchlists() {
            return common_watchlists;
        }

        public void setCommon_watchlists(int common_watchlists) {
            this.common_watchlists = common_watchlists;
        }

        public int getCommon_following_count() {
            return common_following_count;
        }

        public void setCommon_following_count(int common_following_count) {
            this.common_following_count = common_following_count;
        }

        public ArrayList<Common_following_data> getCommon_following_data() {
            return common_following_data;
        }

        public void setCommon_following_data(ArrayList<Common_following_data> common_following_data) {
            this.common_following_data = common_following_data;
        }

        public int getCommon_titles_count() {
            return common_titles_count;
        }

        @Override
        public String toString() {
            // Prints common_watchlists, common_following_count and the list, and each list element
            // prints through Common_following_data.toString inside the brackets of the ArrayList
            // text.
            return "UserFollowData{" +
                    "common_watchlists=" + common_watchlists +
                    ", common_following_count=" + common_following_count +
                    ", common_following_data=" + common_following_data +
                    '}';
        }
    }
    /*User Data Model */
    public static class Common_following_data {
        /**
         * The double underscore in keys such as user__username is part of the JSON key and must
         * stay exact for Gson to fill the field.
         */
        @SerializedName("user")
        public String user;
        @SerializedName("user__username")
        public String user__username;
        @SerializedName("user__profile_image")
        public String user__profile_image;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getUser__username() {
            return user__username;
        }

        public void setUser__username(String user__username) {
            this.user__username = user__username;
        }

        public String getUser__profile_image() {
            return user__profile_image;
        }

        public void setUser__profile_image(String user__profile_image) {
            this.user__profile_image = user__profile_image;
        }

        @Override
        public String toString() {
            // Uses the same quoting as the outer toString: each value is wrapped in single quotes,
            // and a null value prints as null.
            return "Common_following_data{" +
                    "user='" + user + '\'' +
                    ", user__username='" + user__username + '\'' +
                    ", user__profile_image='" + user__profile_image + '\'' +
                    '}';
        }
    }

    /**
     * The accessors read or replace fields without checks; for example, setProfile_image(null)
     * replaces the empty-string default with null.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSocial_login() {
        return social_login;
    }

    public void setSocial_login(boolean social_login) {
        this.social_login = social_login;
    }

    public boolean isAllow_post() {
        return allow_post;
    }

    public void setAllow_post(boolean allow_post) {
        this.allow_post = allow_post;
    }

    public int getFrenzi_points() {
        return frenzi_points;
    }

    public void setFrenzi_points(int frenzi_points) {
        this.frenzi_points = frenzi_points;
    }

    public int getCinescore() {
        return cinescore;
    }

    public void setCinescore(int cinescore) {
        this.cinescore = cinescore;
    }

    public String getProfile_role() {
        return profile_role;
    }

    public void setProfile_role(String profile_role) {
        this.profile_role = profile_role;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getPoint_credit_earn() {
        return point_credit_earn;
    }

    public int getCinematch() {
        return cinematch;
    }

    public void setCinematch(int cinematch) {
        this.cinematch = cinematch;
    }

    public boolean isIs_public() {
        return is_public;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public boolean isHas_requested() {
        return has_requested;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }

    public boolean isIs_muted() {
        return is_muted;
    }

    public void setIs_muted(boolean is_muted) {
        this.is_muted = is_muted;
    }

    public boolean isIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(boolean is_blocked) {
        this.is_blocked = is_blocked;
    }

    public boolean isDob_available() {
        return dob_available;
    }

    public void setDob_available(boolean dob_available) {
        this.dob_available = dob_available;
    }

    public String getQuiz() {
        return quiz;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public String getQuiz_title() {
        return quiz_title;
    }

    public void setQuiz_title(String quiz_title) {
        this.quiz_title = quiz_title;
    }

    public String getQuizsubtitle() {
        return quizsubtitle;
    }

    public void setQuizsubtitle(String quizsubtitle) {
        this.quizsubtitle = quizsubtitle;
    }

    public String getQuiz_image() {
        return quiz_image;
    }

    public void setQuiz_image(String quiz_image) {
        this.quiz_image = quiz_image;
    }

    public String getQuiz_played_on() {
        return quiz_played_on;
    }

    public void setQuiz_played_on(String quiz_played_on) {
        this.quiz_played_on = quiz_played_on;
    }

    public String getPoll() {
        return poll;
    }

    public void setPoll(String poll) {
        this.poll = poll;
    }

    public String getPoll_image() {
        return poll_image;
    }

    public void setPoll_image(String poll_image) {
        this.poll_image = poll_image;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getPoll_played_on() {
        return poll_played_on;
    }

    public void setPoll_played_on(String poll_played_on) {
        this.poll_played_on = poll_played_on;
    }

    @Override
    public String toString() {
        // Concatenates every field declared directly in this class, in a fixed order that moves
        // profile_image up to follow unique_name. Strings are single-quoted while ints and
        // booleans print bare. The nested types are not fields, so they never appear here.
        return "UserProfileData{" +
                "uuid='" + uuid + '\'' +
                ", username='" + username + '\'' +
                ", unique_name='" + unique_name + '\'' +
                ", profile_image='" + profile_image + '\'' +
                ", bio='" + bio + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", social_login=" + social_login +
                ", allow_post=" + allow_post +
                ", frenzi_points=" + frenzi_points +
                ", cinescore=" + cinescore +
                ", profile_role='" + profile_role + '\'' +
                ", created_at='" + created_at + '\'' +
                ", following=" + following +
                ", followers=" + followers +
                ", point_credit_earn=" + point_credit_earn +
                ", cinematch=" + cinematch +
                ", is_public=" + is_public +
                ", is_followed=" + is_followed +
                ", is_following=" + is_following +
                ", is_requested=" + is_requested +
                ", has_requested=" + has_requested +
                ", is_muted=" + is_muted +
                ", is_blocked=" + is_blocked +
                ", dob_available=" + dob_available +
                ", dob='" + dob + '\'' +
                ", quiz='" + quiz + '\'' +
                ", quiz_title='" + quiz_title + '\'' +
                ", quizsubtitle='" + quizsubtitle + '\'' +
                ", quiz_image='" + quiz_image + '\'' +
                ", quiz_played_on='" + quiz_played_on + '\'' +
                ", poll='" + poll + '\'' +
                ", poll_image='" + poll_image + '\'' +
                ", question='" + question + '\'' +
                ", option='" + option + '\'' +
                ", poll_played_on='" + poll_played_on + '\'' +
                '}';
    }
}
