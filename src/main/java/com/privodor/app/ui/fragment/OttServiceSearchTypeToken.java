package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of OttServiceData.
 */
class OttServiceSearchTypeToken extends TypeTokenBase<List<OttServiceData>> {
    public OttServiceSearchTypeToken() {

    }
}
