package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.DeviceListModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<DeviceListModel> as a runtime Type so parsing knows the element class.
 */
class ActivateTVActivity$DeviceListType extends TypeTokenBase<List<DeviceListModel>> {
    public ActivateTVActivity$DeviceListType() {}
}
