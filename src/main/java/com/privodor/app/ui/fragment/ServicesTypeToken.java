package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * Type token for parsing streaming services in onOttServicesLoaded.
 */
class ServicesTypeToken extends TypeTokenBase<List<OttServiceData>> {
    public ServicesTypeToken() {
    }

}
