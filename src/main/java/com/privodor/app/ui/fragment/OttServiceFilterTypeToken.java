/*
 * Captures List<OttServiceData> as a Gson TypeToken so JSON arrays can be parsed into typed lists.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OttServiceFilterTypeToken extends TypeToken<List<OttServiceData>> {
    public OttServiceFilterTypeToken() {

    }
}
