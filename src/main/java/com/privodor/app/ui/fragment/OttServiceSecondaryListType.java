/*
 * Gson type token that keeps List<OttServiceData> at runtime, for generic deserialisation of
 * platform lists.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

class OttServiceSecondaryListType extends TypeToken<List<OttServiceData>> {
}
