/*
 * Gson type token for List<OttServiceData>, used to parse each page's results.
 */
package com.privodor.app.ui.activity.setting;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

class OttServiceListType extends TypeToken<List<OttServiceData>> {

}
