/*
 * A second Gson TypeToken for List<DiscoverReelsModel>, giving the same runtime type as
 * DiscoverReelsTypeToken.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverReelsModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class DiscoverReelsTypeTokenAlt extends TypeToken<List<DiscoverReelsModel>> {
    public DiscoverReelsTypeTokenAlt() {}
}
