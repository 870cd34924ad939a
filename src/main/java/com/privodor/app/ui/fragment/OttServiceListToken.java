package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Captures List<OttServiceData> as a Type so the parser can build the generic list.
 */
class OttServiceListToken extends TypeTokenBase<List<OttServiceData>> {
    public OttServiceListToken() {
    }
}
