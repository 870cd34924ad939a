/*
 * Gson type token that keeps List<WatchListDataModel> available at runtime for deserializing JSON
 * arrays.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

class WatchListTypeToken extends TypeToken<List<WatchListDataModel>> {
    public WatchListTypeToken() {}
}
