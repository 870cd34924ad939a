/*
 * Gson TypeToken for List<OttServiceData>, used when the separate platform list response is
 * parsed.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OttServiceListTypeTwo extends TypeToken<List<OttServiceData>> {
    public OttServiceListTypeTwo() {
    }
}
