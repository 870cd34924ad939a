/*
 * Describes one user in a list of likers, dislikers or raters: identity and image strings, four
 * follow and request flags, and a rating, all decoded by Gson from the keys named in
 * @SerializedName. Every flag that is missing from the JSON reads as false, and each flag is kept
 * on its own, with no check that the flags agree.
 */
package com.privodor.app.data.model.likersdislikersraters;

import com.google.gson.annotations.SerializedName;

public class LikersDislikersRatersDataModel {
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("username")
    public String username;
    @SerializedName("unique_name")
    public String unique_name;
    @SerializedName("profile_image")
    public String profile_image;
    @SerializedName("is_following")
    public boolean is_following;
    @SerializedName("is_followed")
    public boolean is_followed;
    @SerializedName("is_requested")
    public boolean is_requested;
    @SerializedName("has_requested")
    public boolean has_requested;
    /**
     * Unlike the float scores in other models, rating is a String here, so a caller that needs a
     * number must parse it and must handle null when the key is absent.
     */
    @SerializedName("rating")
    public String rating;
    /**
     * With no annotation, Gson still reads this from a JSON key named exactly ads and leaves it
     * false when that key is absent; setAds lets code mark an entry after parsing.
     */
    public boolean ads;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getUnique_name() {
        return unique_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public boolean isIs_requested() {
        return is_requested;
    }

    public String getRating() {
        return rating;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUnique_name(String unique_name) {
        this.unique_name = unique_name;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public void setIs_requested(boolean is_requested) {
        this.is_requested = is_requested;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * has_requested is declared with the other flags, but its getter and setter come after the
     * rest and behave the same way.
     */
    public boolean isHas_requested() {
        return has_requested;
    }

    public void setHas_requested(boolean has_requested) {
        this.has_requested = has_requested;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    @Override
    public String toString() {
        // String fields are quoted, while booleans appear as true or false, so a null string
        // prints as null rather than as an empty quote.
        return "LikersDislikersRatersDataModel{" + "user_id='" + user_id + '\'' + ", username='" + username + '\'' + ", unique_name='" +
                unique_name + '\'' + ", profile_image='" + profile_image + '\'' + ", is_following=" + is_following + ", is_followed=" +
                is_followed + ", is_requested=" + is_requested + ", has_requested=" + has_requested + ", rating='" + rating + '\'' +
                ", ads=" + ads + '}';
    }
}
