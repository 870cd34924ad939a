/*
 * Gson type token for a List of OttServiceData; instantiated in onLanguagesAndGenresLoaded.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

class OttServiceListTokenAlt extends TypeToken<List<OttServiceData>> {
}
