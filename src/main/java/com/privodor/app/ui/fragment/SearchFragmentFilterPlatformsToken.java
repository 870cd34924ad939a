package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its type field gives the parser the full List<OttServiceData> type.
 */
class SearchFragmentFilterPlatformsToken extends TypeTokenBase<List<OttServiceData>> {
    public SearchFragmentFilterPlatformsToken() {
    }
}
