package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token for List<OttServiceData>, parsing the standalone platforms response.
 */
class OttServiceListTypeTwo extends TypeTokenBase<List<OttServiceData>> {
    public OttServiceListTypeTwo() {
    }
}
