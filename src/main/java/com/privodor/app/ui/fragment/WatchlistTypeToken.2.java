/*
 * Gson type token capturing List<WatchListDataModel>, used to parse paged watchlist results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

class WatchlistTypeToken extends com.google.gson.reflect.TypeToken<List<WatchListDataModel>> {
    WatchlistTypeToken() {
    }
}
