/*
 * Gson type token for List<OttServiceData>, used by onPlatformsLoaded for chips.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

class OttServiceListToken extends TypeToken<List<OttServiceData>> {
}
