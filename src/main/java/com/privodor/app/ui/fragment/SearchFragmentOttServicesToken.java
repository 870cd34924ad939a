/*
 * Gson type token for a list of OttServiceData, used to parse results from the platforms lookup.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchFragmentOttServicesToken extends TypeToken<List<OttServiceData>> {
    public SearchFragmentOttServicesToken() {
    }
}
