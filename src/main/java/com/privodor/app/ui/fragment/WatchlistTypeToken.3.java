/*
 * Supplies the List<WatchListDataModel> Type that onWatchlistsLoaded uses to parse each page of
 * watchlists.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

class WatchlistTypeToken extends TypeToken<List<WatchListDataModel>> {
    public WatchlistTypeToken() {
    }
}
