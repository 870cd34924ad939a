/*
 * Gson type token for List<PointSummaryDataModel>; PointSummuryFragment passes its getType() when
 * parsing the paged results array.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.settings.PointSummaryDataModel;

import java.util.List;

class PointSummaryListTypeToken extends TypeToken<List<PointSummaryDataModel>> {
    public PointSummaryListTypeToken() {}
}
