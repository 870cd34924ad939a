/*
 * Gson type token that keeps List<DiscoverReelsModel> available at runtime for deserializing JSON
 * arrays.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.discover.DiscoverReelsModel;

import java.util.List;

class DiscoverReelsTypeToken extends TypeToken<List<DiscoverReelsModel>> {
    public DiscoverReelsTypeToken() {}
}
