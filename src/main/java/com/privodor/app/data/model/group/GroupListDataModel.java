/*
 * Describes one group in a listing, mapped by Gson from JSON keys: id, name, thumbnail,
 * description, public flag, member count, a list of member entries, the owner's id and username,
 * and an is_member flag. Fields are public and each has a plain getter and setter. Nothing is
 * derived or validated, and no code here keeps total_members and members_data consistent with each
 * other.
 */
package com.privodor.app.data.model.group;

import com.privodor.app.data.model.moviedetail.mediapage.FriendsDataModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupListDataModel implements Serializable {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("group_name")
    public String group_name;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("description")
    public String description;

    @SerializedName("is_public")
    public boolean is_public;

    /**
     * Stored as its own int rather than counted from members_data, so the two can differ; a
     * missing key leaves it 0.
     */
    @SerializedName("total_members")
    public int total_members;

    /**
     * Member entries reuse the friends model from the movie-detail package.
     */
    @SerializedName("members_data")
    public List<FriendsDataModel> members_data;

    @SerializedName("owner_id")
    public String owner_id;

    @SerializedName("owner_username")
    public String owner_username;

    /**
     * Primitive boolean, so a JSON reply lacking is_member reads as false rather than unknown.
     */
    @SerializedName("is_member")
    public boolean is_member;


    public String getDescription() {
        return this.description;
    }

    public String getGroup_name() {
        return this.group_name;
    }

    /**
     * Returns the stored list reference; it is null when the JSON had no members_data key.
     */
    public List<FriendsDataModel> getMembers_data() {
        return this.members_data;
    }

    public String getOwner_id() {
        return this.owner_id;
    }

    public String getOwner_username() {
        return this.owner_username;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public int getTotal_members() {
        return this.total_members;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Getter names keep the is_ prefix of the field, giving isIs_member and isIs_public.
     */
    public boolean isIs_member() {
        return this.is_member;
    }

    public boolean isIs_public() {
        return this.is_public;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIs_member(boolean is_member) {
        this.is_member = is_member;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setMembers_data(List<FriendsDataModel> members_data) {
        this.members_data = members_data;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_username(String owner_username) {
        this.owner_username = owner_username;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTotal_members(int total_members) {
        this.total_members = total_members;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupListDataModel{uuid='");
        builder.append(this.uuid).append('\'').append(", group_name='");
        builder.append(this.group_name).append('\'').append(", thumbnail='");
        builder.append(this.thumbnail).append('\'').append(", description='");
        // Numbers, flags and the member list go in unquoted and strings in single quotes, so a
        // null string shows as 'null' and a null list as null.
        builder.append(this.description).append('\'').append(", is_public=");
        builder.append(this.is_public);
        builder.append(", total_members=");
        builder.append(this.total_members);
        builder.append(", members_data=");
        builder.append(this.members_data);
        builder.append(", owner_id='");
        builder.append(this.owner_id).append('\'').append(", owner_username='");
        builder.append(this.owner_username).append('\'').append(", is_member=");
        builder.append(this.is_member);
        builder.append('}');
        return builder.toString();
    }
}
