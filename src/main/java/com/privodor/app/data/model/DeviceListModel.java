/*
 * Gson-mapped record of one device entry: uuid, user id, creation and update times, device name
 * and type, and IP address, all kept as raw strings. Only getters exist, so after parsing the
 * values change only through the public fields.
 */
package com.privodor.app.data.model;

import com.google.gson.annotations.SerializedName;

public class DeviceListModel {

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("created_at")
    public String created_at;

    @SerializedName("updated_at")
    public String updated_at;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("device")
    public String device;

    @SerializedName("device_type")
    public String device_type;

    @SerializedName("ip_address")
    public String ip_address;

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice() {
        return device;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getIp_address() {
        return ip_address;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }


    @Override
    public String toString() {
        // Prints every field, including ip_address and user_id, so logging this object writes
        // those values out.
        return "DeviceListModel{" +
                "uuid='" + uuid + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", user_id='" + user_id + '\'' +
                ", device='" + device + '\'' +
                ", device_type='" + device_type + '\'' +
                ", ip_address='" + ip_address + '\'' +
                '}';
    }
}
