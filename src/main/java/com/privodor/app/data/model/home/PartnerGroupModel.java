/*
 * Describes a group decoded by Gson: its uuid, creator, name, member count and a list of member
 * strings. It implements Serializable so an instance can be passed through Java serialization,
 * which also requires whatever list object members_data holds to be serializable.
 */
package com.privodor.app.data.model.home;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartnerGroupModel implements Serializable {
    @SerializedName("uuid")
    public String uuid;
    /**
     * The empty-string default survives only when the JSON omits created_by; an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("created_by")
    public String created_by="";
    @SerializedName("group_name")
    public String group_name;
    /**
     * This is a primitive int, so a missing key leaves 0, and it is not checked against the size
     * of members_data.
     */
    @SerializedName("members_count")
    public int members_count;
    /**
     * Stays null when the key is absent, so callers must null-check before iterating.
     */
    @SerializedName("members_data")
    public List<String> members_data;

    public String getCreated_by() {
        return created_by;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getMembers_count() {
        return members_count;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getMembers_data() {
        return members_data;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public void setMembers_data(List<String> members_data) {
        this.members_data = members_data;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and a null one prints as null.
        return "PartnerGroupModel{" +
                "uuid='" + uuid + '\'' +
                ", created_by='" + created_by + '\'' +
                ", group_name='" + group_name + '\'' +
                ", members_count=" + members_count +
                ", members_data=" + members_data +
                '}';
    }
}
