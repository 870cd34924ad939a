package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.List;

/**
 * Its getType() supplies the List<WatchListDataModel> type used to parse watchlist results.
 */
class WatchlistListToken extends com.google.gson.reflect.TypeToken<List<WatchListDataModel>> {
    public WatchlistListToken() {}
}
