/*
 * Gson type token that keeps List<OttServiceData> at runtime, for parsing the platform list.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

class OttServiceListType extends TypeToken<List<OttServiceData>> {
}
