/*
 * Gson type token for a List of OttServiceData, used when parsing OTT services for the filter
 * sheet.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class OttServiceListToken extends TypeToken<List<OttServiceData>> {
    public OttServiceListToken() {
    }
}
