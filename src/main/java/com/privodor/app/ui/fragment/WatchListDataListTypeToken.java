/*
 * Gson type token that keeps the full generic type List<WatchListDataModel> for reflective
 * parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

class WatchListDataListTypeToken extends com.google.gson.reflect.TypeToken<List<WatchListDataModel>> {
    public WatchListDataListTypeToken() {
    }
}
