/*
 * Captures List<DeviceListModel> as a Gson TypeToken so the device list is parsed with its element
 * type.
 */
package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.DeviceListModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ActivateTVActivity$DeviceListType extends TypeToken<List<DeviceListModel>> {
    public ActivateTVActivity$DeviceListType() {}
}
