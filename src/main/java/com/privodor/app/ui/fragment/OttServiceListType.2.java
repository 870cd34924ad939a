package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * Subclassing keeps List<OttServiceData> as a generic superclass argument readable at runtime.
 */
class OttServiceListType extends reflect.TypeTokenBase<List<OttServiceData>> {
    public OttServiceListType() {}
}
