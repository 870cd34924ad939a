/*
 * Gson type token for List<OttServiceData>, passed to parseNested for the platform results.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

class ServicesTypeToken extends TypeToken<List<OttServiceData>> {
    public ServicesTypeToken() {
    }

}
