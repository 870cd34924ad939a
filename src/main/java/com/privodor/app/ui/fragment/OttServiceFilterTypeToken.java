package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of OttServiceData.
 */
class OttServiceFilterTypeToken extends TypeTokenBase<List<OttServiceData>> {
    public OttServiceFilterTypeToken() {

    }
}
