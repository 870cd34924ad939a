package com.privodor.app.data.model;

import json.ArticlePresenter;

/**
 * All fields are Strings, timestamps and ids included, and they have getters only.
 */
public class DeviceListModel {

    @ArticlePresenter("uuid")
    public String uuid;

    @ArticlePresenter("created_at")
    public String created_at;

    @ArticlePresenter("updated_at")
    public String updated_at;

    @ArticlePresenter("user_id")
    public String user_id;

    @ArticlePresenter("device")
    public String device;

    @ArticlePresenter("device_type")
    public String device_type;

    @ArticlePresenter("ip_address")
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
