/*
 * Holds a full group as Gson maps it from JSON. It has the same basic fields as the create model,
 * but actors and directors are ActorSearchDataModel objects, users are FriendsSearchDataModel
 * objects, and genres and languages are GroupGenLang entries instead of plain strings. It also
 * carries three category strings, two of them with icons, and an isImageChanged flag. Every field
 * is public with a plain getter and setter, and toString prints all of them.
 */
package com.privodor.app.data.model.group;

import com.privodor.app.data.model.actor.ActorSearchDataModel;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RetrieveGroupContentDataModel implements Serializable {


    @SerializedName("uuid")
    public String uuid;

    @SerializedName("group_name")
    public String group_name;

    @SerializedName("description")
    public String description;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("is_public")
    public boolean is_public;

    /**
     * Actors and directors share one element type, so the same search model describes both kinds
     * of person.
     */
    @SerializedName("actors")
    public List<ActorSearchDataModel> actors;

    @SerializedName("directors")
    public List<ActorSearchDataModel> directors;

    /**
     * group_category, category and sub_category are separate strings with nothing here linking
     * them; each of the last two has its own icon field.
     */
    @SerializedName("group_category")
    public String group_category;

    @SerializedName("category")
    public String category;

    @SerializedName("category_icon")
    public String category_icon;

    @SerializedName("sub_category")
    public String sub_category;

    @SerializedName("sub_category_icon")
    public String sub_category_icon;

    @SerializedName("users")
    public List<FriendsSearchDataModel> users;

    /**
     * genres and languages both use GroupGenLang; which of its fields are filled depends on the
     * JSON each list came from.
     */
    @SerializedName("genres")
    public List<GroupGenLang> genres;

    @SerializedName("languages")
    public List<GroupGenLang> languages;

    /**
     * Starts false through the field initializer, which runs because Gson can use the implicit
     * no-arg constructor; JSON with the key overrides it, and because it is annotated, Gson also
     * writes it out under isImageChanged when it serializes this object.
     */
    @SerializedName("isImageChanged")
    public boolean isImageChanged = false;

    public List<ActorSearchDataModel> getActors() {
        return this.actors;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCategory_icon() {
        return this.category_icon;
    }

    public String getDescription() {
        return this.description;
    }

    public List<ActorSearchDataModel> getDirectors() {
        return this.directors;
    }

    public List<GroupGenLang> getGenres() {
        return this.genres;
    }

    public String getGroup_category() {
        return this.group_category;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    public List<GroupGenLang> getLanguages() {
        return this.languages;
    }

    public String getSub_category() {
        return this.sub_category;
    }

    public String getSub_category_icon() {
        return this.sub_category_icon;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Returns the stored users list, which is null if the JSON lacked a users key.
     */
    public List<FriendsSearchDataModel> getUsers() {
        return this.users;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Named as the bean property imageChanged rather than following the is_ pattern of the other
     * accessors; its partner is setImageChanged.
     */
    public boolean isImageChanged() {
        return this.isImageChanged;
    }

    /**
     * Primitive flag, so a key absent from the JSON means false.
     */
    public boolean isIs_public() {
        return this.is_public;
    }

    /**
     * Setters store the given list reference as is, with no copy or null check.
     */
    public void setActors(List<ActorSearchDataModel> actors) {
        this.actors = actors;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectors(List<ActorSearchDataModel> directors) {
        this.directors = directors;
    }

    public void setGenres(List<GroupGenLang> genres) {
        this.genres = genres;
    }

    public void setGroup_category(String group_category) {
        this.group_category = group_category;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setImageChanged(boolean isImageChanged) {
        this.isImageChanged = isImageChanged;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setLanguages(List<GroupGenLang> languages) {
        this.languages = languages;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public void setSub_category_icon(String sub_category_icon) {
        this.sub_category_icon = sub_category_icon;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUsers(List<FriendsSearchDataModel> users) {
        this.users = users;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Strings go in single quotes while lists and flags go unquoted, and a null list prints as
        // null. The output runs through every field in declaration order, ending with
        // isImageChanged.
        StringBuilder builder = new StringBuilder("RetrieveGroupContentDataModel{uuid='");
        builder.append(this.uuid).append('\'').append(", group_name='");
        builder.append(this.group_name).append('\'').append(", description='");
        builder.append(this.description).append('\'').append(", thumbnail='");
        builder.append(this.thumbnail).append('\'').append(", is_public=");
        builder.append(this.is_public);
        builder.append(", actors=");
        builder.append(this.actors);
        builder.append(", directors=");
        builder.append(this.directors);
        builder.append(", group_category='");
        builder.append(this.group_category).append('\'').append(", category='");
        builder.append(this.category).append('\'').append(", category_icon='");
        builder.append(this.category_icon).append('\'').append(", sub_category='");
        builder.append(this.sub_category).append('\'').append(", sub_category_icon='");
        builder.append(this.sub_category_icon).append('\'').append(", users=");
        builder.append(this.users);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", isImageChanged=");
        builder.append(this.isImageChanged);
        builder.append('}');
        return builder.toString();
    }
}
